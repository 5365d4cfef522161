/*
 * Constructing a reporter installs a CrashHandler as the JVM-wide default, chaining whatever
 * default handler was set before.
 */
package app.crash;

import app.storage.Sink;

public class CrashReporter {
    public final Sink<String> sink;

    public CrashReporter(Sink<String> sink) {
        final Thread.UncaughtExceptionHandler defaultHandler = Thread
            .getDefaultUncaughtExceptionHandler();
        final CrashHandler crashHandler = new CrashHandler(this, defaultHandler);

        this.sink = sink;

        // Installed after the sink is assigned, so the handler cannot run before the sink is set.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }
}
