// Stand-in for the Fetch2 download library (com.tonyodev.fetch2, not served by the registry): a small working
// download manager (HTTP GET through HttpURLConnection, resume with Range, pause/resume/delete, listeners).
package com.tonyodev.fetch2;

public interface Download {
    int getId();

    Error getError();

    long getDownloaded();

    long getTotal();

    /** Percent done (0-100), or -1 while the total size is unknown. */
    int getProgress();
}
