/*
 * Confirms a finished password reset by inflating its view binding and sending both the continue
 * row and the back arrow through move_sign_in. That method opens the sign-in screen and finishes
 * this one.
 */
package com.vellenia.schoolmanagementsystem.Activity.Student.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.User.SignIn_Activity
import com.vellenia.schoolmanagementsystem.databinding.ActivitySuccessBinding

/**
 * Shown after a password reset (ResetPwdActivity starts it with a cleared task). Continue, or the
 * back arrow, opens the sign-in screen.
 */
class SuccessActivity : AppCompatActivity() {
    lateinit var binding: ActivitySuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        binding = ActivitySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Links.set_screenshot_data(this@SuccessActivity)
        click_fun()
    }

    private fun click_fun() {
        binding.llContinue.setOnClickListener { move_sign_in() }
        binding.ivBack.setOnClickListener { move_sign_in() }
    }

    private fun move_sign_in() {
        startActivity(Intent(this@SuccessActivity, SignIn_Activity::class.java))
        // Finishing here means back from sign-in does not return to this confirmation.
        finish()
    }
}
