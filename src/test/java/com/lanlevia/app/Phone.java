package com.lanlevia.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.model.utils.SharedPrefsHelper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import localserver.LocalServer;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the local server and time passing on the phone. */
final class Phone {
    private static LocalServer server;
    static String url;
    private static Object dataFor;

    private Phone() {
    }

    /**
     * Starts the local server once for the test JVM and points the app's setting at it; each test (each new App)
     * starts from the seed data.
     */
    static synchronized String server() throws IOException {
        if (server == null) {
            server = new LocalServer(new File("stubs/seed.json"), new File(System.getProperty("build.dir", "target"), "test-server-data"));
            url = server.start(0);
            System.setProperty("app.superAdminUrl", url);
        }
        Object app = ApplicationProvider.getApplicationContext();
        if (app != dataFor) {
            server.reset();
            dataFor = app;
        }
        return url;
    }

    /**
     * What a login at the given server leaves behind: the user row (as auth/me answers it), the tokens, the pubnub
     * token and expiry, the role flag and the region's API URL.
     */
    static User signIn(String serverUrl, String username, String password) throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        JsonObject tokens = JsonParser.parseString(http(serverUrl + "auth-facade/auth/login-token", null,
                "{\"username\":\"" + username + "\",\"password\":\"" + password + "\",\"tenantId\":\"tenant-1\"}")).getAsJsonObject();
        String token = tokens.get("accessToken").getAsString();
        User user = new Gson().fromJson(http(serverUrl + "auth-facade/auth/me", token, null), User.class);
        app.database.userDao().insertAll(user);
        app.initDatabase();
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(app);
        prefs.save("Key_Api_Url", serverUrl);
        prefs.save("Key_Ui_Url", serverUrl);
        prefs.save("Key_Ssl_Pinning", "");
        prefs.save("KeyExpires", tokens.get("expires").getAsLong());
        prefs.save("KeyPubnubToken", tokens.get("pubnubToken").getAsString());
        prefs.save("KeyUserLogin", "6".equals(user.getRole()));
        app.saveTokens(token, tokens.get("refreshToken").getAsString());
        app.loadServerConfig();
        return user;
    }

    /** The seed with a change, as a file for a server of its own. */
    static File seed(Consumer<JsonObject> change) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/seed.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(seed);
        File f = File.createTempFile("seed", ".json");
        Files.write(f.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        return f;
    }

    static String http(String address, String token, String json) throws IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(address).openConnection();
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Lets ms of real time pass, and as much looper time (the server answers on its own threads). */
    static void idle(long ms) throws InterruptedException {
        until(() -> false, ms);
    }

    /**
     * Lets real time pass, the main looper following it in steps of at most 50 ms (a pause of the test thread is made
     * up in such steps, so that nothing shown for a while, like a snackbar, is passed over), until the condition holds
     * or the looper has followed maxMs of real time; returns whether it holds.
     */
    static boolean until(BooleanSupplier condition, long maxMs) throws InterruptedException {
        long at = System.nanoTime(), end = at + maxMs * 1_000_000L, most = 50_000_000L;
        while (!condition.getAsBoolean()) {
            if (at >= end) return false;
            if (System.nanoTime() - at < most) Thread.sleep(10);
            long step = Math.min(System.nanoTime() - at, most);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(step));
            at += step;
        }
        return true;
    }

    /** Lets real time pass, as until does, until no live thread is one of those given; returns whether none is. */
    static boolean untilNoThread(Predicate<Thread> which, long maxMs) throws InterruptedException {
        return until(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(which), maxMs);
    }

    /** The refresh listener that the app set on a pull-to-refresh layout (what a pull calls). */
    static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout layout) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) f.get(layout);
    }

    /** Lets up to maxMs of real and looper time pass; returns the activity that the given one starts, if any. */
    static Intent nextStarted(Activity activity, long maxMs) throws InterruptedException {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, maxMs);
        return next[0];
    }
}
