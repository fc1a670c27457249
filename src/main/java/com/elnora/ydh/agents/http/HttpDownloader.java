/*
 * Each download call starts a new thread that opens an HttpURLConnection, rejects status codes of
 * 400 and above, and copies the body into the file in 8192-byte chunks. Every callback is posted
 * to mainHandler, so the listener hears on the main thread in posting order: one progress call per
 * chunk, then a final progress call with done set to true, then onSuccess. Any IOException leads
 * to onFailure instead. onResponse of the listener is never called by this class.
 */
package com.elnora.ydh.agents.http;

import android.os.Handler;
import android.os.Looper;

import com.elnora.ydh.agents.data.bean.base.MResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a url into a file off the main thread; the listener is called on the main thread.
 */
public class HttpDownloader {
    /**
     * Eager singleton. Its Handler is bound to the main looper, so it can post from any worker
     * thread.
     */
    private static final HttpDownloader instance = new HttpDownloader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpDownloader getInstance() {
        return instance;
    }

    public interface DownloadListener {
        void onFailure(int downloadId);

        void onSuccess(File file, int downloadId);

        void onResponse(MResponse response, int downloadId);

        void onProgress(long progress, boolean done, int downloadId);
    }

    /**
     * Returns at once and does the work on its own thread. FileOutputStream creates or overwrites
     * the file at filePath, and bytes already written stay there if the copy throws partway.
     */
    public void download(final String url, final String filePath, final int downloadId, final DownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = new File(filePath);
                try {
                    fetch(url, file, downloadId, listener);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(file, downloadId);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(downloadId);
                        }
                    });
                }
            }
        }).start();
    }

    private void fetch(String url, File file, final int downloadId, final DownloadListener listener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // getResponseCode sends the request. A 404, for example, throws here before the output
            // file is opened, so no file is created for it.
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    total += read;
                    // Copied into a final local because the posted Runnable may run after total
                    // has grown. For example, chunks of 8192 and 100 bytes post 8192 and then
                    // 8292.
                    final long soFar = total;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(soFar, false, downloadId);
                        }
                    });
                }
                // The closing progress call carries the full byte count with done set to true. An
                // empty body gives a single onProgress(0, true).
                final long size = total;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(size, true, downloadId);
                    }
                });
            }
        } finally {
            connection.disconnect();
        }
    }
}
