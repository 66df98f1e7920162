/*
 * Exercises the Settings screen and the screens its rows open for each role: About Us, the privacy
 * policy WebView, password change, admin profile and security policy, and the teacher, student and
 * admin detail forms. Each save is checked three ways where it applies: in the backend users or
 * institutes row, in the "School App" SharedPreferences, and in what a later sign-in does.
 * settingsRow and open return the Activity started by the tap, so checks run on the new screen
 * while the earlier one stays usable.
 */
package com.vellenia.schoolmanagementsystem.homes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.AddBankDetailActivity;
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.EditSubAdminActivity;
import com.vellenia.schoolmanagementsystem.Activity.PasswordManagement.view.ChangePwdActivity;
import com.vellenia.schoolmanagementsystem.Activity.Settings.view.AboutUsActivity;
import com.vellenia.schoolmanagementsystem.Activity.Settings.view.PrivancyPoliceActivity;
import com.vellenia.schoolmanagementsystem.Activity.Student.view.EditStudentActivity;
import com.vellenia.schoolmanagementsystem.Activity.Student.view.HomeStudentActivity;
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.EditProfileTeacher;
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.HomeTeacherActivity;
import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.User.SecurityScreenActivity;
import org.junit.Test;

/** Settings, about us, privacy policy, own password, own profiles, security policy, bank details. */
public class SettingsProfilesTest extends HomesSupport {

    /**
     * Taps a row by its visible text and returns the Activity that tap started.
     */
    private Activity settingsRow(Activity settings, String row) {
        tap(settings, row);
        return opened(settings);
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; "School App" is the file whose keys the tests check after a
     * save.
     */
    private static SharedPreferences prefs(Activity a) {
        return a.getSharedPreferences("School App", 0);
    }

    @Test
    public void settingsAboutUsPrivacyPolicyAndOwnPasswordChange() {
        seedSchool();
        Activity home = signIn("9000000003", "teach123");
        Activity settings = open(home, R.id.settings_li);
        String rows = texts(settings);
        // A teacher's settings list has no Edit Profile or Bank Details rows; only the row order
        // at the start is fixed.
        assertTrue(rows, rows.startsWith("Settings|Change Password|Notifications|Privacy Policy|About Us|Rate the App|Share the App"));
        assertFalse(rows, rows.contains("Edit Profile") || rows.contains("Bank Details"));

        Activity about = settingsRow(settings, "About Us");
        assertTrue(about instanceof AboutUsActivity);
        assertTrue(idleUntil(() -> texts(about).contains("12 Station Road, Pune 411001|Phone|9000000137|Email|office@school.example")));
        click(about, R.id.mail_txt);
        // The mail row goes through a chooser, so the address is read from the wrapped Intent's
        // EXTRA_EMAIL array.
        Intent mail = started(about).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("office@school.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        Activity policy = settingsRow(settings, "Privacy Policy");
        assertTrue(policy instanceof PrivancyPoliceActivity);
        assertEquals("http://www.policy-host.example/privacy-policy/",
                shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());

        Activity pwd = settingsRow(settings, "Change Password");
        assertTrue(pwd instanceof ChangePwdActivity);
        assertEquals(pwd.getString(R.string.lbl_change_pwd), text(pwd, R.id.tvTitle));
        // Each case is {password, confirmation, error view id name, expected message}, and the id
        // name is resolved by getIdentifier below. The cases are empty to password_error, "abc" to
        // the length error, and "newpass1" against "newpass2" to the confirm error.
        String[][] wrong = {{"", "", "et_pwd_error", pwd.getString(R.string.password_error)},
                {"abc", "abc", "et_pwd_error", pwd.getString(R.string.password_lenght_error)},
                {"newpass1", "newpass2", "et_Mpin_confirm_error", pwd.getString(R.string.confirm_password_password)}};
        for (String[] w : wrong) {
            type(pwd, R.id.et_pwd, w[0]);
            type(pwd, R.id.et_Mpin_confirm, w[1]);
            clickText(pwd.getWindow().getDecorView(), "Continue");
            assertEquals(w[3], text(pwd, pwd.getResources().getIdentifier(w[2], "id", pwd.getPackageName())));
        }
        // None of the rejected attempts may reach the backend.
        assertEquals("teach123", backend.store.t("users").get("21").get("userPassword").getAsString());
        // et_pwd still holds "newpass1" from the last case, so typing only the confirmation makes
        // the two fields match.
        type(pwd, R.id.et_Mpin_confirm, "newpass1");
        clickText(pwd.getWindow().getDecorView(), "Continue");
        assertTrue(idleUntil(pwd::isFinishing));
        assertEquals("newpass1", backend.store.t("users").get("21").get("userPassword").getAsString());

        logout(home);
        assertTrue(signIn("9000000003", "newpass1") instanceof HomeTeacherActivity);
    }

    @Test
    public void adminEditsProfileAndSetsThePolicyTheNextStudentSignInFollows() {
        seedSchool();
        JsonObject school = backend.store.t("institutes").get("137");
        // With the single-device check off, the student sign-in setup below can be changed by the
        // policy tab.
        school.addProperty("singleDeviceCheck", "0");
        // Sam now has a different stored device, and Ria is added on DEVICE. After single-device
        // mode is turned on, only Ria gets past the gate.
        backend.store.t("users").get("31").addProperty("deviceId", "another-phone");
        user("32", "4", "Ria Student", "9000000005", "stud123", "deviceId", DEVICE);
        Activity home = signIn("9000000001", "admin123");
        Activity settings = open(home, R.id.settings_li);
        Activity edit = settingsRow(settings, "Edit Profile");
        assertTrue(edit instanceof EditSubAdminActivity);
        assertEquals("School Admin", text(edit, R.id.et_Name));
        // An empty name is refused with name_error on its error view, and nothing is saved.
        type(edit, R.id.et_Name, "");
        click(edit, R.id.btn_submit);
        assertEquals(edit.getString(R.string.name_error), text(edit, R.id.et_Name_error));
        type(edit, R.id.et_Name, "Asha Admin");
        click(edit, R.id.btn_submit);
        assertTrue(idleUntil(edit::isFinishing));
        assertEquals("Asha Admin", backend.store.t("users").get("1").get("userFullName").getAsString());
        // Saving the profile must leave the password untouched, and it also updates FullName in
        // preferences.
        assertEquals("admin123", backend.store.t("users").get("1").get("userPassword").getAsString());
        assertEquals("Asha Admin", prefs(edit).getString("FullName", ""));

        Activity policy = settingsRow(settings, "Edit Profile");
        ((TabLayout) policy.findViewById(R.id.profile_tab_layout)).getTabAt(1).select();
        CompoundButton shots = policy.findViewById(R.id.screenshot_mode_st);
        CompoundButton single = policy.findViewById(R.id.single_device_mode_st);
        CompoundButton pdf = policy.findViewById(R.id.pdf_download_st);
        // Start state: screenshots on, single-device off (set above), PDF download on.
        assertTrue(shots.isChecked() && !single.isChecked() && pdf.isChecked());
        shots.setChecked(false);
        single.setChecked(true);
        pdf.setChecked(false);
        click(policy, R.id.btn_submit);
        assertTrue(idleUntil(() -> snackbar(policy).equals("Security settings updated")));
        later(1500);
        // The screen finishes about 1500 ms after its success snackbar.
        assertTrue(policy.isFinishing());
        assertEquals("0", school.get("screenshotMode").getAsString());
        assertEquals("1", school.get("singleDeviceCheck").getAsString());
        assertEquals("0", school.get("pdfDownloadInDevice").getAsString());

        logout(home);
        Activity ria = signIn("9000000005", "stud123");
        assertTrue(ria instanceof HomeStudentActivity);
        // With screenshotMode "0", the student's window gets FLAG_SECURE at sign-in.
        assertTrue((ria.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals("0", prefs(ria).getString("pdfDownloadInDevice", ""));
        logout(ria);
        // Sam's stored device is "another-phone", not the one the app reports, so single-device
        // mode sends him to the gate.
        assertTrue(signIn("9000000004", "stud123") instanceof SecurityScreenActivity);
    }

    @Test
    public void teacherStudentAndAdminSaveTheirOwnDetails() {
        seedSchool();
        Activity home = signIn("9000000003", "teach123");
        Activity teacher = open(home, R.id.tea_profile_txt);
        assertTrue(teacher instanceof EditProfileTeacher);
        type(teacher, R.id.et_bank_name, "State Bank");
        type(teacher, R.id.et_ifsc_code, "SBIN0001234");
        type(teacher, R.id.et_bank_no, "123456789012");
        click(teacher, R.id.btn_submit);
        assertTrue(idleUntil(teacher::isFinishing));
        JsonObject tina = backend.store.t("users").get("21");
        assertEquals("SBIN0001234", tina.get("ifscCode").getAsString());
        assertEquals("123456789012", tina.get("accountNumber").getAsString());
        // Saving bank details keeps the teacher's batch list "11,12" as it was.
        assertEquals("11,12", tina.get("batchIds").getAsString());
        Activity again = open(home, R.id.tea_profile_txt);
        assertEquals("SBIN0001234", text(again, R.id.et_ifsc_code));
        assertEquals("123456789012", text(again, R.id.et_bank_no));
        logout(home);

        home = signIn("9000000004", "stud123");
        Activity student = open(home, R.id.stud_profile_txt);
        assertTrue(student instanceof EditStudentActivity);
        // The student form is prefilled from the user row, including the email.
        assertEquals("sam@mail.example", text(student, R.id.et_email));
        type(student, R.id.et_father_name, "Ravi Kumar");
        type(student, R.id.et_marks_in_x, "91");
        click(student, R.id.btnsignup);
        assertTrue(idleUntil(student::isFinishing));
        JsonObject sam = backend.store.t("users").get("31");
        assertEquals("Ravi Kumar", sam.get("fatherName").getAsString());
        assertEquals("91", sam.get("marks10").getAsString());
        // The saved father's name is also written to preferences under "father_name".
        assertEquals("Ravi Kumar", prefs(student).getString("father_name", ""));
        logout(home);

        home = signIn("9000000001", "admin123");
        Activity settings = open(home, R.id.settings_li);
        settings.findViewById(R.id.txt_bank_detail).performClick(); // the row stays hidden as written
        Activity bank = opened(settings);
        assertTrue(bank instanceof AddBankDetailActivity);
        type(bank, R.id.et_bank_name, "Union Bank");
        type(bank, R.id.et_ifsc_code, "UBIN0005678");
        type(bank, R.id.et_bank_no, "987654321000");
        clickText(bank.getWindow().getDecorView(), "Submit");
        assertTrue(idleUntil(bank::isFinishing));
        JsonObject admin = backend.store.t("users").get("1");
        // The bank fields are saved and the admin's password stays "admin123".
        assertEquals("Union Bank|UBIN0005678|987654321000|admin123", admin.get("bankName").getAsString() + "|"
                + admin.get("ifscCode").getAsString() + "|" + admin.get("accountNumber").getAsString() + "|"
                + admin.get("userPassword").getAsString());
        settings.findViewById(R.id.txt_bank_detail).performClick();
        Activity locked = opened(settings);
        assertEquals("UBIN0005678", text(locked, R.id.et_ifsc_code));
        // Once bank details exist, reopening the form shows them and disables the account number
        // field.
        assertFalse(locked.findViewById(R.id.et_bank_no).isEnabled());
    }
}
