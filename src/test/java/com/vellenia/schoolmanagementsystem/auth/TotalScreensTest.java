/*
 * Exercises the parallel "T" set of sign-in screens, whose main buttons are found by their
 * "Submit" and "Continue" labels. signInT does the two-step sign-in and returns whatever starts
 * next, so callers assert the class they get. One test takes a new number through OTP, sign-up,
 * sign-in to HomeTotalActivity and logout. The other resets a known teacher's password through OTP
 * and then changes it from the home's settings, checking the stored password in the backend after
 * each change.
 */
package com.vellenia.schoolmanagementsystem.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.HomeTotalActivity;
import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.User.Total.ChangePwdTActivity;
import com.vellenia.schoolmanagementsystem.User.Total.MobileVerificationTActivity;
import com.vellenia.schoolmanagementsystem.User.Total.ResetPwdTActivity;
import com.vellenia.schoolmanagementsystem.User.Total.SignInT_Activity;
import com.vellenia.schoolmanagementsystem.User.Total.SignUp_TActivity;
import com.vellenia.schoolmanagementsystem.User.Total.VerificationTActivity;
import org.junit.Test;

/** The "T" screens, from the host's second launcher entry. */
public class TotalScreensTest extends AuthSupport {

    /** Mobile, then password on the "T" sign-in; returns the screen that shows next. */
    private Activity signInT(Activity a, String mobile, String password) {
        type(a, R.id.et_Mobile, mobile);
        clickText(a.getWindow().getDecorView(), "Submit");
        // The first Submit only checks the number; the password can be typed once its row is
        // shown.
        idleUntil(() -> a.findViewById(R.id.password_li).getVisibility() == View.VISIBLE);
        type(a, R.id.et_password, password);
        clickText(a.getWindow().getDecorView(), "Submit");
        // Waits until the second Submit has started an activity, so follow has something to open.
        idleUntil(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        return follow(a);
    }

    @Test
    public void newUserSignsUpSignsInAndLogsOut() {
        Activity signIn = launch(SignInT_Activity.class);
        type(signIn, R.id.et_Mobile, "9300000003");
        clickText(signIn.getWindow().getDecorView(), "Submit");
        // The number is unknown, so Submit starts OTP verification rather than showing the
        // password row.
        idleUntil(() -> nextExtra(signIn, "OTP") != null);
        String otp = nextExtra(signIn, "OTP");
        Activity verify = follow(signIn);
        assertTrue(verify instanceof VerificationTActivity);
        type(verify, R.id.edDigit_otp, otp);
        click(verify, R.id.btnllVerify);
        Activity signUp = follow(verify);
        assertTrue(signUp instanceof SignUp_TActivity);
        type(signUp, R.id.et_Name, "Kiran Shah");
        type(signUp, R.id.et_email, "Kiran.Shah@mail.school.example");
        type(signUp, R.id.et_password, "kiran123");
        type(signUp, R.id.et_confirm_Password, "kiran123");
        click(signUp, R.id.btnsignup);
        // Sign-up finishes itself, uncovering the T sign-in screen, which is reused for the
        // sign-in.
        assertTrue(idleUntil(signUp::isFinishing));
        assertEquals("Kiran Shah", user("9300000003").get("userFullName").getAsString());
        Activity home = signInT(signIn, "9300000003", "kiran123");
        assertTrue(home.getClass().getName(), home instanceof HomeTotalActivity);
        // A user who signed up here gets type "4", and the home shows the full name entered in the
        // form.
        assertEquals("4", session(home).getString("User_Type", ""));
        assertTrue(visibleTexts(home.getWindow().getDecorView()).contains("Kiran Shah"));
        click(home, R.id.logout_li);
        Activity back = follow(home);
        assertTrue(back instanceof SignInT_Activity);
        assertEquals("False", session(back).getString("Is_Login", ""));
    }

    @Test
    public void checkedUserResetsPasswordThenChangesItFromTheHome() {
        addUser("3", "Ravi Teacher", "9100000003", "teach123");
        Activity signIn = launch(SignInT_Activity.class);
        type(signIn, R.id.et_Mobile, "9100000003");
        clickText(signIn.getWindow().getDecorView(), "Submit");
        idleUntil(() -> signIn.findViewById(R.id.password_li).getVisibility() == View.VISIBLE);
        // The number check alone stores the user's type under Is_student, "3" for this teacher,
        // before any password is given.
        assertEquals("3", session(signIn).getString("Is_student", ""));
        click(signIn, R.id.forget_rel);
        Activity mv = follow(signIn);
        assertTrue(mv instanceof MobileVerificationTActivity);
        type(mv, R.id.et_Mobile, "9100000003");
        click(mv, R.id.btnllVerify);
        idleUntil(() -> nextExtra(mv, "OTP") != null);
        String otp = nextExtra(mv, "OTP");
        Activity verify = follow(mv);
        // Prefixing "x" guarantees a wrong code; this verification screen reports it in a snackbar
        // with its own wording, not in a dialog.
        type(verify, R.id.edDigit_otp, "x" + otp);
        click(verify, R.id.btnllVerify);
        assertEquals("Please enter validate OTP", snackbar(verify));
        type(verify, R.id.edDigit_otp, otp);
        click(verify, R.id.btnllVerify);
        Activity reset = follow(verify);
        assertTrue(reset instanceof ResetPwdTActivity);
        // "abc" fails the length check, shown under the password field before any save.
        type(reset, R.id.et_pwd, "abc");
        clickText(reset.getWindow().getDecorView(), "Continue");
        assertEquals(reset.getString(R.string.password_lenght_error), text(reset, R.id.et_pwd_error));
        type(reset, R.id.et_pwd, "ravi4567");
        type(reset, R.id.et_Mpin_confirm, "ravi4567");
        clickText(reset.getWindow().getDecorView(), "Continue");
        // This reset returns straight to T sign-in, with no success screen in between.
        Activity again = follow(reset);
        assertTrue(again instanceof SignInT_Activity);
        assertEquals("ravi4567", user("9100000003").get("userPassword").getAsString());
        Activity home = signInT(again, "9100000003", "ravi4567");
        assertTrue(home instanceof HomeTotalActivity);
        // settings_li opens the change-password screen, which finishes itself once the new
        // password is saved.
        click(home, R.id.settings_li);
        Activity change = follow(home);
        assertTrue(change instanceof ChangePwdTActivity);
        type(change, R.id.et_pwd, "ravi7890");
        type(change, R.id.et_Mpin_confirm, "ravi7890");
        clickText(change.getWindow().getDecorView(), "Continue");
        assertTrue(idleUntil(change::isFinishing));
        assertEquals("ravi7890", user("9100000003").get("userPassword").getAsString());
    }
}
