// Stand-in for PRDownloader (com.downloader), which no registry here serves: called as bytes
// arrive.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
