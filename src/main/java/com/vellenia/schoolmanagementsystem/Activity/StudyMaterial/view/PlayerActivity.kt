package com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.databinding.ActivityPlayerBinding

/**
 * Plays one video: Url_link is a video link, a server file or a downloaded file's path.
 * player_type "2" (the second choice of the player popups) plays it in the web player; "1", or
 * no player_type (videos, downloads, past classes), in the StyledPlayerView.
 */
class PlayerActivity : AppCompatActivity() {
    lateinit var binding: ActivityPlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this@PlayerActivity)
        val url_link = "" + intent.getStringExtra("Url_link")
        val player_type = "" + intent.getStringExtra("player_type")
        if (player_type == "2") {
            binding.playerView.visibility = View.GONE
            binding.webPlayerRel.visibility = View.VISIBLE
            binding.webPlayer.play(url_link)
        } else {
            binding.webPlayerRel.visibility = View.GONE
            binding.playerView.visibility = View.VISIBLE
            binding.playerView.play(url_link)
        }
    }

    override fun onDestroy() {
        binding.playerView.release()
        binding.webPlayer.release()
        super.onDestroy()
    }
}
