package com.vellenia.schoolmanagementsystem.auth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.AppTestBase;

/** Users made straight in the backend stand-in, and the session the app keeps ("School App"). */
abstract class AuthSupport extends AppTestBase {
    static final String DEVICE = "a1b2c3d4e5f60718";

    /** A user of institute 137 ("2" admin, "3" teacher, "4" student) that can sign in. */
    JsonObject addUser(String type, String name, String mobile, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("instituteId", "137");
        u.addProperty("userType", type);
        u.addProperty("userFullName", name);
        u.addProperty("userContactNumber", mobile);
        u.addProperty("userPassword", password);
        u.addProperty("userEmail", name.toLowerCase().replace(' ', '.') + "@school.example");
        u.addProperty("authToken", "token-" + mobile);
        u.addProperty("deviceId", "");
        return backend.store.t("users").insert(u);
    }

    JsonObject user(String mobile) {
        return backend.store.t("users").first("userContactNumber", mobile);
    }

    static SharedPreferences session(Activity a) {
        return a.getSharedPreferences("School App", 0);
    }

    /** The extra of the screen the activity started last (without starting it). */
    static String nextExtra(Activity a, String key) {
        Intent i = shadowOf(a).peekNextStartedActivity();
        return i == null ? null : i.getStringExtra(key);
    }
}
