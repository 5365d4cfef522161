package com.lanlevia.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import localserver.LocalServer;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the local server and time passing on the phone. */
final class Phone {
    private static LocalServer server;
    static String url;

    private Phone() {
    }

    /** Starts the local server once for the test JVM and points the app's setting at it. */
    static synchronized String server() throws IOException {
        if (server == null) {
            server = new LocalServer(new File("stubs/seed.json"), new File("target/test-server-data"));
            url = server.start(0);
            System.setProperty("app.superAdminUrl", url);
        }
        return url;
    }

    /** Lets up to maxMs of real and looper time pass; returns the activity that the given one starts, if any. */
    static Intent nextStarted(Activity activity, long maxMs) throws InterruptedException {
        for (long t = 0; t < maxMs; t += 100) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }
}
