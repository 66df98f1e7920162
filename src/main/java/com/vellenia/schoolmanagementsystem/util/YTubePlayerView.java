package com.vellenia.schoolmanagementsystem.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

/**
 * The web player of the player and live-class screens. play(url) shows a YouTube link in the
 * embedded web player and opens any other video link as it is; release() stops it.
 */
public class YTubePlayerView extends WebView {

    private static final List<String> ID_PATHS = Arrays.asList("embed", "shorts", "live", "v");

    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void play(String url) {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        String videoId = videoId(Uri.parse(url));
        if (videoId == null) {
            loadUrl(url);
            return;
        }
        String html = "<html><body style=\"margin:0;background:#000\">"
                + "<iframe width=\"100%\" height=\"100%\" frameborder=\"0\" allow=\"autoplay; fullscreen\""
                + " allowfullscreen src=\"https://www.youtube.com/embed/" + Uri.encode(videoId)
                + "?autoplay=1&playsinline=1\"></iframe></body></html>";
        loadDataWithBaseURL("https://www.youtube.com", html, "text/html", "utf-8", null);
    }

    public void release() {
        stopLoading();
        loadUrl("about:blank");
    }

    /** The video id of a YouTube link (watch?v=, youtu.be/, embed/, shorts/, live/), else null. */
    private static String videoId(Uri uri) {
        String host = uri.getHost();
        if (host == null) {
            return null;
        }
        List<String> segments = uri.getPathSegments();
        if (host.endsWith("youtu.be")) {
            return segments.isEmpty() ? null : segments.get(0);
        }
        if (!host.endsWith("youtube.com")) {
            return null;
        }
        String v = uri.getQueryParameter("v");
        if (v != null) {
            return v;
        }
        if (segments.size() >= 2 && ID_PATHS.contains(segments.get(0))) {
            return segments.get(1);
        }
        return null;
    }
}
