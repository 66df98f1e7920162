/*
 * Sets a new password for the account tied to the mobile number passed in the Mobile_no extra. The
 * form rules are the same as on the change-password screen, but the request goes through
 * ChangePWDViewModel.fetchChangePWDDetailInfo with a user type derived from the Is_student
 * preference, and no auth values are read. On a non-null response the app restarts at
 * SignInT_Activity with the task cleared; on a null one it stays here and shows no_data_found.
 */
package com.vellenia.schoolmanagementsystem.User.Total

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.PasswordManagement.viewmodel.ChangePWDViewModel
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.R

class ResetPwdTActivity : AppCompatActivity() {

    lateinit var viewmodel:ChangePWDViewModel
    /**
     * Set once in init from the launching intent and empty until then.
     */
    var mobile_no: String

    init {
        mobile_no = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
        viewmodel = ViewModelProvider(this).get(ChangePWDViewModel::class.java)
        setContentView(R.layout.activity_reset_pwd_tactivity)
        init()
    }

    private fun init() {
        // If the extra is absent, the string template turns the null into the text "null" rather
        // than an empty string.
        mobile_no = "${intent.getStringExtra("Mobile_no")}"
    }

    fun onBackPressed(view: View) {
        finish()
    }

    fun onCountinuePressed(view: View) {
        validation()
    }

    /**
     * The first failing rule wins, in this order: empty or short password, empty or short
     * confirmation, then mismatch. With "12345" and "1234", both pass the length rules, and the
     * mismatch message appears on et_Mpin_confirm_error.
     */
    private fun validation() {
        if (findViewById<EditText>(R.id.et_pwd).text.toString().length==0)
        {
            clear_error()
            findViewById<TextView>(R.id.et_pwd_error).setText(resources.getString(R.string.password_error))
        }
        else if(findViewById<EditText>(R.id.et_pwd).text.toString().length<4)
        {
            clear_error()
            findViewById<TextView>(R.id.et_pwd_error).setText(resources.getString(R.string.password_lenght_error))
        }
        else if (findViewById<EditText>(R.id.et_Mpin_confirm).text.toString().length==0)
        {
            clear_error()
            findViewById<TextView>(R.id.et_Mpin_confirm_error).setText(resources.getString(R.string.password_error))
        }
        else if(findViewById<EditText>(R.id.et_Mpin_confirm).text.toString().length<4)
        {
            clear_error()
            findViewById<TextView>(R.id.et_Mpin_confirm_error).setText(resources.getString(R.string.password_lenght_error))
        }
        else if (findViewById<EditText>(R.id.et_Mpin_confirm).text.toString()!=findViewById<EditText>(R.id.et_pwd).text.toString()){
            clear_error()
            findViewById<TextView>(R.id.et_Mpin_confirm_error).setText(resources.getString(R.string.confirm_password_password))
        }
        else
        {
            clear_error()
            api_calling_for_change_pwd()
        }
    }

    private fun clear_error() {
        findViewById<TextView>(R.id.et_pwd_error).setText(null)
        findViewById<TextView>(R.id.et_Mpin_confirm_error).setText(null)
    }

    private fun api_calling_for_change_pwd() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedpref = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Is_Student = "${sharedpref!!.getString("Is_student", "1")}"
        var User_Type = ""
        // Is_student defaults to "1" when unset. "1" maps to user type "4", and any other stored
        // value is sent unchanged: "2" stays "2", and an unset key gives "4".
        when(Is_Student)
        {
            "1"->{
                User_Type = "4"
            }
            else->{
                User_Type = Is_Student
            }
        }

        // The confirmation text becomes the new password; by this point validation has made it
        // equal to et_pwd.
        viewmodel.fetchChangePWDDetailInfo(User_Type!!,mobile_no!!,findViewById<EditText>(R.id.et_Mpin_confirm).text.toString())
        val responseLiveData: LiveData<BaseResponse>? = viewmodel.baseResponse
        if (responseLiveData != null) {
            responseLiveData.observe(this, Observer { response ->
                if (response!=null) {
                    findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                    Snackbar.make(findViewById<RelativeLayout>(R.id.reset_pwd_main_layout),""+response.message, Snackbar.LENGTH_LONG).show()
                    // Navigation only happens after a non-null response, so a failed reply leaves
                    // the form in place.
                    move_next_page()
                } else {
                    findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                    Snackbar.make(findViewById<RelativeLayout>(R.id.reset_pwd_main_layout),""+resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
                }
            })
        }

    }

    private fun move_next_page() {
        val intent1 = Intent(this, SignInT_Activity::class.java)
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so pressing back
        // from sign-in cannot reopen this reset flow.
        intent1.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent1)
        finish()
    }
}
