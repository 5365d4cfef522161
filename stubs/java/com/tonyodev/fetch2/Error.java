// Stand-in for the Fetch2 download library (com.tonyodev.fetch2, not served by the registry): a small working
// download manager (HTTP GET through HttpURLConnection, resume with Range, pause/resume/delete, listeners).
package com.tonyodev.fetch2;

public enum Error {
    UNKNOWN(-1), NONE(0), FILE_NOT_CREATED(1), CONNECTION_TIMED_OUT(2), UNKNOWN_HOST(3), HTTP_NOT_FOUND(4),
    EMPTY_RESPONSE_FROM_SERVER(8);

    private final int value;
    private Throwable throwable;

    Error(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
