// Stand-in for AudioPlayerView (com.hugomatilla.audioplayerview), which no registry here serves:
// a TextView that plays the audio at a URL with MediaPlayer; a tap (or toggleAudio()) starts or
// stops it, and the text tells the state.
package com.hugomatilla.audioplayerview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.IOException;

public class AudioPlayerView extends TextView {

    private static final String PLAY_TEXT = "Play";
    private static final String STOP_TEXT = "Stop";
    private static final String LOADING_TEXT = "Loading...";

    private String url;
    private MediaPlayer mediaPlayer;

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(PLAY_TEXT);
        setOnClickListener(v -> toggleAudio());
    }

    public void withUrl(String url) {
        this.url = url;
    }

    /** Starts the audio when stopped, stops it when playing or loading. */
    public void toggleAudio() {
        if (mediaPlayer != null) {
            destroy();
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(player -> {
            player.start();
            setText(STOP_TEXT);
        });
        mediaPlayer.setOnCompletionListener(player -> destroy());
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            destroy();
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            setText(LOADING_TEXT);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            destroy();
        }
    }

    /** Stops the audio and frees the player. */
    public void destroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        setText(PLAY_TEXT);
    }
}
