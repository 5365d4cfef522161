// Stand-in for the Fetch2 download library (com.tonyodev.fetch2, not served by the registry): a small working
// download manager. Downloads run on background threads (at most the configured concurrent limit), highest
// priority first, over HttpURLConnection; a partial file is resumed with a Range request. WIFI_ONLY downloads
// wait while the active network is metered. Listener and Func callbacks run on the main thread.
package com.tonyodev.fetch2.fetch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Unlike Fetch2, which stores downloads in a database, this stub keeps them only in the in-memory
 * map below, so they do not outlive the instance. Listeners hear only progress, completion and
 * errors. Fetch2 also reports queued, paused, resumed, cancelled and deleted downloads, and none
 * of those events exist here.
 */
public class FetchImpl implements Fetch {
    private static final long PROGRESS_INTERVAL_MS = 1000;
    private static final long NETWORK_RECHECK_MS = 2000;

    private final Context context;
    private final int concurrentLimit;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "fetch2-download");
        thread.setDaemon(true);
        return thread;
    });
    private final ScheduledExecutorService networkRecheck = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "fetch2-network");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<Integer, DownloadInfo> downloads = new LinkedHashMap<>();
    private final Set<Integer> running = new HashSet<>();
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private boolean recheckPending;
    private boolean closed;

    public FetchImpl(FetchConfiguration configuration) {
        this.context = configuration.getAppContext();
        this.concurrentLimit = Math.max(1, configuration.getConcurrentLimit());
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        throwIfClosed();
        listeners.add(listener);
        return this;
    }

    @Override
    public synchronized Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        throwIfClosed();
        File parent = new File(request.getFile()).getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            if (func2 != null) {
                uiHandler.post(() -> func2.call(Error.FILE_NOT_CREATED));
            }
            return this;
        }
        DownloadInfo info = new DownloadInfo(request, System.nanoTime());
        File file = new File(info.file);
        info.downloaded = file.exists() ? file.length() : 0;
        // Fetch2 would tell listeners the download was queued. Here they hear nothing until the
        // first progress report, completion or error.
        info.status = Status.QUEUED;
        downloads.put(info.id, info);
        if (func != null) {
            uiHandler.post(() -> func.call(request));
        }
        schedule();
        return this;
    }

    @Override
    public synchronized Fetch pause(int id) {
        throwIfClosed();
        DownloadInfo info = downloads.get(id);
        if (info != null && (info.status == Status.QUEUED || info.status == Status.DOWNLOADING)) {
            // No onPaused event follows, unlike Fetch2. The worker stops at its next read, and the
            // partial file stays for a later ranged resume.
            info.status = Status.PAUSED;
        }
        return this;
    }

    @Override
    public synchronized Fetch resume(int id) {
        throwIfClosed();
        DownloadInfo info = downloads.get(id);
        if (info != null && info.status == Status.PAUSED) {
            // Fetch2 would report onResumed here; this stub sends no event.
            info.status = Status.QUEUED;
            schedule();
        }
        return this;
    }

    @Override
    public synchronized Fetch delete(int id) {
        throwIfClosed();
        DownloadInfo info = downloads.remove(id);
        if (info != null) {
            // Fetch2 would report the deletion to listeners. Here the entry just disappears, and a
            // running worker stops because its entry is no longer in the map.
            deleteFile(info);
        }
        return this;
    }

    @Override
    public synchronized Fetch delete(List<Integer> ids) {
        throwIfClosed();
        for (Integer id : ids) {
            DownloadInfo info = downloads.remove(id);
            if (info != null) {
                deleteFile(info);
            }
        }
        return this;
    }

    @Override
    public synchronized Fetch cancelAll() {
        throwIfClosed();
        for (DownloadInfo info : downloads.values()) {
            if (info.status == Status.QUEUED || info.status == Status.DOWNLOADING || info.status == Status.PAUSED) {
                // Fetch2 reports onCancelled for each of these downloads; this stub sends no
                // event. The downloads stay in the map, and schedule never starts a cancelled
                // download again.
                info.status = Status.CANCELLED;
            }
        }
        return this;
    }

    @Override
    public synchronized Fetch deleteAll() {
        throwIfClosed();
        List<DownloadInfo> all = new ArrayList<>(downloads.values());
        downloads.clear();
        for (DownloadInfo info : all) {
            deleteFile(info);
        }
        return this;
    }

    @Override
    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        for (DownloadInfo info : downloads.values()) {
            if (info.status == Status.DOWNLOADING) {
                info.status = Status.QUEUED;
            }
        }
        listeners.clear();
        workers.shutdown();
        networkRecheck.shutdownNow();
    }

    private void throwIfClosed() {
        if (closed) {
            throw new IllegalStateException("The fetch instance has been closed. Create a new instance using the builder.");
        }
    }

    private void deleteFile(DownloadInfo info) {
        info.status = Status.DELETED;
        new File(info.file).delete();
    }

    /** Starts queued downloads while there is room, highest priority first, then oldest first. */
    private synchronized void schedule() {
        if (closed) {
            return;
        }
        List<DownloadInfo> queued = new ArrayList<>();
        for (DownloadInfo info : downloads.values()) {
            if (info.status == Status.QUEUED && !running.contains(info.id)) {
                queued.add(info);
            }
        }
        queued.sort(Comparator.comparingInt((DownloadInfo info) -> -info.priority.getValue()).thenComparingLong(info -> info.created));
        boolean waiting = false;
        for (DownloadInfo info : queued) {
            if (running.size() >= concurrentLimit) {
                break;
            }
            if (!networkAllows(info.networkType)) {
                waiting = true;
                continue;
            }
            info.status = Status.DOWNLOADING;
            running.add(info.id);
            workers.execute(() -> download(info));
        }
        if (waiting && !recheckPending) {
            recheckPending = true;
            networkRecheck.schedule(() -> {
                synchronized (FetchImpl.this) {
                    recheckPending = false;
                }
                schedule();
            }, NETWORK_RECHECK_MS, TimeUnit.MILLISECONDS);
        }
    }

    private boolean networkAllows(NetworkType networkType) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = manager == null ? null : manager.getActiveNetworkInfo();
        if (active == null || !active.isConnected()) {
            return false;
        }
        return networkType != NetworkType.WIFI_ONLY
                || active.getType() == ConnectivityManager.TYPE_WIFI || !manager.isActiveNetworkMetered();
    }

    private synchronized boolean isActive(DownloadInfo info) {
        return !closed && downloads.get(info.id) == info && info.status == Status.DOWNLOADING;
    }

    private void download(DownloadInfo info) {
        HttpURLConnection connection = null;
        try {
            File file = new File(info.file);
            long existing = file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(info.url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (existing > 0) {
                connection.setRequestProperty("Range", "bytes=" + existing + "-");
            }
            int code = connection.getResponseCode();
            if (code == 416 && existing > 0) {
                info.total = existing;
                info.downloaded = existing;
                complete(info);
                return;
            }
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                fail(info, Error.HTTP_NOT_FOUND, new IOException("HTTP 404 " + info.url));
                return;
            }
            if (code < 200 || code >= 300) {
                fail(info, Error.UNKNOWN, new IOException("HTTP " + code + " " + info.url));
                return;
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) {
                existing = 0;
            }
            long length = connection.getContentLengthLong();
            info.downloaded = existing;
            info.total = length < 0 ? -1 : existing + length;
            long lastReport = 0;
            long lastBytes = existing;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[32 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (!isActive(info)) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    info.downloaded += read;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        long elapsed = lastReport == 0 ? PROGRESS_INTERVAL_MS : now - lastReport;
                        long bytesPerSecond = (info.downloaded - lastBytes) * 1000 / Math.max(1, elapsed);
                        long eta = info.total > 0 && bytesPerSecond > 0 ? (info.total - info.downloaded) * 1000 / bytesPerSecond : -1;
                        lastReport = now;
                        lastBytes = info.downloaded;
                        notifyListeners(info, (listener, download) -> listener.onProgress(download, eta, bytesPerSecond));
                    }
                }
            }
            if (!isActive(info)) {
                return;
            }
            if (length >= 0 && info.downloaded < info.total) {
                fail(info, Error.EMPTY_RESPONSE_FROM_SERVER, new IOException("Connection closed before the end of " + info.url));
                return;
            }
            info.total = info.downloaded;
            complete(info);
        } catch (UnknownHostException e) {
            fail(info, Error.UNKNOWN_HOST, e);
        } catch (SocketTimeoutException e) {
            fail(info, Error.CONNECTION_TIMED_OUT, e);
        } catch (FileNotFoundException e) {
            fail(info, Error.FILE_NOT_CREATED, e);
        } catch (IOException | RuntimeException e) {
            fail(info, Error.UNKNOWN, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            synchronized (this) {
                running.remove(info.id);
            }
            schedule();
        }
    }

    private synchronized void complete(DownloadInfo info) {
        if (!isActive(info)) {
            return;
        }
        info.status = Status.COMPLETED;
        notifyListeners(info, (listener, download) -> listener.onProgress(download, 0, 0));
        notifyListeners(info, FetchListener::onCompleted);
    }

    private synchronized void fail(DownloadInfo info, Error error, Throwable throwable) {
        if (!isActive(info)) {
            return;
        }
        info.status = Status.FAILED;
        info.error = error;
        error.setThrowable(throwable);
        notifyListeners(info, (listener, download) -> listener.onError(download, error, throwable));
    }

    private interface ListenerCall {
        void call(FetchListener listener, Download download);
    }

    private void notifyListeners(DownloadInfo info, ListenerCall call) {
        Download snapshot = info.copy();
        uiHandler.post(() -> {
            for (FetchListener listener : listeners) {
                call.call(listener, snapshot);
            }
        });
    }
}
