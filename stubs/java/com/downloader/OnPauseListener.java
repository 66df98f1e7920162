// Stand-in for PRDownloader (com.downloader), which no registry here serves: called when a download
// has paused.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
