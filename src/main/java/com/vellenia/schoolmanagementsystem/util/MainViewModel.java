package com.vellenia.schoolmanagementsystem.util;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Finds the qualities of a video link. loadVideoInfos(url) blocks (callers run it on a background
 * thread) while it asks the video host GET <base>info?url=<video url>, which answers
 * {"title": ..., "formats": [{"label": "360p", "url": ...}, ...]} from low to high quality.
 * The host's base URL is the system property "videohost.url".
 */
public class MainViewModel extends ViewModel {

    private volatile ArrayList<StyledPlayerControlView.VideoInfo> videoInfos = new ArrayList<>();
    private volatile JSONObject streamInfo;

    public ArrayList<StyledPlayerControlView.VideoInfo> getVideoInfos() {
        return videoInfos;
    }

    /** The host's whole answer for the last video, or null when there was none. */
    public JSONObject getStreamInfo() {
        return streamInfo;
    }

    public void loadVideoInfos(String url) {
        String base = System.getProperty("videohost.url", "https://www.youtube.com/");
        ArrayList<StyledPlayerControlView.VideoInfo> infos = new ArrayList<>();
        JSONObject info = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    base + "info?url=" + URLEncoder.encode(url, "UTF-8")).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                info = new JSONObject(body.toString("UTF-8"));
                JSONArray formats = info.getJSONArray("formats");
                for (int i = 0; i < formats.length(); i++) {
                    JSONObject format = formats.getJSONObject(i);
                    infos.add(new StyledPlayerControlView.VideoInfo(format.getString("label"), format.getString("url")));
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            Log.e("MainViewModel", "No video info for " + url, e);
            info = null;
            infos.clear();
        }
        streamInfo = info;
        videoInfos = infos;
    }
}
