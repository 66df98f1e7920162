package com.vellenia.schoolmanagementsystem;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.HomeActivity;
import org.junit.Test;

/** Sign-in: each role lands on its home. */
public class SignInTest extends AppTestBase {
    @Test
    public void adminSignsInToAdminHome() {
        Activity home = signIn("9000000001", "admin123");
        assertTrue(home.getClass().getName(), home instanceof HomeActivity);
    }
}
