/*
 * Builds a test-attempt URL from the test id extra, the selected batch, and the stored auth and
 * institute ids. It then hands the URL to whichever app handles ACTION_VIEW. The id, batch, auth
 * and institute fields start with default query parts that init overwrites before joining, so
 * final_link only holds the real address after init has run. If no app can open the URL, a Toast
 * says so, and the activity stays open with just its title.
 */
package com.vellenia.schoolmanagementsystem.Activity.Test.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R

class TestWebViewActivity : AppCompatActivity() {
    var ivBack: ImageView? = null
    var webview: WebView? = null
    var test_name = ""
    var link = "https://web.school-site.example/attempt_test.php?"
    var link_total = "https://www.app.quiz-host.example/attempt_test.php?"
    var id = "id=1"
    var batchid = "&batchId=1"
    var authId = "&authId=1"
    var instituteId = "&instituteId=1"
    var final_link: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        setContentView(R.layout.activity_test_web_view)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        // An absent "Test_name" extra becomes the text "null" in the title.
        test_name = intent.getStringExtra("Test_name").toString()
        findViewById<TextView>(R.id.tvTitle).text = "" + test_name

        // Concatenating a null extra gives "id=null". Unlike the other screens, no toString() call
        // is needed, because string concatenation already accepts null.
        id = "id=" + intent.getStringExtra("Test_id")
        batchid = "&batchId=" + Links.selected_batch_id
        val pref: SharedPreferences =
            getSharedPreferences("School App", MODE_PRIVATE)
        // Send the stored Ins_id, as the other screens do.
        instituteId = "&instituteId=" + pref.getString("Ins_id", "")
        // A missing preference gives "&authId=" with an empty value.
        authId = "&authId=" + pref.getString("Auth_ID", "")
        Log.e("TestWebView", id + " " + batchid + " " + instituteId + " " + authId)
        // link ends with "?", so id goes first with no "&". For example, id 5, batch 2, auth 9 and
        // institute 3 give "...attempt_test.php?id=5&batchId=2&authId=9&instituteId=3". Values are joined as
        // they are, without URL encoding.
        final_link = link + id + batchid + authId + instituteId
        Log.e("TestWebView", "" + final_link)
        try {
            // Open the test page in an external browser
            val launchBrowser = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(final_link)
            )
            // This activity stays in the back stack behind the opened page. Returning leaves the
            // user here until onBackPressed finishes it.
            startActivity(launchBrowser)
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught. This is the case where no installed app
            // can view the URI.
            Toast.makeText(
                this,
                "No application can handle this request."
                        + " Please install a webbrowser",
                Toast.LENGTH_LONG
            ).show()
            e.printStackTrace()
        }

    }


    /**
     * Takes a View, as a click handler does, and simply finishes this screen.
     */
    fun onBackPressed(view: View) {
        finish()
    }
}
