/*
 * Covers the paths that start from a number check: a new student verifying an OTP and signing up,
 * the forgotten-password reset, and a student whose record is bound to another device. OTPs are
 * never typed from a fixed value; each test reads the code the app put into the intent for the
 * verification screen. It then follows the started activities screen by screen. Three private
 * helpers chain the reset: otpToReset reaches ResetPwdActivity, setPassword saves the new password
 * and returns to sign-in, and signInWith proves the old password fails before the new one works.
 */
package com.vellenia.schoolmanagementsystem.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.Student.view.HomeStudentActivity;
import com.vellenia.schoolmanagementsystem.Activity.Student.view.SuccessActivity;
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.HomeTeacherActivity;
import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.SplaceScreen;
import com.vellenia.schoolmanagementsystem.User.MobileVerificationActivity;
import com.vellenia.schoolmanagementsystem.User.ResetPwdActivity;
import com.vellenia.schoolmanagementsystem.User.SecurityScreenActivity;
import com.vellenia.schoolmanagementsystem.User.SignIn_Activity;
import com.vellenia.schoolmanagementsystem.User.SignUp_Activity;
import com.vellenia.schoolmanagementsystem.User.VerificationActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** OTP, student sign-up, forgot password, device access. */
public class SignUpAndResetTest extends AuthSupport {

    @Test
    public void newStudentVerifiesOtpSignsUpAndThenSignsIn() {
        Activity signIn = launch(SplaceScreen.class);
        type(signIn, R.id.et_Mobile, "9200000002");
        click(signIn, R.id.btn_login);
        // The number is unknown to the backend, so the first click starts OTP verification.
        idleUntil(() -> nextExtra(signIn, "OTP") != null);
        String otp = nextExtra(signIn, "OTP");
        Activity verify = follow(signIn);
        assertTrue(verify instanceof VerificationActivity);
        // Chooses a code certain to differ from the real one: "1111" when the OTP is "0000",
        // otherwise "0000".
        type(verify, R.id.edDigit_otp, "0000".equals(otp) ? "1111" : "0000");
        click(verify, R.id.llVerify);
        // A wrong code opens a dialog instead of moving on, and it must be dismissed with OK
        // before the real code is typed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please enter valid OTP"));
        clickInDialog("OK");
        type(verify, R.id.edDigit_otp, otp);
        click(verify, R.id.llVerify);
        Activity signUp = follow(verify);
        assertTrue(signUp instanceof SignUp_Activity);
        // The verified number arrives prefilled in the sign-up form.
        assertEquals("9200000002", text(signUp, R.id.et_Mobile));
        type(signUp, R.id.et_Name, "Meera Das");
        type(signUp, R.id.et_email, "meera@mail.example");
        type(signUp, R.id.et_password, "meera123");
        type(signUp, R.id.et_confirm_Password, "meera123");
        click(signUp, R.id.btnsignup);
        // On success sign-up finishes itself, uncovering the original sign-in screen, which still
        // holds the number typed earlier.
        assertTrue(idleUntil(signUp::isFinishing));
        JsonObject u = user("9200000002");
        assertEquals("Meera Das", u.get("userFullName").getAsString());
        assertEquals("4", u.get("userType").getAsString());
        // Rechecking that number now finds the new record and shows the password row.
        click(signIn, R.id.btn_login);
        idleUntil(() -> signIn.findViewById(R.id.password_li).getVisibility() == View.VISIBLE);
        type(signIn, R.id.et_password, "meera123");
        click(signIn, R.id.btn_login);
        assertTrue(follow(signIn) instanceof HomeStudentActivity);
    }

    @Test
    public void signUpChecksEmailPasswordsAndTakenNumber() {
        addUser("4", "Asha Rao", "9100000001", "pass1234");
        Activity signIn = launch(SplaceScreen.class);
        type(signIn, R.id.et_Mobile, "9200000002");
        click(signIn, R.id.btn_login);
        idleUntil(() -> nextExtra(signIn, "OTP") != null);
        String otp = nextExtra(signIn, "OTP");
        Activity verify = follow(signIn);
        type(verify, R.id.edDigit_otp, otp);
        click(verify, R.id.llVerify);
        Activity s = follow(verify);
        type(s, R.id.et_Name, "Asha Rao");
        type(s, R.id.et_email, "asha@mail");
        // "asha@mail" is refused by the email check, while the dotted address typed next passes
        // and clears the error.
        click(s, R.id.btnsignup);
        assertEquals(s.getString(R.string.mail_error), text(s, R.id.et_email_error));
        type(s, R.id.et_email, "Asha.Rao@mail.school.example");
        type(s, R.id.et_password, "pass1234");
        type(s, R.id.et_confirm_Password, "pass4321");
        // Mismatched passwords still stop the form once the email is valid.
        click(s, R.id.btnsignup);
        assertEquals("", text(s, R.id.et_email_error));
        assertEquals(s.getString(R.string.confirm_password_password), text(s, R.id.et_confirm_Password_error));
        // Switching to a number that is already registered makes the backend refuse the sign-up.
        // The screen stays open, and the store still holds one user with that number.
        type(s, R.id.et_Mobile, "9100000001");
        type(s, R.id.et_confirm_Password, "pass1234");
        click(s, R.id.btnsignup);
        assertTrue(idleUntil(() -> snackbar(s).equals(s.getString(R.string.no_data_found))));
        assertTrue(!s.isFinishing());
        assertEquals(1, backend.store.t("users").where("userContactNumber", "9100000001").size());
    }

    @Test
    public void forgottenPasswordIsResetThroughOtpForAKnownNumber() {
        addUser("4", "Asha Rao", "9100000001", "pass1234");
        Activity signIn = launch(SplaceScreen.class);
        // From a fresh sign-in screen, forget_rel opens the number entry used for resets.
        click(signIn, R.id.forget_rel);
        Activity mv = follow(signIn);
        assertTrue(mv instanceof MobileVerificationActivity);
        type(mv, R.id.et_Mobile, "9333333333");
        click(mv, R.id.llVerify);
        assertTrue(idleUntil(() -> snackbar(mv).equals(mv.getString(R.string.no_data_found))));
        // An unknown number only shows a snackbar; the null peek proves no verification screen was
        // started.
        assertEquals(null, shadowOf(mv).peekNextStartedActivity());
        Activity reset = otpToReset(mv, "9100000001");
        type(reset, R.id.et_pwd, "newpass1");
        type(reset, R.id.et_Mpin_confirm, "newpass2");
        // Different entries keep the reset screen open with the mismatch error under the confirm
        // field.
        clickText(reset.getWindow().getDecorView(), "Continue");
        assertEquals(reset.getString(R.string.confirm_password_password), text(reset, R.id.et_Mpin_confirm_error));
        Activity again = setPassword(reset, "9100000001", "newpass1");
        Activity home = signInWith(again, "9100000001", "pass1234", "newpass1");
        assertTrue(home instanceof HomeStudentActivity);

        // A teacher reaches "Forgot password?" after the number check, which keeps the teacher's type for the reset.
        addUser("3", "Tara Iyer", "9100000002", "teach123");
        // Logout returns to sign-in, where the teacher's number is checked before choosing "Forgot
        // password?".
        click(home, R.id.logout_li);
        Activity out = follow(home);
        type(out, R.id.et_Mobile, "9100000002");
        click(out, R.id.btn_login);
        idleUntil(() -> out.findViewById(R.id.password_li).getVisibility() == View.VISIBLE);
        click(out, R.id.forget_rel);
        Activity signInAgain = setPassword(otpToReset(follow(out), "9100000002"), "9100000002", "teach456");
        // Reaching HomeTeacherActivity with the new password shows the reset kept the type from
        // the number check.
        assertTrue(signInWith(signInAgain, "9100000002", "teach123", "teach456") instanceof HomeTeacherActivity);
    }

    /** From MobileVerificationActivity: the number's OTP opens the reset screen. */
    private Activity otpToReset(Activity mv, String mobile) {
        type(mv, R.id.et_Mobile, mobile);
        click(mv, R.id.llVerify);
        idleUntil(() -> nextExtra(mv, "OTP") != null);
        String otp = nextExtra(mv, "OTP");
        // Reset_mpin "yes" marks the reset path, against "no" when an unknown number is checked on
        // the sign-in screen.
        assertEquals("yes", nextExtra(mv, "Reset_mpin"));
        Activity verify = follow(mv);
        type(verify, R.id.edDigit_otp, otp);
        click(verify, R.id.llVerify);
        Activity reset = follow(verify);
        // In reset mode a correct OTP opens the reset screen rather than sign-up.
        assertTrue(reset instanceof ResetPwdActivity);
        return reset;
    }

    /** Sets the new password on the reset screen; the success screen leads back to sign-in. */
    private Activity setPassword(Activity reset, String mobile, String password) {
        type(reset, R.id.et_pwd, password);
        type(reset, R.id.et_Mpin_confirm, password);
        clickText(reset.getWindow().getDecorView(), "Continue");
        Activity success = follow(reset);
        assertTrue(success instanceof SuccessActivity);
        // By the time the success screen shows, the store already holds the new password.
        assertEquals(password, user(mobile).get("userPassword").getAsString());
        click(success, R.id.llContinue);
        Activity again = follow(success);
        assertTrue(again instanceof SignIn_Activity);
        return again;
    }

    /** The old password is refused and the new one signs in; returns the home that opens. */
    private Activity signInWith(Activity signIn, String mobile, String oldPassword, String newPassword) {
        type(signIn, R.id.et_Mobile, mobile);
        click(signIn, R.id.btn_login);
        idleUntil(() -> signIn.findViewById(R.id.password_li).getVisibility() == View.VISIBLE);
        type(signIn, R.id.et_password, oldPassword);
        click(signIn, R.id.btn_login);
        // The old password must be refused first, which proves the reset replaced it rather than
        // adding a second one.
        assertTrue(idleUntil(() -> snackbar(signIn).equals(signIn.getString(R.string.incorrect_detail))));
        type(signIn, R.id.et_password, newPassword);
        click(signIn, R.id.btn_login);
        return follow(signIn);
    }

    @Test
    public void studentLockedToAnotherDeviceRequestsAccess() {
        JsonObject st = addUser("4", "Asha Rao", "9100000001", "pass1234");
        // A deviceId other than DEVICE binds the record to another device.
        st.addProperty("deviceId", "0f0e0d0c0b0a0908");
        Activity sec = signIn("9100000001", "pass1234");
        assertTrue(sec.getClass().getName(), sec instanceof SecurityScreenActivity);
        // The blocked sign-in ends on the security screen and leaves the session logged out.
        assertEquals("False", session(sec).getString("Is_Login", ""));
        assertEquals(sec.getString(R.string.lbl_request_for_access), text(sec, R.id.btn_request_for_access));
        click(sec, R.id.btn_request_for_access);
        assertTrue(idleUntil(() -> snackbar(sec).equals("Request sent")));
        // The request is found by student id and must carry this device's id with status
        // "pending".
        JsonObject req = backend.store.t("deviceRequests").first("studentId", st.get("id").getAsString());
        assertNotNull(req);
        assertEquals(DEVICE, req.get("deviceId").getAsString());
        assertEquals("pending", req.get("status").getAsString());
        // After sending, device_login holds "2"; a later sign-in then shows the check-request
        // label instead of the request label.
        assertEquals("2", session(sec).getString("device_login", ""));
        // Advances the main looper 1.6 seconds, after which the security screen has finished
        // itself; the splash then shows sign-in because the session is still logged out.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
        assertTrue(sec.isFinishing());
        assertTrue(launch(SplaceScreen.class) instanceof SignIn_Activity);
        Activity waiting = signIn("9100000001", "pass1234");
        assertTrue(waiting instanceof SecurityScreenActivity);
        assertEquals(sec.getString(R.string.lbl_Check_request_for_access), text(waiting, R.id.btn_request_for_access));
    }
}
