/*
 * Shows the institute's contact and social details. onCreate creates AboutUsViewModel and sets the
 * layout, then requests data using credentials from the "School App" shared preferences. The
 * observed response fills the text views and stores link strings in fields, which the layout's
 * click handlers later open through implicit intents. A null response hides the loader and shows a
 * no-data Snackbar instead.
 */
package com.vellenia.schoolmanagementsystem.Activity.Settings.view

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.AboutUs.AboutUsBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.AboutUs.AboutUsDatum
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.AboutUsViewModel
import kotlinx.android.synthetic.main.activity_about_us.*

class AboutUsActivity : AppCompatActivity() {

    lateinit var viewmodel: AboutUsViewModel

    // The four link fields stay empty until set_data finds a non-null link, and the press handlers
    // read them only at click time.
    var youtube_link : String = ""
    var facebook_link : String = ""
    var website_link : String = ""
    var instagram_link : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        // The view model is created before setContentView, but the request runs only after the
        // layout is set, because it touches loading_layout and main_layout.
        viewmodel = ViewModelProvider(this)[AboutUsViewModel::class.java]

        setContentView(R.layout.activity_about_us)

        init() // Initial Setup
    }

    private fun init(){
        Links.set_screenshot_data( this)

        api_calling_for_list_about_us()
    }

    private fun api_calling_for_list_about_us(){
        loading_layout.visibility = View.VISIBLE

        val sharedPreferences: SharedPreferences = this.getSharedPreferences("School App", MODE_PRIVATE)
        // Missing keys fall back to empty strings, so the request is still sent when no
        // credentials are stored.
        val auth_id: String = sharedPreferences.getString("Auth_ID","").toString()
        val auth_token: String = sharedPreferences.getString("Auth_Token","").toString()
        val user_type: String = sharedPreferences.getString("User_Type","").toString()
        val ins_id: String = sharedPreferences.getString("Ins_id","").toString()

        viewmodel.fetchAboutusInfo(auth_id, auth_token, user_type, ins_id)
        // aboutUsBaseResponse is read after fetchAboutusInfo returns, so the observer attaches to
        // whatever object that call left in place; both branches hide the loader.
        viewmodel.aboutUsBaseResponse?.observe(this, { response: AboutUsBaseResponse? ->
            if (response != null) {
                loading_layout?.visibility = View.GONE
                // aboutUsData is asserted non-null, so a response without it throws here rather
                // than reaching the Snackbar branch.
                val aboutUsData: List<AboutUsDatum> = response.aboutUsData!!
                set_data(aboutUsData)
            }else{
                loading_layout?.visibility = View.GONE
                // Display Snackbar
                Snackbar.make(main_layout, ""+resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }

        })
    }

    // Only the first list entry is used; prefixing with "" turns a null address, phone or email
    // into the text "null".
    private fun set_data(response: List<AboutUsDatum>){
        school_address_txt.text = ""+response[0].address
        call_txt.text = ""+response[0].phone
        mail_txt.text = ""+response[0].email
        if(response[0].youtubeLink !=null){
            youtube_txt.visibility = View.VISIBLE
            youtube_link = response[0].youtubeLink!!
        }else{
            youtube_txt.visibility = View.GONE
        }

        if(response[0].facebookLink !=null){
            facebook_link = response[0].facebookLink!!
            facebook_txt.visibility = View.VISIBLE
        }else{
            facebook_txt.visibility = View.GONE
        }

        if(response[0].websiteLink !=null){
            website_link = response[0].websiteLink!!
            website_txt.visibility = View.VISIBLE
        }else{
            website_txt.visibility = View.GONE
        }

        // The Instagram link is stored here while the view toggled is telegram_txt, whose handler
        // onTelegramPressed opens instagram_link.
        if(response[0].instagramLink !=null){
            instagram_link = response[0].instagramLink!!
            telegram_txt.visibility = View.VISIBLE
        }else{
            telegram_txt.visibility = View.GONE
        }
    }

    fun onBackPressed(view: View){
        finish()
    }

    fun onCallPressed(view: View){
        try{
            if(call_txt.text.toString().isNotEmpty()){
                // The CALL action places the call directly; any exception, such as a
                // SecurityException without call permission, is swallowed silently.
                val intent = Intent("android.intent.action.CALL")
                intent.data = Uri.parse("tel:" + call_txt.text)
                startActivity(intent)
            }
        }catch (e: Exception){}
    }

    fun onMailPressed(view: View){
        try {
            if(mail_txt.text.toString().isNotEmpty()){
                val emailIntent = Intent(Intent.ACTION_SEND)
                // EXTRA_EMAIL expects a String array, so the single address is wrapped in a
                // one-element array.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mail_txt.text.toString()))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                emailIntent.type = "plain/text"
                startActivity(Intent.createChooser(emailIntent, ""))
            }
        }catch (e: Exception){}
    }

    fun onYoutubePressed(view: View){
        try {
            // An empty link, left when the response had none, is still parsed and started; any
            // exception from startActivity is ignored.
            val intent = Intent(
                "android.intent.action.VIEW",
                Uri.parse(youtube_link)
            )
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    fun onFacebookPressed(view: View){
        try{
            val intent = Intent("android.intent.action.VIEW", Uri.parse(facebook_link))
            startActivity(intent)
        }catch (e: Exception){
        }
    }

    fun onTelegramPressed(view: View){
        try {
            val intent1 = Intent("android.intent.action.VIEW", Uri.parse(instagram_link))
            startActivity(intent1)
        } catch (e: Exception) {}
    }

    fun onWebsitePressed(view: View){
        try{
            val intent2 = Intent("android.intent.action.VIEW", Uri.parse(website_link))
            startActivity(intent2)
        }catch (e: Exception){}
    }

}
