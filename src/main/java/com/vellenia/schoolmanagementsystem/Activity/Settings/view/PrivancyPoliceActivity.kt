/*
 * Shows the privacy policy page inside a WebView. After the layout is set, init applies the
 * screenshot setting through Links and attaches a plain WebViewClient so pages load in the same
 * view. It then enables JavaScript and zoom and loads a fixed URL. The back handler only finishes
 * the activity.
 */
package com.vellenia.schoolmanagementsystem.Activity.Settings.view

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.activity_privancy_police.*

class PrivancyPoliceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        setContentView(R.layout.activity_privancy_police)

        init() // Initial Setup
    }

    private fun init(){
        Links.set_screenshot_data( this)

        webview.webViewClient = WebViewClient()
        webview.settings?.javaScriptEnabled = true
        webview.settings?.setSupportZoom(true)
        webview.loadUrl("http://www.policy-host.example/privacy-policy/")
    }

    fun onBackPressed(view: View){
        finish()
    }

}
