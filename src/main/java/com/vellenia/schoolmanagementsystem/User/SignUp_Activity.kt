/*
 * Registers a new student account from a form. init copies the "Mobile_no" intent extra into the
 * mobile field and hides the info headers and the personal and education groups. The public
 * View-taking methods serve as click handlers. onRegisterPressed runs validation, which checks the
 * fields in a fixed order and shows only the first failure. When every check passes and the
 * network is up, the form values, the "Ins_id" from the "User Info" preferences and profile_File
 * go to StudentViewModel. The observer reports the result and closes the screen on success.
 */
package com.vellenia.schoolmanagementsystem.User

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StudentViewModel
import java.io.File
import java.util.regex.Pattern

class SignUp_Activity : AppCompatActivity() {

    lateinit var viewmodel: StudentViewModel
    /**
     * Passed to fetchAddStudentInfo unchanged as the profile file argument.
     */
    var profile_File: File? = null
    var ins_id: String = ""

    var mobile_no: String = ""

    val EMAIL_ADDRESS_PATTERN = Pattern.compile(
        "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        viewmodel = ViewModelProvider(this).get(StudentViewModel::class.java)


        setContentView(R.layout.activity_sign_up)
        init()
        click_fun()
    }

    private fun init() {
        // If the extra is absent, toString on the null value yields the text "null", and that text
        // is placed in the mobile field.
        mobile_no = intent.getStringExtra("Mobile_no").toString()
        findViewById<EditText>(R.id.et_Mobile).setText(mobile_no)

        Links.set_screenshot_data(this)

        findViewById<TextView>(R.id.basic_info_txt).visibility = View.GONE
        findViewById<TextView>(R.id.personal_info_txt).visibility = View.GONE
        findViewById<LinearLayout>(R.id.personla_info_li).visibility = View.GONE
        findViewById<TextView>(R.id.education_info_txt).visibility = View.GONE
        findViewById<LinearLayout>(R.id.education_info_li).visibility = View.GONE
    }

    private fun click_fun() {


        // The login link closes the screen; move_next_page also just calls finish.
        findViewById<RelativeLayout>(R.id.login_in_rel).setOnClickListener(View.OnClickListener {
            finish()
            move_next_page()
        })

    }

    /**
     * Each branch calls clear_error before setting its own message, so at most one error text is
     * visible. For example, an empty name with a bad email shows only the name error.
     */
    private fun validation() {

        if (findViewById<EditText>(R.id.et_Name).text.toString().length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_name_error).setText(resources.getString(R.string.name_error))
        } else if (findViewById<EditText>(R.id.et_email).text.toString().length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_email_error).setText(resources.getString(R.string.mail_error))
        } else if (!checkEmail(findViewById<EditText>(R.id.et_email).text.toString())) {
            clear_error()
            findViewById<TextView>(R.id.et_email_error).setText(resources.getString(R.string.mail_error))
        } else if (findViewById<EditText>(R.id.et_Mobile).text.toString().length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_mobile_error).setText(resources.getString(R.string.mobile_error))
        } else if (findViewById<EditText>(R.id.et_password).text.toString().length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_password_error).setText(resources.getString(R.string.password_error))
        } else if (findViewById<EditText>(R.id.et_password).text.toString().length < 4) {
            clear_error()
            findViewById<TextView>(R.id.et_password_error).setText(resources.getString(R.string.password_lenght_error))
        } else if (findViewById<EditText>(R.id.et_confirm_Password).text.toString().length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_confirm_Password_error).setText(resources.getString(R.string.confirm_password_error))
        } else if (findViewById<EditText>(R.id.et_confirm_Password).text.toString().length < 4) {
            clear_error()
            findViewById<TextView>(R.id.et_confirm_Password_error).setText(resources.getString(R.string.confirm_password_lenght_error))
        } else if (findViewById<EditText>(R.id.et_confirm_Password).text.toString() != findViewById<EditText>(R.id.et_password).text.toString()) {
            clear_error()
            findViewById<TextView>(R.id.et_confirm_Password_error).setText(resources.getString(R.string.confirm_password_password))
        } else {
            clear_error()

            // The request is attempted only after every check passes; when offline, a snackbar is
            // shown instead.
            if (Links.isNetworkConnected(this)) {
                api_calling_for_add_student()
            } else {
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_signup_layout), "" + resources.getString(R.string.hint_check_netconnection),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

    }

    private fun checkEmail(email: String): Boolean {
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches()
    }

    /**
     * Setting null empties all five error labels, including ones the current check does not use.
     */
    private fun clear_error() {
        findViewById<TextView>(R.id.et_name_error).setText(null)
        findViewById<TextView>(R.id.et_email_error).setText(null)
        findViewById<TextView>(R.id.et_mobile_error).setText(null)
        findViewById<TextView>(R.id.et_password_error).setText(null)
        findViewById<TextView>(R.id.et_confirm_Password_error).setText(null)
    }

    private fun api_calling_for_add_student() {

        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.VISIBLE)

        // This local value, read from "User Info" with an empty default, is the one sent in the
        // request.
        val sharedPreferences = getSharedPreferences("User Info", Context.MODE_PRIVATE)
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        // The field text is sent as typed, with no trimming, after a fixed first argument of "4".
        viewmodel.fetchAddStudentInfo(
            "4", ins_id, findViewById<EditText>(R.id.et_Name).text.toString(), findViewById<EditText>(R.id.et_email).text.toString(),  findViewById<EditText>(R.id.et_Mobile).text.toString(), findViewById<EditText>(R.id.et_password).text.toString(), profile_File

        )
        // A non-null response shows the server message and closes the screen; a null response
        // shows no_data_found and keeps the form open.
        viewmodel.baseResponse?.observe(this, Observer<BaseResponse> { response ->
            if (response != null) {

                findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.GONE)
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_signup_layout), "" + response.message, Snackbar.LENGTH_LONG).show()

                move_next_page()

            } else {

                findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.GONE)
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_signup_layout), "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()

            }
        })
    }

    private fun move_next_page(){
        finish()
    }


    /**
     * This overload takes a View and is separate from Activity.onBackPressed(); it closes the
     * screen directly.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    /**
     * This is the only path into validation and, through it, the sign-up request.
     */
    fun onRegisterPressed(view: View) {
        validation()
    }

}
