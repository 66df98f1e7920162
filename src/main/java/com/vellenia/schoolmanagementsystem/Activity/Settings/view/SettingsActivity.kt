/*
 * Serves as a settings hub whose layout click handlers open other screens or external actions.
 * init and onResume both call Links.set_screenshot_data, and init reads User_Type from the "School
 * App" preferences to decide which rows show. openEditProfile reads the same value again at click
 * time to pick one of three profile editors. Share and rate build implicit intents to other apps.
 */
package com.vellenia.schoolmanagementsystem.Activity.Settings.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.vellenia.schoolmanagementsystem.Activity.Admin.view.AddBankDetailActivity
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.EditSubAdminActivity
import com.vellenia.schoolmanagementsystem.Activity.Notification.view.NotificationActivity
import com.vellenia.schoolmanagementsystem.Activity.PasswordManagement.view.ChangePwdActivity
import com.vellenia.schoolmanagementsystem.Activity.Student.view.EditStudentActivity
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.EditProfileTeacher
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.activity_settings.*

class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        setContentView(R.layout.activity_settings)

        init() // Initial Setup
    }

    private fun init(){
        Links.set_screenshot_data( this)

        val sharedPreferences: SharedPreferences = this.getSharedPreferences("School App", MODE_PRIVATE)
        // An absent key yields an empty string, which fails the "2" test and takes the else path.
        val user_typr: String = sharedPreferences.getString("User_Type","").toString()

        // The bank detail row is hidden for every user type; only profile_li depends on the value,
        // shown just for "2".
        if(user_typr == "2"){
            txt_bank_detail.visibility = View.GONE
            profile_li.visibility = View.VISIBLE
        }else{
            txt_bank_detail.visibility = View.GONE
            profile_li.visibility = View.GONE
        }

    }

    // Share Our App
    private fun share_app() {
        try {
            val intent = Intent(android.content.Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                "" + resources.getString(R.string.app_name)
            )
            // The message becomes a newline, the recommendation sentence, a blank line, the store
            // link built from a fixed package id, then two newlines.
            var shareMessage = "\nLet me recommend you this application\n\n"
            shareMessage =
                shareMessage + "https://play.google.com/store/apps/details?id=com.vellenia.schoolmanagementsystem" + "\n\n"
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: java.lang.Exception) {
            // Any failure is only logged under the tag "error".
            Log.e("error", "" + e)
        }
    }

    // Rate Application
    private fun rate_app() {
        // The market scheme is tried first; NO_HISTORY keeps the store page off the back stack
        // once left, and NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task.
        val uri: Uri = Uri.parse("market://details?id=" + packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // When no app handles the market URI, the web store page for the same packageName is
            // opened instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the call made in init so the setting is applied again each time the screen
        // returns to the foreground.
        Links.set_screenshot_data( this) // Call this function every time when Activity called
    }

    fun  onBackPressed(view: View){
        finish()
    }

    fun  openNotification(view: View){
        startActivity(Intent(this,NotificationActivity::class.java))
    }

    fun openPrivacyPolicy(view: View){
        startActivity(Intent(this,PrivancyPoliceActivity::class.java))
    }

    fun openAboutus(view: View){
        startActivity(Intent(this,AboutUsActivity::class.java))
    }

    fun  openRate(view: View){
        rate_app()
    }

    fun  openShare(view: View){
        share_app()
    }

    fun openBankDetail(view: View){
        startActivity(Intent(this,AddBankDetailActivity::class.java))
    }

    fun openChangeMPIN(view: View){
        startActivity(Intent(this,ChangePwdActivity::class.java))
    }

    fun  openEditProfile(view: View){
        val sharedPreferences: SharedPreferences = this.getSharedPreferences("School App", MODE_PRIVATE)
        val user_typr: String = sharedPreferences.getString("User_Type","").toString()
        // "2" opens EditSubAdminActivity, "3" opens EditProfileTeacher, and any other value,
        // including an empty one, opens EditStudentActivity.
        if(user_typr == "2"){
            startActivity(Intent(this,EditSubAdminActivity::class.java))
        }else if(user_typr == "3"){
            startActivity(Intent(this,EditProfileTeacher::class.java))
        }else{
            startActivity(Intent(this,EditStudentActivity::class.java))
        }

    }



}
