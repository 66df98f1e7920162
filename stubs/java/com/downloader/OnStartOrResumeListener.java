// Stand-in for PRDownloader (com.downloader), which no registry here serves: called when a download
// starts or resumes.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
