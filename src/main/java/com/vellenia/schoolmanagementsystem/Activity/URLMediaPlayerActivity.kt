/*
 * Plays a single audio source through one MediaPlayer. init sets the listeners and starts
 * asynchronous preparation; click_fun wires the back, play and seek controls, which do nothing
 * until the prepared listener sets is_prepared. While audio plays, the update_progress runnable
 * re-posts itself on the main-thread handler to move the seek bar; onDestroy stops it and releases
 * the player.
 */
package com.vellenia.schoolmanagementsystem.Activity

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.databinding.ActivityAudioBinding

/**
 * Plays one audio file from Url_link (a server URL or a downloaded file's path) with
 * MediaPlayer: play/pause, a seek bar and the elapsed and total times. Header is shown as the
 * title of what plays.
 */
class URLMediaPlayerActivity : AppCompatActivity() {
    lateinit var binding: ActivityAudioBinding
    var mediaPlayer: MediaPlayer? = null
    var is_prepared = false
    val handler = Handler(Looper.getMainLooper())

    /** Moves the seek bar and the elapsed time while the audio plays. */
    private val update_progress = object : Runnable {
        override fun run() {
            // Returns at once after onDestroy has released the player and set the field to null.
            val player = mediaPlayer ?: return
            binding.seekBar.progress = player.currentPosition
            binding.currentTime.text = format_time(player.currentPosition)
            // The runnable re-posts itself only while audio plays, so a pause or the end of the
            // track stops the loop; the play button posts it again.
            if (player.isPlaying) {
                handler.postDelayed(this, 500)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        binding = ActivityAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this@URLMediaPlayerActivity)
        // A missing Url_link extra becomes the text "null", which is then passed on as the data
        // source.
        val url_link = "" + intent.getStringExtra("Url_link")
        intent.getStringExtra("Header")?.let { binding.nowPlayingText.text = it }
        val player = MediaPlayer()
        mediaPlayer = player
        player.setOnPreparedListener {
            // Seek bar units are milliseconds: its max is the duration, so a progress value maps
            // straight to a seekTo position.
            is_prepared = true
            binding.seekBar.max = it.duration
            binding.totalTime.text = format_time(it.duration)
        }
        player.setOnCompletionListener {
            binding.play.setImageResource(android.R.drawable.ic_media_play)
            binding.seekBar.progress = 0
            binding.currentTime.text = format_time(0)
        }
        player.setOnErrorListener { _, what, extra ->
            Log.e("URLMediaPlayerActivity", "error $what/$extra")
            show_error()
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            true
        }
        try {
            player.setDataSource(url_link)
            // prepareAsync returns at once; the duration and the play button become usable only in
            // the prepared listener.
            player.prepareAsync()
        } catch (e: Exception) {
            Log.e("URLMediaPlayerActivity", "" + e.message)
            show_error()
        }
    }

    private fun click_fun() {
        binding.ivBack.setOnClickListener { finish() }
        binding.play.setOnClickListener {
            val player = mediaPlayer
            // Calling start or pause before preparation completes would put MediaPlayer into its
            // error state, hence the is_prepared check.
            if (player != null && is_prepared) {
                if (player.isPlaying) {
                    player.pause()
                    binding.play.setImageResource(android.R.drawable.ic_media_play)
                } else {
                    player.start()
                    binding.play.setImageResource(android.R.drawable.ic_media_pause)
                    handler.post(update_progress)
                }
            }
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser skips the changes update_progress makes, which would otherwise seek the
                // player to where it already is every half second.
                if (fromUser && is_prepared) {
                    mediaPlayer?.seekTo(progress)
                    binding.currentTime.text = format_time(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    private fun show_error() {
        Snackbar.make(binding.root, "" + resources.getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).show()
    }

    /** Milliseconds as mm:ss. */
    private fun format_time(millis: Int): String {
        // Example: 125000 ms gives 125000 / 60000 = 2 minutes and 125000 / 1000 % 60 = 5 seconds,
        // so "02:05"; past an hour the minutes keep counting, as in "62:05".
        return String.format("%02d:%02d", millis / 60000, millis / 1000 % 60)
    }

    override fun onDestroy() {
        // Callbacks are removed before release so that a pending update cannot read a released
        // player.
        handler.removeCallbacks(update_progress)
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }
}
