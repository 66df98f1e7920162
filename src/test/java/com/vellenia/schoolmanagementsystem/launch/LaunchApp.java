package com.vellenia.schoolmanagementsystem.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Starts the app in Robolectric, its host here, against the backend stand-in that
 * `mvn -q exec:java@backend` runs: `mvn -q test-compile exec:java@launch`. Settings (-D...):
 * backend.url (default http://127.0.0.1:8080/app/API/), launch.activity (default SplaceScreen),
 * launch.steps (a user's input, e.g. "type:et_Mobile=9000000001;click:btn_login;wait:1500").
 */
public class LaunchApp {
    public static void main(String[] args) {
        System.setProperty("launch.external", "true");
        if (System.getProperty("backend.url") == null) System.setProperty("backend.url", "http://127.0.0.1:8080/app/API/");
        if (System.getProperty("videohost.url") == null) {
            System.setProperty("videohost.url", System.getProperty("backend.url").replace("/app/API/", "/videohost/"));
        }
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result r = new JUnitCore().run(ScreenLauncher.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Robolectric's looper and OkHttp's pools are non-daemon threads: exec:java would wait forever.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
