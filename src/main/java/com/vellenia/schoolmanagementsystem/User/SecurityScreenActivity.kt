/*
 * Shows a button that requests or re-checks access for this device, and stores the server's
 * answer. init picks the button label from the "device_login" value in the "School App"
 * preferences. A click checks the network, then sends the stored Auth_ID, Auth_Token, User_Type
 * and Ins_id together with the device's ANDROID_ID through SecurityViewModel. The observer hides
 * the loader and shows the reply. It then writes "device_login" and "Is_Login" back to the same
 * preferences and closes the screen after 1.5 seconds.
 */
package com.vellenia.schoolmanagementsystem.User

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.RequestSecurity.RequestSecurityBaseResponse
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.SecurityViewModel

class SecurityScreenActivity : AppCompatActivity() {

    lateinit var sviewmodel : SecurityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        // The provider is scoped to this activity, so the same view model is returned after a
        // configuration change.
        sviewmodel = ViewModelProvider(this).get(SecurityViewModel::class.java)


        setContentView(R.layout.activity_security_screen)
        init()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this)

        val sd : SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // A missing key defaults to "1", giving the request label on first use; store_data later
        // overwrites this key with the server's popup code.
        var value = sd.getString("device_login", "1")

        if (value == "1"){
            findViewById<Button>(R.id.btn_request_for_access).setText("" + resources.getString(R.string.lbl_request_for_access))
        }else{
            findViewById<Button>(R.id.btn_request_for_access).setText("" + resources.getString(R.string.lbl_Check_request_for_access))
        }
    }

    private fun click_fun() {
        findViewById<Button>(R.id.btn_request_for_access).setOnClickListener(View.OnClickListener {
            // When offline, only a snackbar is shown and no request is sent.
            if (Links.isNetworkConnected(this)) {
                api_calling_for_request_DevicePermission()
            } else {
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + resources.getString(R.string.hint_check_netconnection), Snackbar.LENGTH_LONG).show()
            }
        })
    }

    private fun api_calling_for_request_DevicePermission() {

        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.VISIBLE)
        // ANDROID_ID is read from the application context's secure settings and sent as the device
        // identifier.
        val android_id: String = Settings.Secure.getString(getApplicationContext().getContentResolver(),
            Settings.Secure.ANDROID_ID
        )

        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // Missing preference keys fall back to empty strings, which are still sent as they are.
        val cust_id = sharedPreferences.getString("Auth_ID", "").toString()
        val token = sharedPreferences.getString("Auth_Token", "").toString()
        val role_id = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        sviewmodel.fetchRequestDevicePermissionInfo(cust_id, token, role_id, ins_id, android_id)

        // A null response hides the loader and shows the no_data_found message without touching
        // stored values.
        sviewmodel.requestSecurityBaseResponse?.observe(this, Observer { response ->
            if (response != null) {

                findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.GONE)
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + response.message, Snackbar.LENGTH_LONG).show()

                store_data(response)

            } else {

                findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.GONE)
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()

            }
        })
    }


    private fun store_data(response: RequestSecurityBaseResponse) {

        var sd : SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        var editor = sd.edit()
        // The stored code also decides the button label the next time init runs.
        editor.putString("device_login", response.getmPopup_code())

        // A popup code of "1" or "2" stores Is_Login as "False"; any other code stores "True".
        if (response.getmPopup_code()!!.equals("1") || response.getmPopup_code()!!.equals("2")){
            editor.putString("Is_Login", "False")
        }else{
            editor.putString("Is_Login", "True")
        }
        // commit writes synchronously, so the values are saved before finish is scheduled.
        editor.commit()

        // The 1500 ms delay leaves the snackbar visible before the activity closes.
        withDelay(1500L) {
            finish()
        }
    }

    /**
     * Handler() binds to the calling thread's looper; here that is the main thread, because the
     * observer runs there.
     */
    fun withDelay(delay: Long = 1000L, block: () -> Unit) {
        Handler().postDelayed({ block() }, delay)
    }

}
