/*
 * This change-password screen validates two password fields when Continue is pressed. It then
 * reads the stored credentials from the "School App" preferences and asks ChangePWDViewModel to
 * reset the password, observing its response. The view model is created before the layout is
 * inflated, and init runs after setContentView because it touches synthetic views. A non-null
 * response shows the server message and closes the screen; a null one shows a no-data message and
 * keeps the form open.
 */
package com.vellenia.schoolmanagementsystem.Activity.PasswordManagement.view

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.PasswordManagement.viewmodel.ChangePWDViewModel
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.activity_reset_pwd.*

class ChangePwdActivity : AppCompatActivity() {
    // Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
    lateinit var viewmodel: ChangePWDViewModel;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        viewmodel = ViewModelProvider(this).get(ChangePWDViewModel::class.java)
        setContentView(R.layout.activity_reset_pwd)
        // Must follow setContentView, since the synthetic view properties used in init resolve
        // against the inflated layout.
        init();
    }

    private fun init() {
        Links.set_screenshot_data(this);
        tvTitle.text = resources.getString(R.string.lbl_change_pwd);
    }

    // Rules are checked in order and only the first failure is shown. Each branch clears both
    // error labels first, so no earlier message lingers. Example: password "abc" has length 3, so
    // the first field gets the length error and the confirm field is never checked.
    private fun validation() {
        if (et_pwd.text.toString().length == 0) {
            clear_error();
            et_pwd_error.text = resources.getString(R.string.password_error)
        } else if (et_pwd.text.toString().length < 4) {
            clear_error();
            et_pwd_error.text = resources.getString(R.string.password_lenght_error)
        } else if (et_Mpin_confirm.text.toString().length == 0) {
            clear_error();
            et_Mpin_confirm_error.text = resources.getString(R.string.password_error)
        } else if (et_Mpin_confirm.text.toString().length < 4) {
            clear_error();
            et_Mpin_confirm_error.text = resources.getString(R.string.password_lenght_error)
        } else if (et_Mpin_confirm.text.toString() != et_pwd.text.toString()) {
            clear_error();
            et_Mpin_confirm_error.text = resources.getString(R.string.confirm_password_password)
        } else {
            clear_error();
            // This is the only path to the network call, reached after every rule above passes.
            api_calling_for_change_pwd();
        }
    }

    private fun clear_error() {
        et_pwd_error.text = null;
        et_Mpin_confirm_error.text = null;
    }

    private fun api_calling_for_change_pwd() {
        // The loader stays visible until the observer below receives a response.
        loading_layout.visibility = View.VISIBLE;
        val sharedPref =
            this.getSharedPreferences("School App", Context.MODE_PRIVATE)
        var mobilenumber = sharedPref.getString("ContactNumber", "").toString();
        var user_type= sharedPref.getString("User_Type", "").toString();
        var auth_id = sharedPref.getString("Auth_ID", "").toString();
        var auth_token = sharedPref.getString("Auth_Token", "").toString();
        var ins_id = sharedPref.getString("Ins_id", "").toString();
        viewmodel.fetchResetPWDDetailInfo(
            auth_id,auth_token,user_type,ins_id,
            mobilenumber,et_Mpin_confirm.text.toString()
        );
        // Observed after the fetch, because the fetch replaces baseResponse with a new LiveData;
        // observing before it would watch the discarded instance.
        viewmodel.baseResponse?.observe(this,{
            if (it!=null){
                loading_layout.visibility = View.GONE;
                Snackbar.make(reset_pwd_main_layout!!, "" + it.message, Snackbar.LENGTH_LONG)
                    .show();
                // The screen closes only on a non-null response; in the else branch it stays open
                // so the user can retry.
                finish();
            }else{
                loading_layout.visibility = View.GONE;
                Snackbar.make(
                    reset_pwd_main_layout!!,
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show();
            }
        })
    }
    /* onBackpressed */
    fun onBackPressed(view: View) {
        // Closes the screen directly, with no validation or network call.
        finish();
    }
    /* when we click Continue button */
    fun onCountinuePressed(view: View) {
        // The network call happens only if validation passes.
        validation();
    }
}
