package com.vellenia.schoolmanagementsystem;

import java.util.Arrays;
import java.util.List;

/**
 * The kinds of file a study material can hold, each with the MIME types the device's media store
 * gives files of that kind.
 */
public enum FileTypes {
    PHOTO("image/jpeg", "image/png", "image/gif", "image/webp"),
    AUDIO("audio/mpeg", "audio/mp4", "audio/x-wav", "audio/aac", "audio/ogg"),
    VIDEO("video/mp4", "video/3gpp", "video/webm"),
    FILE("application/pdf");

    private final List<String> mimeTypes;

    FileTypes(String... mimeTypes) {
        this.mimeTypes = Arrays.asList(mimeTypes);
    }

    public List<String> getMimeTypes() {
        return mimeTypes;
    }
}
