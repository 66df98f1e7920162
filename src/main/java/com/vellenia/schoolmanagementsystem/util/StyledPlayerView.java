package com.vellenia.schoolmanagementsystem.util;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The video view of the player, live-class and download-player screens: ExoPlayer's
 * StyledPlayerView with its own player. play(url) plays a video link or file path; release()
 * stops it and frees the player (call it when the screen goes away).
 */
public class StyledPlayerView extends com.google.android.exoplayer2.ui.StyledPlayerView {

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play(String url) {
        release();
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(getContext()).build();
        setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
    }

    public void release() {
        Player player = getPlayer();
        if (player != null) {
            setPlayer(null);
            player.release();
        }
    }
}
