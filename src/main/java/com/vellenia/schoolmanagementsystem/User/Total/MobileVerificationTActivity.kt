/*
 * Asks for a mobile number, sends it through MobileVerificationViewModel and, on a non-null reply,
 * moves to VerificationTActivity carrying the returned OTP. click_fun wires the verify button to
 * api_calling_for_mobile_verification and the back image to finish. The observer stores the OTP in
 * the otp field before move_next_page reads it, so that order must hold.
 */
package com.vellenia.schoolmanagementsystem.User.Total

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.MobileVerificationViewModel

class MobileVerificationTActivity : AppCompatActivity() {
    /**
     * Starts empty and holds the OTP from the latest non-null response until it is put into the
     * next intent.
     */
    var otp: String
    lateinit var viewmodel: MobileVerificationViewModel

    init {
        otp = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        viewmodel = ViewModelProvider(this).get(MobileVerificationViewModel::class.java)
        setContentView(R.layout.activity_mobile_verification_tactivity)
        init()
        // click_fun needs the layout to be set first, since it binds listeners to views found by
        // id.
        click_fun()
    }

    private fun init() {
        findViewById<Button>(R.id.btnllVerify).setText("" + resources.getString(R.string.txt_verify))
    }

    private fun click_fun() {
        findViewById<Button>(R.id.btnllVerify).setOnClickListener { api_calling_for_mobile_verification() }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }

    private fun api_calling_for_mobile_verification() {
        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.VISIBLE)
        // The raw field text is sent as it is, with no length or format check on the device.
        viewmodel.fetchMobileVerificationInfo(findViewById<EditText>(R.id.et_Mobile).getText().toString())
        val responseLiveData = viewmodel.mobileVerificationBaseResponse
        if (responseLiveData != null) {
            responseLiveData.observe(
                this,
                Observer { response ->
                    if (response != null) {
                        // Must be stored before move_next_page, which copies this field into the
                        // intent.
                        otp = java.lang.String.valueOf(response.OTP)
                        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.GONE)
                        Snackbar.make(
                            findViewById<RelativeLayout>(R.id.verify_main_layout)!! as View, "" + response.message,
                            Snackbar.LENGTH_LONG
                        ).show()
                        move_next_page()
                    } else {
                        // On a null response the user stays on this screen and can press verify
                        // again.
                        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.GONE)
                        Snackbar.make(
                            findViewById<RelativeLayout>(R.id.verify_main_layout)!! as View,
                            "" + resources.getString(R.string.no_data_found),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                })
        }
    }

    private fun move_next_page() {
        val intent = Intent(this, VerificationTActivity::class.java)
        // Reset_mpin is always "yes" from this screen; the mobile number is read again from the
        // field rather than taken from the response.
        intent.putExtra("Reset_mpin", "yes")
        intent.putExtra("OTP", "" + otp)
        intent.putExtra("Mobile_no", "" + findViewById<EditText>(R.id.et_Mobile).getText())
        startActivity(intent)
        // finish removes this screen, so pressing back on the next one does not return here.
        finish()
    }
}
