/*
 * Launches the Activity class named by launch.activity and replays the launch.steps string as user
 * input. It then idles for launch.waitMs and prints the visible texts of whatever screen is
 * current. A PNG of that screen's decor view is written under target/screens. Steps are separated
 * by ";" and each is "verb:argument"; after every step, follow replaces the Activity with the one
 * now shown, so later steps act on the new screen. NATIVE graphics mode makes the decor view draw
 * real pixels into the bitmap.
 */
package com.vellenia.schoolmanagementsystem.launch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.vellenia.schoolmanagementsystem.AppTestBase;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Run by LaunchApp: starts a screen, plays the given steps, prints what shows and writes its PNG. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLauncher extends AppTestBase {
    @Test
    public void launch() throws Exception {
        String name = System.getProperty("launch.activity", "com.vellenia.schoolmanagementsystem.SplaceScreen");
        Activity a = launch(Class.forName(name).asSubclass(Activity.class));
        String steps = System.getProperty("launch.steps", "");
        // An unset property gives "", which splits into one empty step and is skipped.
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            // A limit of 2 splits only at the first ":", so "wait:1500" gives ["wait", "1500"] and
            // the argument may itself hold ":".
            String[] kv = step.split(":", 2);
            if (kv[0].equals("wait")) {
                idle(Long.parseLong(kv[1]));
            } else if (kv[0].equals("type")) {
                // "et_Mobile=9000000001" splits into the view id name and the text; the limit
                // keeps any later "=" in the text. A verb other than wait, type, click or back
                // does nothing.
                String[] idText = kv[1].split("=", 2);
                type(a, id(a, idText[0]), idText[1]);
            } else if (kv[0].equals("click")) {
                click(a, id(a, kv[1]));
            } else if (kv[0].equals("back")) {
                a.onBackPressed();
            }
            a = follow(a);
        }
        // Defaults to 1500 ms when launch.waitMs is unset.
        idle(Long.getLong("launch.waitMs", 1500));
        a = follow(a);
        View decor = a.getWindow().getDecorView();
        System.out.println("Screen: " + a.getClass().getName());
        for (String t : visibleTexts(decor)) System.out.println("  text: " + t);
        File dir = new File("target/screens");
        dir.mkdirs();
        // The file is named after the screen's simple class name, so a second run on the same
        // screen overwrites it.
        File png = new File(dir, a.getClass().getSimpleName() + ".png");
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        try (FileOutputStream o = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * getIdentifier returns 0 for an unknown name; the exception reports the name instead of
     * letting a click or type fail on id 0.
     */
    private static int id(Activity a, String name) {
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no view id " + name);
        return id;
    }
}
