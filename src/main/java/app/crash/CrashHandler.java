/*
 * Records an uncaught exception as a JSON crash entry, then passes the exception on.
 * uncaughtException builds a CrashReport and puts its stack trace text and JSON frames into one
 * object, along with a random id, a title and a millisecond timestamp. It adds that string to the
 * reporter's sink and flushes the sink before calling the chained handler.
 */
package app.crash;

import static common.Checks.checkNotNull;

import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.storage.Sink;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * No-op fallback used when no earlier default handler exists, so the final delegation needs no
     * null check.
     */
    public static final Thread.UncaughtExceptionHandler DEFAULT_HANDLER = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            // Do nothing
        }
    };
    public final CrashReporter reporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(final CrashReporter reporter,
                        final Thread.UncaughtExceptionHandler defaultHandler) {
        this.reporter = reporter;
        this.defaultHandler = defaultHandler == null
                ? DEFAULT_HANDLER
                : defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        checkNotNull(throwable, "throwable == null");
        final Date date = new Date();
        checkNotNull(date, "date == null");

        final String uuid = UUID.randomUUID().toString();
        final CrashReporter _this = reporter;
        // The sink is read from the reporter when the crash happens, not captured at construction.
        final Sink<String> sink = _this.sink;
        String entry = null;
        try {
            final CrashReport report = new CrashReport(throwable);
            final JSONObject json = new JSONObject();
            json.put("id", uuid);
            // The first line of the report is the opening code fence, so the title is the second one
            final String[] lines = report.toString().split("\n");
            // The report text starts with "``` \n ", so for an IllegalStateException "boom"
            // lines[1] is " java.lang.IllegalStateException: boom", leading space included.
            json.put("title", lines.length >= 1 ? lines[1] : "Crash Report");
            json.put("raw", report.stackTraceJson());
            json.put("message", report.toString());
            json.put("date", new Date().getTime());
            entry = json.toString();
        } catch (JSONException ignored) {
        }
        // The entry is added and flushed before the chained handler runs.
        sink.add(entry);
        reporter.sink.flush();
        defaultHandler.uncaughtException(thread, throwable);
    }
}
