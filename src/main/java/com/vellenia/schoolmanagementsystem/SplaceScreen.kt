/*
 * Launch screen that routes the user two seconds after each resume while an in-app update check
 * runs. InAppUpdate is created in onCreate, and onResume, onActivityResult and onDestroy are
 * forwarded to it so it can follow the update flow. move_next_page reads the login flag and user
 * type from "School App" preferences and restores the screenshot setting into Links. It then
 * starts the matching home screen or sign-in, finishing the splash so Back does not return to it.
 */
package com.vellenia.schoolmanagementsystem

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.sanojpunchihewa.updatemanager.UpdateManager
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.HomeActivity
import com.vellenia.schoolmanagementsystem.Activity.Student.view.HomeStudentActivity
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.HomeTeacherActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.User.SignIn_Activity
import com.vellenia.schoolmanagementsystem.utils.common.InAppUpdate

class SplaceScreen : AppCompatActivity() {

    var mUpdateManager: UpdateManager? = null
    var inAppUpdate: InAppUpdate? = null
    /**
     * Handler() with no Looper argument binds to the current thread's looper, here the main
     * thread, so the posted task runs on the UI thread.
     */
    private val handler = Handler()
    /**
     * Kept as a single instance so removeCallbacks can cancel exactly the task that was posted.
     */
    private val moveNextRunnable = Runnable { move_next_page() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        setContentView(R.layout.activity_splace_screen)
        inAppUpdate = InAppUpdate(this)
        // Cleared while the splash is up; move_next_page sets it again from the stored preference.
        Links.screeshot_permission = false

    }

    override fun onResume() {
        super.onResume()
        Log.e("checkinfo", ">0>")
        inAppUpdate?.onResume()
        // Routing runs 2000 ms after the screen is shown, so the splash layout shows for two seconds.
        handler.removeCallbacks(moveNextRunnable)
        // The earlier copy is removed first, so repeated resumes never leave two navigations
        // queued.
        handler.postDelayed(moveNextRunnable, 2000)
    }

    override fun onPause() {
        super.onPause()
        // Leaving before two seconds cancels navigation; the next resume schedules it again.
        handler.removeCallbacks(moveNextRunnable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdate?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        inAppUpdate?.onDestroy()
    }

    // Routes to the home screen for the stored user type, or to sign-in when not logged in
    private fun move_next_page(){
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        // With missing keys the type reads as "1" and the flag as "False", so a fresh install goes
        // to sign-in.
        val user_type = pref.getString("User_Type", "1")
        val check_login = pref.getString("Is_Login", "False")
        // The missing-key default is "true"; toBoolean yields true only for "true" in any letter
        // case, so any other stored text turns it off.
        Links.screeshot_permission = pref.getString("screeshot_permission","true")!!.toBoolean()
        if (check_login == "True") {
            // Type "4" opens the student home, "2" the admin HomeActivity, and any other value,
            // including the default "1", the teacher home.
            if(user_type == "4") {
                startActivity(Intent(this, HomeStudentActivity::class.java))
                finish()
            }else if (user_type == "2") {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }else{
                startActivity(Intent(this, HomeTeacherActivity::class.java))
                finish()
            }
        }else {
            // This pref shadows the outer one and points at a different file, "User Info", where
            // Ins_id and Ins_pos are seeded before sign-in.
            val pref = getSharedPreferences("User Info", MODE_PRIVATE)
            val editor = pref.edit()
            editor.putString("Ins_id", 137.toString())
            editor.putString("Ins_pos", "")
            editor.commit()
            startActivity(Intent(this,  SignIn_Activity::class.java))
            finish()
        }
    }

}
