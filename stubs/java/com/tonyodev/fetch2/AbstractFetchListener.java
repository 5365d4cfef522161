// Stand-in for the Fetch2 download library (com.tonyodev.fetch2, not served by the registry): a small working
// download manager (HTTP GET through HttpURLConnection, resume with Range, pause/resume/delete, listeners).
package com.tonyodev.fetch2;

public abstract class AbstractFetchListener implements FetchListener {
    @Override
    public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
    }

    @Override
    public void onCompleted(Download download) {
    }

    @Override
    public void onError(Download download, Error error, Throwable throwable) {
    }
}
