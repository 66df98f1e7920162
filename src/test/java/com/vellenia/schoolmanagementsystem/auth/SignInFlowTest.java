/*
 * Drives the two-step sign-in end to end: a test adds users to the stub backend, launches the
 * splash screen, types and clicks on real views, and waits on the main looper until a reply
 * changes the screen. The same button first checks the mobile number, which either reveals the
 * password row or starts OTP verification, and then submits the password. Each test checks which
 * home opens and what the session preferences hold afterwards. The exact string values stored
 * there ("True", "False", the user type) are part of what is asserted.
 */
package com.vellenia.schoolmanagementsystem.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.HomeActivity;
import com.vellenia.schoolmanagementsystem.Activity.Student.view.HomeStudentActivity;
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.HomeTeacherActivity;
import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.SplaceScreen;
import com.vellenia.schoolmanagementsystem.User.SignIn_Activity;
import com.vellenia.schoolmanagementsystem.User.VerificationActivity;
import org.junit.Test;

/** Start, sign-in in two steps, each role's home, log out. */
public class SignInFlowTest extends AuthSupport {

    @Test
    public void splashRoutesStoredSessionByUserType() {
        JsonObject st = addUser("4", "Asha Rao", "9100000001", "pass1234");
        // The stored deviceId equals DEVICE, so the device check passes and signIn reaches the
        // student home; a different id leads to SecurityScreenActivity instead, as
        // SignUpAndResetTest shows.
        st.addProperty("deviceId", DEVICE);
        Activity home = signIn("9100000001", "pass1234");
        assertTrue(home instanceof HomeStudentActivity);
        // With a stored session the splash screen skips sign-in and routes by User_Type alone: "4"
        // opens the student home, "2" the admin home, "3" the teacher home. commit() writes
        // synchronously, so each relaunch sees the new value.
        assertTrue(launch(SplaceScreen.class) instanceof HomeStudentActivity);
        session(home).edit().putString("User_Type", "2").commit();
        assertTrue(launch(SplaceScreen.class) instanceof HomeActivity);
        session(home).edit().putString("User_Type", "3").commit();
        assertTrue(launch(SplaceScreen.class) instanceof HomeTeacherActivity);
    }

    @Test
    public void mobileCheckShowsPasswordForKnownNumberAndOtpForUnknown() {
        Activity a = launch(SplaceScreen.class);
        assertTrue(a instanceof SignIn_Activity);
        // An empty number is refused on the screen itself, before any request, so the error can be
        // read without waiting.
        click(a, R.id.btn_login);
        assertEquals(a.getString(R.string.mobile_error), text(a, R.id.et_Mobile_error));
        type(a, R.id.et_Mobile, "9199999999");
        click(a, R.id.btn_login);
        // An unknown number gets an OTP instead of a password row; the wait ends once the pending
        // intent carries the OTP extra, and Reset_mpin "no" marks it as the sign-up path.
        idleUntil(() -> nextExtra(a, "OTP") != null);
        assertEquals(VerificationActivity.class.getName(),
                shadowOf(a).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("9199999999", nextExtra(a, "Mobile_no"));
        assertEquals("no", nextExtra(a, "Reset_mpin"));
        // Consumes the pending start so the same screen can be reused for the known-number case.
        shadowOf(a).getNextStartedActivity();
        // This number is never added by the test, so it must already be known; it is the admin
        // account used in eachRoleSignsInToItsHomeAndLogsOut.
        type(a, R.id.et_Mobile, "9000000001");
        click(a, R.id.btn_login);
        assertTrue(idleUntil(() -> a.findViewById(R.id.password_li).getVisibility() == View.VISIBLE));
    }

    @Test
    public void studentSignInStoresSessionAndWrongPasswordIsRefused() {
        JsonObject st = addUser("4", "Asha Rao", "9100000001", "pass1234");
        st.addProperty("marks10", "81");
        st.addProperty("marks12", "92");
        Activity a = launch(SplaceScreen.class);
        type(a, R.id.et_Mobile, "9100000001");
        click(a, R.id.btn_login);
        idleUntil(() -> a.findViewById(R.id.password_li).getVisibility() == View.VISIBLE);
        // "abc" fails the length check locally, while "wrong99" passes it and reaches the backend,
        // which answers with the incorrect-detail snackbar.
        type(a, R.id.et_password, "abc");
        click(a, R.id.btn_login);
        assertEquals(a.getString(R.string.password_lenght_error), text(a, R.id.et_password_error));
        type(a, R.id.et_password, "wrong99");
        click(a, R.id.btn_login);
        assertTrue(idleUntil(() -> snackbar(a).equals(a.getString(R.string.incorrect_detail))));
        type(a, R.id.et_password, "pass1234");
        click(a, R.id.btn_login);
        Activity home = follow(a);
        assertTrue(home.getClass().getName(), home instanceof HomeStudentActivity);
        // A successful sign-in stores the record's id as Auth_ID, "True" as Is_Login, marks10 as
        // x_marks and marks12 as xii_marks.
        assertEquals("4", session(home).getString("User_Type", ""));
        assertEquals(st.get("id").getAsString(), session(home).getString("Auth_ID", ""));
        assertEquals("True", session(home).getString("Is_Login", ""));
        assertEquals("true", session(home).getString("screeshot_permission", ""));
        assertEquals("92", session(home).getString("xii_marks", ""));
        assertEquals("81", session(home).getString("x_marks", ""));
        // The record had no deviceId, so signing in binds this device's id to it.
        assertEquals(DEVICE, st.get("deviceId").getAsString());
    }

    @Test
    public void eachRoleSignsInToItsHomeAndLogsOut() {
        addUser("3", "Ravi Teacher", "9100000003", "teach123");
        addUser("4", "Asha Rao", "9100000001", "pass1234");
        // Users and homes are paired by index; each pass signs in, logs out and starts again from
        // the sign-in screen that logout shows.
        String[][] users = {{"9000000001", "admin123"}, {"9100000003", "teach123"}, {"9100000001", "pass1234"}};
        Class<?>[] homes = {HomeActivity.class, HomeTeacherActivity.class, HomeStudentActivity.class};
        for (int i = 0; i < users.length; i++) {
            Activity home = signIn(users[i][0], users[i][1]);
            assertEquals(homes[i], home.getClass());
            click(home, R.id.logout_li);
            Activity shown = follow(home);
            assertTrue(home.getClass().getSimpleName(), shown instanceof SignIn_Activity);
            assertEquals("False", session(shown).getString("Is_Login", ""));
            // The "x" default makes a missing key fail, so logout must leave Auth_Token present
            // but empty.
            assertEquals("", session(shown).getString("Auth_Token", "x"));
        }
    }
}
