// Stand-in for PRDownloader (com.downloader), which no registry here serves: bytes received so far
// and the total size (-1 while the server has not said; never 0).
package com.downloader;

public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
