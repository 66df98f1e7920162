/*
 * Checks a one-time code typed by the user against the OTP passed in by the previous screen, then
 * forwards the mobile number to sign-up or password reset. init reads the intent extras, masks the
 * number for display and starts a 60-second countdown that reveals a resend link when it ends.
 * Resend asks LoginViewModel for a fresh OTP through a LiveData the activity observes, replaces
 * the expected code and restarts the countdown. The timer field holds the running countdown so
 * that onDestroy can cancel it.
 */
package com.vellenia.schoolmanagementsystem.User

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.chaos.view.PinView
import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.LoginViewModel
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.MobileVerificationViewModel

import kotlinx.android.synthetic.main.activity_verification.*

class VerificationActivity : AppCompatActivity() {
    lateinit var viewmodel: MobileVerificationViewModel
    lateinit var viewmodelTwo: LoginViewModel
    // Expected OTP; replaced whenever a resend returns a new one.
    var opt = ""
    var mobile_no = ""
    var reset_mpin = ""
    // Progress value, counted down by one on each tick from 60.
    var i = 60
    private var timer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(MobileVerificationViewModel::class.java)
        setContentView(R.layout.activity_verification)
        // init and click_fun reach views, so they must run after setContentView.
        init()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        viewmodelTwo = ViewModelProvider(this).get(LoginViewModel::class.java)
        // toString on a missing extra yields the string "null", so opt, mobile_no and reset_mpin
        // are never null; a missing Reset_mpin becomes "null" and move_next_page takes the reset
        // path.
        opt = intent.getStringExtra("OTP").toString()
        mobile_no = intent.getStringExtra("Mobile_no").toString()
        reset_mpin = intent.getStringExtra("Reset_mpin").toString()
        // Replaces each word character that has at least four more after it, so all but the last
        // four are starred: 9876543210 becomes ******3210.
        val mask_number: String = mobile_no.replace("\\w(?=\\w{4})".toRegex(), "*")
        tv_number.text = "OTP sent to " + mask_number
        progressbar.visibility = View.VISIBLE
        tvTimerOne.visibility = View.VISIBLE
        tvResendOne.visibility = View.GONE
        progressbar.progress = i

        // Ticks every second for 60 seconds; each tick shows the remaining whole seconds and
        // lowers the progress by one.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(l: Long) {
                tvTimerOne.text = (l / 1000).toString()
                i--
                progressbar.progress = i
            }

            // Once time runs out the countdown hides and the resend link appears, which is the
            // only way to request a new code.
            override fun onFinish() {
                tvResendOne.visibility = View.VISIBLE
                tvTimerOne.visibility = View.GONE

                progressbar.visibility = View.GONE
                i++
                progressbar.progress = 0
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops ticks that would otherwise update the views of a destroyed activity.
        timer?.cancel()
        super.onDestroy()
    }

    private fun api_calling_for_check_mobile() {
        Log.e("api_calling_check_mobile", ">>137>>$mobile_no")
        // Sends the fixed id 137 with the number; the result arrives through checkNoBaseResponse,
        // observed with this activity as lifecycle owner.
        viewmodelTwo.fetchCheckUserInfo(137.toString(), mobile_no)
        val checkUserInfo = viewmodelTwo.checkNoBaseResponse
        checkUserInfo?.observe(this) { loginResponses ->
            if (loginResponses != null) {
                Log.e("user_type", "" + loginResponses.success)
                (findViewById<View>(R.id.loading_layout)).visibility = View.GONE
                // The new OTP is taken and the countdown restarted only when isUserExists is not
                // 1; when it is 1, the loading view is just hidden.
                if (loginResponses.isUserExists.toInt() != 1) {
                    Toast.makeText(this, "Sent", Toast.LENGTH_LONG).show()
                    opt = loginResponses.getmOtp()
                    progressbar.visibility = View.VISIBLE
                    tvTimerOne.visibility = View.VISIBLE
                    tvResendOne.visibility = View.GONE
                    // Clears the old entry so it is not compared against the new code.
                    edDigit_otp.setText("")
                    // Local counter for the new countdown, separate from the field i.
                    var i = 60
                    progressbar.progress = i
                    timer = object : CountDownTimer(60000, 1000) {
                        override fun onTick(l: Long) {
                            tvTimerOne.text = (l / 1000).toString()
                            i--
                            progressbar.progress = i
                        }

                        override fun onFinish() {
                            tvResendOne.visibility = View.VISIBLE
                            tvTimerOne.visibility = View.GONE
                            progressbar.visibility = View.GONE
                            i++
                            progressbar.progress = 0
                        }
                    }.start()
                }
            } else {
                (findViewById<View>(R.id.loading_layout) as RelativeLayout).visibility =
                    View.GONE
                // A null response shows an error dialog and a snackbar and hides the loading and
                // clickable layouts.
                val builder = AlertDialog.Builder(this@VerificationActivity)
                builder.setTitle("Error")
                builder.setMessage("Please try Again")
                builder.setPositiveButton(
                    android.R.string.ok
                ) { dialog, which -> dialog.dismiss() }
                builder.show()
                Snackbar.make(
                    (findViewById<View>(R.id.signin_main_layout) as RelativeLayout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
                (findViewById<View>(R.id.clickable_layout_rel) as RelativeLayout).visibility =
                    View.GONE
            }
        }
    }

    private fun validation() {
        // Exact string comparison with the most recent opt; the countdown does not affect whether
        // a code is accepted.
        if (edDigit_otp.text.toString() == opt) {
            move_next_page()
        } else {
            val builder = AlertDialog.Builder(this@VerificationActivity)
            builder.setTitle("OTP Error")
            builder.setMessage("Please enter valid OTP")
            builder.setPositiveButton(
                android.R.string.ok
            ) { dialog, which -> dialog.dismiss() }
            builder.show()
        }
    }

    private fun api_calling_for_mobile_verification() {
        (findViewById<View>(R.id.loading_layout) as RelativeLayout).visibility = View.VISIBLE
        viewmodel.fetchMobileVerificationInfo(mobile_no)
        val verifyResponse = viewmodel.mobileVerificationBaseResponse
        verifyResponse?.observe(this,
            Observer { loginResponses ->
                if (loginResponses != null) {
                    opt = "" + loginResponses.getOTP()
                    (findViewById<View>(R.id.loading_layout) as RelativeLayout).visibility =
                        View.GONE
                    Snackbar.make(
                        (findViewById<View>(R.id.main_layout) as RelativeLayout),
                        "" + loginResponses.message,
                        Snackbar.LENGTH_LONG
                    ).show()
                    move_next_page()
                } else {
                    (findViewById<View>(R.id.loading_layout) as RelativeLayout).visibility =
                        View.GONE
                    Snackbar.make(
                        (findViewById<View>(R.id.main_layout) as RelativeLayout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })
    }

    private fun move_next_page() {
        // Only the exact value "no" leads to sign-up; any other value, including "null" from a
        // missing extra, leads to password reset. finish removes this screen so Back does not
        // return to it.
        if (reset_mpin == "no") {
            val i = Intent(this, SignUp_Activity::class.java)
            i.putExtra("Mobile_no", "" + mobile_no)
            startActivity(i)
            finish()
        } else {
            val i = Intent(this, ResetPwdActivity::class.java)
            i.putExtra("Mobile_no", "" + mobile_no)
            startActivity(i)
            finish()
        }
    }

    // Resend runs the check-mobile request, back closes the screen, and verify compares the typed
    // code.
    private fun click_fun() {
        (findViewById<View>(R.id.tvResendOne) as TextView).setOnClickListener { api_calling_for_check_mobile() }
        (findViewById<View>(R.id.ivBack) as ImageView).setOnClickListener { finish() }
        (findViewById<View>(R.id.llVerify) as Button).setOnClickListener { validation() }
    }
}
