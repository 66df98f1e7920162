// Stand-in for InAppUpdater (com.sanojpunchihewa.updatemanager), which no registry here serves.
// There is no app store here, so there is never an update: start() checks nothing, and the
// listeners are kept but never called.
package com.sanojpunchihewa.updatemanager;

import androidx.appcompat.app.AppCompatActivity;

public class UpdateManager {

    public interface UpdateInfoListener {
        void onReceiveVersionCode(int code);

        void onReceiveStalenessDays(int days);
    }

    public interface FlexibleUpdateDownloadListener {
        void onDownloadProgress(long bytesDownloaded, long totalBytes);
    }

    private int mode = UpdateManagerConstant.FLEXIBLE;
    private UpdateInfoListener updateInfoListener;
    private FlexibleUpdateDownloadListener flexibleUpdateDownloadListener;

    private UpdateManager() {
    }

    public static UpdateManager Builder(AppCompatActivity activity) {
        return new UpdateManager();
    }

    public UpdateManager mode(int mode) {
        this.mode = mode;
        return this;
    }

    /** Looks for an update; with no store to ask, there is none. */
    public void start() {
    }

    public void addUpdateInfoListener(UpdateInfoListener listener) {
        this.updateInfoListener = listener;
    }

    public void addFlexibleUpdateDownloadListener(FlexibleUpdateDownloadListener listener) {
        this.flexibleUpdateDownloadListener = listener;
    }
}
