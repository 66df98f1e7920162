// Stand-in for PRDownloader (com.downloader), which no registry here serves: one download of a URL
// into <dirPath>/<fileName> over HTTP on its own thread. Listeners are called on the main looper. A
// paused download keeps its partial file and resumes with an HTTP Range request.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {

    private static final Map<Integer, DownloadRequest> REQUESTS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private final String dirPath;
    private final String fileName;
    private int downloadId;
    private Status status = Status.UNKNOWN;
    private boolean workerActive;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    static DownloadRequest find(int downloadId) {
        return REQUESTS.get(downloadId);
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        this.onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    /** Starts the download and returns its id. */
    public int start(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        downloadId = NEXT_ID.getAndIncrement();
        REQUESTS.put(downloadId, this);
        synchronized (this) {
            status = Status.RUNNING;
            workerActive = true;
        }
        startWorker(false);
        return downloadId;
    }

    synchronized Status getStatus() {
        return status;
    }

    synchronized void pause() {
        if (status == Status.RUNNING) {
            status = Status.PAUSED;
        }
    }

    void resume() {
        boolean startWorker;
        synchronized (this) {
            if (status != Status.PAUSED) {
                return;
            }
            status = Status.RUNNING;
            // The worker may not have seen the pause yet; then it simply goes on.
            startWorker = !workerActive;
            workerActive = true;
        }
        if (startWorker) {
            startWorker(true);
        }
    }

    private void startWorker(boolean resuming) {
        post(() -> {
            if (onStartOrResumeListener != null) {
                onStartOrResumeListener.onStartOrResume();
            }
        });
        new Thread(() -> download(resuming), "PRDownloader-" + downloadId).start();
    }

    private void download(boolean resuming) {
        File file = new File(dirPath, fileName);
        HttpURLConnection connection = null;
        try {
            file.getParentFile().mkdirs();
            long offset = resuming && file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (offset > 0) {
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                fail("Server error " + code + " " + connection.getResponseMessage());
                return;
            }
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                offset = 0;
            }
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : offset + length;
            long current = offset;
            long lastReported = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, offset > 0)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    // Reported once per percent (or per 256 KiB when the size is unknown).
                    long step = total > 0 ? current * 100 / total : current / (256 * 1024);
                    if (step != lastReported) {
                        lastReported = step;
                        progress(current, total);
                    }
                    synchronized (this) {
                        if (status == Status.PAUSED) {
                            workerActive = false;
                            post(() -> {
                                if (onPauseListener != null) {
                                    onPauseListener.onPause();
                                }
                            });
                            return;
                        }
                    }
                }
            }
            synchronized (this) {
                status = Status.COMPLETED;
                workerActive = false;
            }
            post(() -> {
                if (onDownloadListener != null) {
                    onDownloadListener.onDownloadComplete();
                }
            });
        } catch (IOException e) {
            fail("Connection error: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void progress(long current, long total) {
        final Progress progress = new Progress(current, total);
        post(() -> {
            if (onProgressListener != null) {
                onProgressListener.onProgress(progress);
            }
        });
    }

    private void fail(String description) {
        REQUESTS.remove(downloadId);
        synchronized (this) {
            workerActive = false;
        }
        final Error error = new Error(description);
        post(() -> {
            if (onDownloadListener != null) {
                onDownloadListener.onError(error);
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
