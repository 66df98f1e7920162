/*
 * Picks one of four viewers from the intent's File_Type, hides the other three and loads Url_link
 * into the one shown. A photo goes through Glide, audio through the audio player view, video
 * through the video view with media controls, and any other value through a JavaScript-enabled web
 * view. Closing comes from the back arrow or the document view's close icon. onDestroy releases
 * both media players, whichever branch was shown.
 */
package com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.MediaController

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.databinding.ActivityMaterialShowBinding

/**
 * Shows one material from Url_link by its File_Type: "photo" as an image, "audio" in the audio
 * player, "video" in the video view, and anything else (documents) in the web view. Header is the
 * title.
 */
class MaterialShowActivity : AppCompatActivity() {
    lateinit var binding: ActivityMaterialShowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        binding = ActivityMaterialShowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this@MaterialShowActivity)
        // A missing extra becomes the text "null"; for File_Type, that matches no branch and opens
        // the web view.
        val url_link = "" + intent.getStringExtra("Url_link")
        val file_type = "" + intent.getStringExtra("File_Type")
        // Some callers send no Header (a doubt's photo); the layout's title then stays.
        intent.getStringExtra("Header")?.let { binding.headerTxt.text = it }
        // All four viewers are hidden first so that exactly one is visible after the branch below.
        binding.imageSelected.visibility = View.GONE
        binding.audioPlayerViewCv.visibility = View.GONE
        binding.youtubePlayerView.visibility = View.GONE
        binding.documentLayout.visibility = View.GONE
        // The matches are exact and case-sensitive, so a value like "Photo" or "pdf" falls to the
        // document branch.
        if (file_type == "photo") {
            binding.imageSelected.visibility = View.VISIBLE
            Glide.with(this).load(url_link).into(binding.imageSelected)
        } else if (file_type == "audio") {
            binding.audioPlayerViewCv.visibility = View.VISIBLE
            binding.audioPlayerView.withUrl(url_link)
        } else if (file_type == "video") {
            binding.youtubePlayerView.visibility = View.VISIBLE
            // The controller supplies play and pause controls; start begins playback once the
            // video is ready.
            binding.youtubePlayerView.setMediaController(MediaController(this))
            binding.youtubePlayerView.setVideoURI(Uri.parse(url_link))
            binding.youtubePlayerView.start()
        } else {
            binding.documentLayout.visibility = View.VISIBLE
            binding.webviewDoc.settings.javaScriptEnabled = true
            // With a WebViewClient set, links followed inside the document load in this web view
            // instead of handing off to a browser.
            binding.webviewDoc.webViewClient = WebViewClient()
            binding.webviewDoc.loadUrl(url_link)
        }
    }

    private fun click_fun() {
        binding.ivBack.setOnClickListener { finish() }
        // The document view's own close icon (in the included document_layout).
        binding.documentLayout.findViewById<ImageView>(R.id.close_wb_icon).setOnClickListener { finish() }
    }

    override fun onDestroy() {
        // Both players are released even if only one was used, before the activity itself is
        // destroyed.
        binding.audioPlayerView.destroy()
        binding.youtubePlayerView.stopPlayback()
        super.onDestroy()
    }
}
