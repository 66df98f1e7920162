package com.vellenia.schoolmanagementsystem.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ExoPlayer's StyledPlayerControlView, with the video qualities that MainViewModel finds
 * (VideoInfo).
 */
public class StyledPlayerControlView extends com.google.android.exoplayer2.ui.StyledPlayerControlView {

    public StyledPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One quality of a video: its label (e.g. "360p") and the URL of that stream. */
    public static class VideoInfo {
        private final String label;
        private final String url;

        public VideoInfo(String label, String url) {
            this.label = label;
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
