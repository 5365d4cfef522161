// Stand-in for com.daasuu.mp4compose.composer.Mp4Composer (Mp4Composer-android, not served by the registry):
// no re-encoding; start() copies the source file to the destination on a background thread, reporting
// progress (0..1) and then completion or failure to the listener. The bitrate is taken and unused (no re-encoding).
package com.daasuu.mp4compose.composer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Mp4Composer {
    private final String srcPath;
    private final String destPath;
    private Listener listener;
    private ExecutorService executorService;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer videoBitrate(int bitrate) {
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        executorService.execute(this::compose);
        return this;
    }

    /**
     * Never calls onCurrentWrittenVideoTime, which the library reports while it writes video.
     */
    private void compose() {
        java.io.File src = new java.io.File(srcPath);
        long total = src.length();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[64 * 1024];
            long copied = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                copied += read;
                if (listener != null && total > 0) {
                    // Progress here is the share of bytes copied; the library derives it from the
                    // media time written against the duration.
                    listener.onProgress((double) copied / total);
                }
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onFailed(e);
            }
            executorService.shutdown();
            return;
        }
        if (listener != null) {
            listener.onCompleted();
        }
        executorService.shutdown();
    }

    public interface Listener {
        void onProgress(double progress);

        void onCurrentWrittenVideoTime(long timeUs);

        void onCompleted();

        void onFailed(Exception exception);
    }
}
