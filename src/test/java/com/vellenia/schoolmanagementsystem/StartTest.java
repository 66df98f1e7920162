package com.vellenia.schoolmanagementsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.vellenia.schoolmanagementsystem.User.SignIn_Activity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's start: the splash shows its layout and, logged out, routes to sign-in. */
public class StartTest extends AppTestBase {
    @Test
    public void splashRoutesLoggedOutUserToSignIn() {
        Activity splash = org.robolectric.Robolectric.buildActivity(SplaceScreen.class).setup().get();
        assertNotNull(splash.findViewById(R.id.rl_splash));
        Activity shown = launch(SplaceScreen.class);
        assertTrue(shown instanceof SignIn_Activity);
        assertEquals("137", shown.getSharedPreferences("User Info", 0).getString("Ins_id", ""));
    }

    @Test
    public void splashLeftWithinItsTwoSecondsOpensNoScreen() {
        ActivityController<SplaceScreen> splash = Robolectric.buildActivity(SplaceScreen.class).setup();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
