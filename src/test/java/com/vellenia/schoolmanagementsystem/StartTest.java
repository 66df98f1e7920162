package com.vellenia.schoolmanagementsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.vellenia.schoolmanagementsystem.User.SignIn_Activity;
import org.junit.Test;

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
}
