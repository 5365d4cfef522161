// Stand-in for the Fetch2 download library (com.tonyodev.fetch2, not served by the registry): the state of one
// download; listeners get copies.
package com.tonyodev.fetch2.fetch;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;

/**
 * Kept in memory only, unlike Fetch2, which stores its downloads in a database. A download is
 * therefore lost once its FetchImpl is gone.
 */
final class DownloadInfo implements Download {
    final int id;
    final String url;
    final String file;
    final Priority priority;
    final NetworkType networkType;
    final long created;
    volatile Status status = Status.NONE;
    volatile Error error = Error.NONE;
    volatile long downloaded;
    volatile long total = -1;

    DownloadInfo(Request request, long created) {
        this(request.getId(), request.getUrl(), request.getFile(), request.getPriority(), request.getNetworkType(), created);
    }

    private DownloadInfo(int id, String url, String file, Priority priority, NetworkType networkType, long created) {
        this.id = id;
        this.url = url;
        this.file = file;
        this.priority = priority;
        this.networkType = networkType;
        this.created = created;
    }

    DownloadInfo copy() {
        DownloadInfo copy = new DownloadInfo(id, url, file, priority, networkType, created);
        copy.status = status;
        copy.error = error;
        copy.downloaded = downloaded;
        copy.total = total;
        return copy;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public Error getError() {
        return error;
    }

    @Override
    public long getDownloaded() {
        return downloaded;
    }

    @Override
    public long getTotal() {
        return total;
    }

    @Override
    public int getProgress() {
        if (total < 1) {
            return -1;
        }
        if (downloaded < 1) {
            return 0;
        }
        if (downloaded >= total) {
            return 100;
        }
        return (int) (downloaded * 100 / total);
    }

    @Override
    public String toString() {
        return "Download(id=" + id + ", url=" + url + ", file=" + file + ", status=" + status + ", error=" + error
                + ", downloaded=" + downloaded + ", total=" + total + ")";
    }
}
