// Stand-in for PRDownloader (com.downloader), which no registry here serves: why a download failed.
package com.downloader;

public class Error {
    private final String description;

    public Error(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
