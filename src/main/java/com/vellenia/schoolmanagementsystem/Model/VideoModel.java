package com.vellenia.schoolmanagementsystem.Model;

/**
 * One downloaded file on the device: its file name and absolute path.
 */
public class VideoModel {

    private String name;

    private String path;

    public VideoModel(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
