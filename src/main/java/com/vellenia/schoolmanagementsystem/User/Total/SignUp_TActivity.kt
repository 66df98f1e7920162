/*
 * Collects a new student's sign-up details, checks them on screen one field at a time, and submits
 * them through StudentViewModel. The caller passes the mobile number in the "Mobile_no" extra, and
 * init copies it into the mobile field. The sign-up button runs validation, which stops at the
 * first field that fails and shows only that error. When every field passes, a loading overlay
 * appears, Ins_id is read from the "User Info" preferences and the view model is called. The
 * observed baseResponse then hides the overlay, shows a Snackbar, and on success closes the
 * screen.
 */
package com.vellenia.schoolmanagementsystem.User.Total

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StudentViewModel
import java.io.File
import java.util.regex.Pattern

class SignUp_TActivity : AppCompatActivity() {

    lateinit var viewmodel: StudentViewModel
    /**
     * Passed to the request as the profile file; this activity never assigns it, so the request
     * gets null unless another caller sets it.
     */
    var profile_File: File? = null

    var ins_id = ""
    var mobile_no = ""


    val EMAIL_ADDRESS_PATTERN: Pattern = Pattern.compile(
        "[a-zA-Z0-9._-]+" + "@"
                + "[a-zA-Z0-9-]+" + "(\\.[a-zA-Z0-9-]+)+"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // FLAG_SECURE keeps the password fields out of screenshots and the recent-apps preview; it
        // is set before setContentView so the first frame is covered.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // The view model is ready before the click handlers are wired, so a sign-up tap can use it
        // at once.
        viewmodel = ViewModelProvider(this).get(StudentViewModel::class.java)
        setContentView(R.layout.activity_sign_up_tactivity)
        init()
        click_fun()
    }

    private fun init() {
        // The number from the previous screen prefills the editable mobile field, and the value
        // submitted later is read back from that field.
        mobile_no = intent.getStringExtra("Mobile_no").toString()
        findViewById<EditText>(R.id.et_Mobile).setText(mobile_no)
    }

    private fun click_fun() {
        findViewById<ImageView>(R.id.ivBack)
            .setOnClickListener { finish() }

        findViewById<Button>(R.id.btnsignup)
            .setOnClickListener {
                validation()
            }

        findViewById<RelativeLayout>(R.id.login_in_rel)
            .setOnClickListener {
                finish()
                move_next_page()
            }


    }

    /**
     * The checks run in a fixed order and only the first failure is reported; clear_error runs in
     * every branch, so at most one error label is filled. For example, an empty name with a
     * malformed email shows only the name error.
     */
    private fun validation() {
        if (findViewById<EditText>(R.id.et_Name).text.length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_name_error).text =
                resources.getString(R.string.name_error)
        } else if (findViewById<EditText>(R.id.et_email).text.length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_email_error).text =
                resources.getString(R.string.mail_error)
        } else if (!checkEmail(findViewById<EditText>(R.id.et_email).text.toString())) {
            clear_error()
            findViewById<TextView>(R.id.et_email_error).text =
                resources.getString(R.string.mail_error)
        } else if (findViewById<EditText>(R.id.et_Mobile).text.length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_mobile_error).text =
                resources.getString(R.string.mobile_error)
        } else if (findViewById<EditText>(R.id.et_password).text.length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_password_error).text =
                resources.getString(R.string.password_error)
        } else if (findViewById<EditText>(R.id.et_password).text.length < 4) {
            clear_error()
            findViewById<TextView>(R.id.et_password_error).text =
                resources.getString(R.string.password_lenght_error)
        } else if (findViewById<EditText>(R.id.et_confirm_Password).text.length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_confirm_Password_error).text =
                resources.getString(R.string.confirm_password_error)
        } else if (findViewById<EditText>(R.id.et_confirm_Password).text.length < 4) {
            clear_error()
            findViewById<TextView>(R.id.et_confirm_Password_error).text =
                resources.getString(R.string.confirm_password_lenght_error)
        } else if (findViewById<EditText>(R.id.et_confirm_Password).text.toString() !=
            findViewById<EditText>(R.id.et_password).text.toString()) {
            clear_error()
            findViewById<TextView>(R.id.et_confirm_Password_error).text =
                resources.getString(R.string.confirm_password_password)
        } else {
            clear_error()
            api_calling_for_add_student()
        }
    }

    private fun checkEmail(email: String): Boolean {
        // matches() must consume the whole string, so any extra characters, such as a trailing
        // space, make the address fail.
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches()
    }

    private fun clear_error() {
        findViewById<TextView>(R.id.et_name_error).text = null
        findViewById<TextView>(R.id.et_email_error).text = null
        findViewById<TextView>(R.id.et_mobile_error).text = null
        findViewById<TextView>(R.id.et_password_error).text = null
        findViewById<TextView>(R.id.et_confirm_Password_error).text = null
    }

    private fun api_calling_for_add_student() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = (View.VISIBLE)

        var sharedPreferences =
            this.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        var Ins_id = sharedPreferences.getString("Ins_id", "")

        // The field values are read at submit time, and every request sends the fixed leading "4".
        viewmodel.fetchAddStudentInfo(
            "4",
            Ins_id.toString(),
            findViewById<EditText>(R.id.et_Name).text.toString(),
            findViewById<EditText>(R.id.et_email).text.toString(),
            findViewById<EditText>(R.id.et_Mobile).text.toString(),
            findViewById<EditText>(R.id.et_password).text.toString(),
            profile_File
        );
        // The observer is attached after the request is made. A non-null response shows the server
        // message and closes the screen; a null one keeps the user here with the no-data message.
        // If baseResponse itself is null, the safe call attaches nothing and the overlay stays
        // visible.
        viewmodel.baseResponse?.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility =
                    (View.GONE)
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_signup_layout),
                    "" + it.getMessage(), Snackbar.LENGTH_LONG
                )
                    .show()
                move_next_page()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility =
                    (View.GONE)
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_signup_layout),
                    "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG
                )
                    .show()
            }

        })
    }

    /**
     * Finishing returns to whichever screen is below this one in the back stack.
     */
    private fun move_next_page() {
        finish()
    }
}
