// Stand-in for PRDownloader (com.downloader), which no registry here serves: the state of a
// download.
package com.downloader;

public enum Status {
    RUNNING,
    PAUSED,
    COMPLETED,
    UNKNOWN
}
