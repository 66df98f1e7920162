/*
 * Checks a one-time code before sending the user on to sign-up or to password reset. The caller
 * supplies the "OTP", "Mobile_no" and "Reset_mpin" extras; init stores them and starts a 60-second
 * countdown, after which the resend link appears. Verify compares the PinView entry with the
 * stored opt, and on a match move_next_page forwards the mobile number to the next screen and
 * finishes. Resend asks MobileVerificationViewModel for a new code and replaces opt with the
 * returned one, so later checks use the newest code. onDestroy cancels the timer.
 */
package com.vellenia.schoolmanagementsystem.User.Total

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.chaos.view.PinView
import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.LoginViewModel
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.MobileVerificationViewModel

class VerificationTActivity : AppCompatActivity() {
    lateinit var viewmodel: MobileVerificationViewModel
    lateinit var viewmodelTwo: LoginViewModel

    /**
     * Holds the expected code; it starts as the "OTP" extra and is overwritten by each resend
     * response.
     */
    var opt = ""
    var mobile_no = ""
    var reset_mpin = ""
    /**
     * Kept in a field so onDestroy can cancel it; without that, ticks could keep updating views
     * after the activity is gone.
     */
    private var timer: CountDownTimer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(R.layout.activity_verification_tactivity)
        init()
        click_fun()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    private fun init() {
        viewmodelTwo = ViewModelProvider(this)[LoginViewModel::class.java]
        viewmodel = ViewModelProvider(this)[MobileVerificationViewModel::class.java]

        opt = intent.getStringExtra("OTP").toString()
        mobile_no = intent.getStringExtra("Mobile_no").toString()
        reset_mpin = intent.getStringExtra("Reset_mpin").toString()

        // Runs for 60000 ms and ticks every 1000 ms. Each tick shows whole seconds through integer
        // division, so 59999 ms shows 59. onFinish only reveals the resend link, and resending
        // does not restart the countdown.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tvTimerMain)
                    .setText("For resend seconds remaining: " + millisUntilFinished / 1000)
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tvResendv).visibility = View.VISIBLE
            }
        }.start()
    }

    private fun validation() {
        // Plain string equality with no trimming, so a partly entered code or extra whitespace
        // fails.
        if (findViewById<PinView>(R.id.edDigit_otp).text.toString().equals(opt)) {
            move_next_page()
        } else {
            Snackbar.make(
                findViewById<RelativeLayout>(R.id.main_layout),
                "Please enter validate OTP", Snackbar.LENGTH_LONG
            )
                .show()
        }
    }

    private fun move_next_page() {
        // Only the exact text "no" leads to sign-up. Any other value goes to reset, including the
        // text "null" that toString() gives when the extra is missing.
        if (reset_mpin.equals("no")) {
            var navitent = Intent(this, SignUp_TActivity::class.java)
            navitent.putExtra("Mobile_no", "" + mobile_no)
            startActivity(navitent)
            // Finishing removes this screen from the back stack, so pressing back on the next
            // screen does not return to the code entry.
            finish()
        } else {
            var navitent = Intent(this, ResetPwdTActivity::class.java)
            navitent.putExtra("Mobile_no", "" + mobile_no)
            startActivity(navitent)
            finish()
        }
    }

    private fun api_calling_for_mobile_verification() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = (View.VISIBLE)

        // The observer is attached after the request. A non-null response replaces opt and shows
        // its message; a null one shows the no-data message and keeps the previous code valid.
        viewmodel.fetchMobileVerificationInfo(mobile_no);
        viewmodel.mobileVerificationBaseResponse
            ?.observe(this, androidx.lifecycle.Observer {
                if (it != null) {
                    opt = it.getOTP().toString()
                    findViewById<RelativeLayout>(R.id.loading_layout).visibility =
                        (View.GONE)

                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.verify_main_layout),
                        "" + it.getMessage(), Snackbar.LENGTH_LONG
                    )
                        .show()
                } else {
                    findViewById<RelativeLayout>(R.id.loading_layout).visibility =
                        (View.GONE)
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.verify_main_layout),
                        "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG
                    )
                        .show()

                }
            })
    }

    /**
     * Sends the fixed "137" together with the et_Mobile text to LoginViewModel. When success is 1,
     * it stores the returned user type under "Is_student" in the "School App" preferences and
     * shows the password section if the user already exists. commit() writes synchronously before
     * the UI changes.
     */
    private fun api_calling_for_check_mobile() {
        viewmodelTwo.fetchCheckUserInfo("137", findViewById<EditText>(R.id.et_Mobile).text.toString());
        viewmodelTwo.checkNoBaseResponse
            ?.observe(this, androidx.lifecycle.Observer {
                if (it != null) {
                    val success = it.getSuccess()
                    // A null success makes the safe call yield null, which does not equal 1, so it
                    // takes the failure branch.
                    if (success?.toInt() == 1) {
                        findViewById<RelativeLayout>(R.id.loading_layout).visibility =
                            (View.GONE)
                        var sharedPreferences =
                            this.getSharedPreferences("School App", Context.MODE_PRIVATE)
                        var editor = sharedPreferences.edit()
                        editor.putString("Is_student", it.getUserType())
                        editor.commit()

                        if (it.getIsUserExists().toInt() == 1) {
                            findViewById<LinearLayout>(R.id.password_li).visibility = View.VISIBLE
                        }
                    } else {
                        findViewById<RelativeLayout>(R.id.loading_layout).visibility =
                            (View.GONE)

                    }
                } else {
                    findViewById<RelativeLayout>(R.id.loading_layout).visibility =
                        (View.GONE)
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.signin_main_layout),
                        "null", Snackbar.LENGTH_LONG
                    )
                        .show()

                }

            })
    }

    private fun click_fun() {
        // This link becomes visible only when the countdown finishes, and each tap requests a
        // fresh code.
        findViewById<TextView>(R.id.tvResendv).setOnClickListener {
            api_calling_for_mobile_verification()
        }

        findViewById<ImageView>(R.id.ivBack)
            .setOnClickListener { finish() }

        findViewById<Button>(R.id.btnllVerify)
            .setOnClickListener {
                validation()
            }


    }

}
