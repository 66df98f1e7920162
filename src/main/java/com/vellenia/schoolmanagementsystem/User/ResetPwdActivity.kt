/*
 * Lets the user set a new password for the mobile number passed in the intent, then opens
 * SuccessActivity as a fresh task. onCountinuePressed runs validation, which checks both fields in
 * order and stops at the first problem. Only when all checks pass and the network is up does
 * api_calling_for_change_pwd send the user type, number and password through ChangePWDViewModel
 * and observe its reply. The two eye icons toggle masking on each field independently.
 */
package com.vellenia.schoolmanagementsystem.User

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.PasswordManagement.viewmodel.ChangePWDViewModel
import com.vellenia.schoolmanagementsystem.Activity.Student.view.SuccessActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.activity_reset_pwd.*

class ResetPwdActivity : AppCompatActivity() {
    lateinit var viewmodel: ChangePWDViewModel
    var mobile_no = ""
    // isOpen and isOpenTwo track the two fields; true means the text is currently masked, so the
    // first tap reveals it.
    var isOpen = true
    var isOpenTwo = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition( R.anim.slide_in_right,R.anim.slide_out_left);
        viewmodel = ViewModelProvider(this).get(ChangePWDViewModel::class.java)
        setContentView(R.layout.activity_reset_pwd)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        // A missing extra gives null, and toString() turns that into the text "null", which is
        // then sent as the number.
        mobile_no = intent.getStringExtra("Mobile_no").toString()

        iv_show_pass.setOnClickListener {
            // Each tap flips the icon, the masking method and the flag together, so they stay in
            // step.
            if (isOpen) {
                iv_show_pass.setImageResource(R.drawable.ic_eye)
                et_pwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                isOpen = false
            } else {
                iv_show_pass.setImageResource(R.drawable.ic_view_eye_off)
                et_pwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                isOpen = true
            }
        }
        iv_show_pass_two.setOnClickListener {
            if (isOpenTwo) {
                iv_show_pass_two.setImageResource(R.drawable.ic_eye)
                et_Mpin_confirm.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                isOpenTwo = false
            } else {
                iv_show_pass_two.setImageResource(R.drawable.ic_view_eye_off)
                et_Mpin_confirm.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                isOpenTwo = true
            }
        }
    }

    private fun validation() {
        // Checks run top to bottom and only the first failing one applies; for example a password
        // of "123" shows the length error on et_pwd and the confirm field is not checked.
        when {
            // Empty is tested before the under-4 check, so an empty field gets the required
            // message, not the length one.
            et_pwd.text.toString().length == 0 -> {
                clear_error()
                et_pwd_error.text = resources.getString(R.string.password_error)

            }
            et_pwd.text.toString().length < 4 -> {
                clear_error()
                et_pwd_error.text = resources.getString(R.string.password_lenght_error)
            }
            et_Mpin_confirm.text.toString().length == 0 -> {
                clear_error()
                et_Mpin_confirm_error.text = resources.getString(R.string.password_error)

            }
            et_Mpin_confirm.text.toString().length < 4 -> {
                clear_error()
                et_Mpin_confirm_error.text = resources.getString(R.string.password_lenght_error)
            }
            // Both fields hold at least 4 characters here; "1234" against "1235" shows the
            // mismatch under the confirm field.
            et_Mpin_confirm.text.toString() != et_pwd.text.toString() -> {
                clear_error()
                et_Mpin_confirm_error.text =
                    resources.getString(R.string.confirm_password_password)
            }
            else -> {
                clear_error()
                if (Links.isNetworkConnected(this)) {
                    api_calling_for_change_pwd()
                } else {
                    Snackbar.make(
                        reset_pwd_main_layout,
                        "" + resources.getString(R.string.hint_check_netconnection),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    // Called before any new message so at most one error shows at a time, and on success so old
    // errors disappear.
    private fun clear_error() {
        et_pwd_error.text = null
        et_Mpin_confirm_error.text = null
    }

    private fun api_calling_for_change_pwd() {
        loading_layout.visibility = View.VISIBLE
        var sp = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // With no stored value the default "1" is used, which the mapping below turns into "4";
        // any other stored value is sent unchanged.
        var is_student = sp.getString("Is_student", "1").toString()
        // a stored type of "1" is sent to the server as "4"
        when (is_student) {
            "1" -> {
                is_student = "4"
            }
        }
        // Validation has already checked that this equals et_pwd, so either field would give the
        // same text.
        var new_password = et_Mpin_confirm.text.toString()
        viewmodel.fetchChangePWDDetailInfo(is_student, mobile_no, new_password)
        viewmodel.baseResponse?.observe(this, { response ->
            if (response != null) {
                loading_layout.visibility = View.GONE
                Snackbar.make(
                    reset_pwd_main_layout,
                    "" + response.message,
                    Snackbar.LENGTH_LONG
                )
                    .show()
                move_next_page()
            } else {
                loading_layout.visibility = View.GONE
                Snackbar.make(
                    reset_pwd_main_layout,
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }

        })
    }

    private fun move_next_page() {
        val intent = Intent(this, SuccessActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the current task, so back from the success screen does
        // not reach this or earlier screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    // A View parameter makes this an overload for click handling, not the system back override.
    fun onBackPressed(view: View) {
        finish()
    }

    fun onCountinuePressed(view: View) {
        validation()
    }
}
