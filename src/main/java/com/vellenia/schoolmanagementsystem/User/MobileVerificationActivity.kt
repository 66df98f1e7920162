/*
 * Requests a one-time code for the typed mobile number and, once a reply comes, opens
 * VerificationActivity with it. onVerifyPressed calls the view model's fetch and then observes its
 * response LiveData. A non-null response saves the code in otp, shows the server message and moves
 * on, while a null one shows a no-data message and stays on this screen.
 */
package com.vellenia.schoolmanagementsystem.User

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.MobileVerificationViewModel
import kotlinx.android.synthetic.main.activity_mobile_verification.*

class MobileVerificationActivity : AppCompatActivity() {
    lateinit var viewmodel: MobileVerificationViewModel
    // Empty until a non-null response arrives; move_next_page reads it.
    var otp = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition( R.anim.slide_in_right,R.anim.slide_out_left);
        viewmodel = ViewModelProvider(this).get(MobileVerificationViewModel::class.java)
        setContentView(R.layout.activity_mobile_verification)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this)
    }

    private fun api_calling_for_mobile_verification() {
        loading_layout.visibility = View.VISIBLE
        viewmodel.fetchMobileVerificationInfo(et_Mobile.text.toString())
        // Observes with this activity as owner, so updates stop once it is destroyed.
        viewmodel.mobileVerificationBaseResponse?.observe(this, { response ->
            if (response != null) {
                otp = response.getOTP().toString()
                loading_layout.visibility = View.GONE
                Snackbar.make(
                    verify_main_layout,
                    "" + response.message,
                    Snackbar.LENGTH_LONG
                )
                    .show()
                move_next_page()
            } else {
                loading_layout.visibility = View.GONE
                Snackbar.make(
                    verify_main_layout,
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }

        })
    }

    private fun move_next_page() {
        val intent = Intent(this, VerificationActivity::class.java)
        intent.putExtra("Reset_mpin", "yes")
        intent.putExtra("OTP", "" + otp)
        // Prefixing with an empty string turns the OTP and the Editable text into plain Strings,
        // so both go in as String extras.
        intent.putExtra("Mobile_no", "" + et_Mobile.text)

        startActivity(intent)
        // finish drops this screen, so back from the next screen does not return here.
        finish()
    }

    // Takes a View, so it is a click-handler overload and not the system back override.
    fun onBackPressed(view: View) {
        finish()
    }

    fun onVerifyPressed(view: View) {
        api_calling_for_mobile_verification()
    }
}
