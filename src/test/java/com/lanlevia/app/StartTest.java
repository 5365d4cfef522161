/*
 * Robolectric tests of the app's start: the App object the runner builds, the crash handler it
 * installs, and where SplashActivity sends the user next, which depends on the onboarding flag, a
 * stored user and the version the server reports. Tests that need a signed-in user call signIn. It
 * logs in at a local server over HTTP, then writes the user row, preferences and tokens straight
 * into the App before loading the server config. serverWithVersion starts a second LocalServer
 * from a copy of stubs/seed.json with another version string. Robolectric gives each test a fresh
 * application, so no test sees preferences or database rows from another.
 */
package com.lanlevia.app;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import app.crash.CrashReporter;
import app.storage.Sink;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.LoginActivity;
import com.lanlevia.app.view.activity.MainActivity;
import com.lanlevia.app.view.activity.OnBoardingActivity;
import com.lanlevia.app.view.activity.SplashActivity;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The program's start: App.onCreate, the splash screen's routing and its version check at the server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartOpensDatabasePreferencesAndLibraries() {
        // The cast to App happens through generic inference; it succeeds only because the
        // application Robolectric created is an App.
        App app = ApplicationProvider.getApplicationContext();
        // Checking identity, not just non-null, shows the static field holds the runner's own
        // application object.
        assertSame(app, App.instance);
        assertNotNull(app.database);
        assertNotNull(app.songLibrary);
        assertNotNull(app.mediaAssetLibrary);
        assertNotNull(SharedPrefsHelper.getInstance(app));
        // A fresh database with no user row is what the splash routing tests build on: no stored
        // user means no route to Main unless signIn adds one.
        assertTrue(app.database.userDao().getUserList().isEmpty());
    }

    @Test
    public void crashIsRecordedInTheAppsFilesThenHandedToTheEarlierHandler() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        // This is the handler installed during app start. Calling it directly with a made-up
        // exception records a crash without ending the test thread.
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        installed.uncaughtException(Thread.currentThread(), new IllegalStateException("boom at start"));
        // The report goes to crash_reports.txt under getFilesDir(); the test checks only that the
        // exception message appears in it.
        String saved = new String(Files.readAllBytes(new File(app.getFilesDir(), "crash_reports.txt").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(saved.contains("boom at start"));

        Throwable[] handedOn = new Throwable[1];
        List<String> recorded = new ArrayList<>();
        // The capturing lambda becomes the default handler before CrashReporter is built, so the
        // reporter picks it up as the earlier handler to pass crashes on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn[0] = e);
        // This Sink collects report strings in a list instead of a file, and flush does nothing,
        // so the test can read what was written.
        new CrashReporter(new Sink<String>() {
            @Override
            public void add(String item) {
                recorded.add(item);
            }

            @Override
            public void flush() {
            }
        });
        IllegalStateException crash = new IllegalStateException("second crash");
        // Reading the default handler again returns the one the CrashReporter constructor
        // installed. The assertions show it both writes to the sink and forwards the same
        // exception object.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        // The default handler is global to the JVM and outlives the test, so the app's handler is
        // put back before the assertions can fail.
        Thread.setDefaultUncaughtExceptionHandler(installed);
        assertTrue(recorded.get(0).contains("second crash"));
        assertSame(crash, handedOn[0]);
    }

    @Test
    public void freshInstallGoesFromSplashToOnboardingThenLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Phone.nextStarted reports which activity the splash starts, with 4000 as the limit given
        // for this splash.
        Intent next = Phone.nextStarted(splash, 4000);
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());

        // Once ONBOARDING_FLOW is stored as true and no user row exists, a new splash skips
        // onboarding and routes to login.
        SharedPrefsHelper.getInstance(splash).save("ONBOARDING_FLOW", true);
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), Phone.nextStarted(again, 4000).getComponent().getClassName());
    }

    @Test
    public void storedUserWithCurrentVersionGoesToMain() throws Exception {
        // A stored user plus tokens routes to Main. The larger 6000 limit covers the version
        // request the splash makes to the server.
        signIn(Phone.server());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), Phone.nextStarted(splash, 6000).getComponent().getClassName());
    }

    @Test
    public void linkWithoutIdOrTokenGoesOnToMain() throws Exception {
        signIn(Phone.server());
        // The link has a type but no id or token parameter, and the splash still ends on Main like
        // a normal start.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://example.org/open?type=song"))).setup().get();
        assertEquals(MainActivity.class.getName(), Phone.nextStarted(splash, 6000).getComponent().getClassName());
    }

    @Test
    public void newerVersionAtTheServerShowsTheMismatchDialog() throws Exception {
        LocalServer newer = serverWithVersion("1.2.0");
        try {
            Phone.server();
            signIn(newer.start(0));
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Null means no activity was started: the mismatch dialog stops the routing and stays
            // on screen.
            assertNull(Phone.nextStarted(splash, 6000));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
        } finally {
            newer.stop();
        }
        // A version without a minor part is the same major version: no dialog, on to Main.
        LocalServer majorOnly = serverWithVersion("1");
        try {
            // Signing in again points the stored API URL at the second server, which reports
            // version "1".
            signIn(majorOnly.start(0));
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertEquals(MainActivity.class.getName(), Phone.nextStarted(splash, 6000).getComponent().getClassName());
        } finally {
            majorOnly.stop();
        }
    }

    /**
     * Example: with "1.2.0", the text "version": "1.1.0" in the seed becomes "version": "1.2.0".
     * The match is exact, including the space after the colon. Each version gets its own data
     * directory under target/.
     */
    private static LocalServer serverWithVersion(String version) throws Exception {
        File seed = File.createTempFile("seed", ".json");
        String text = new String(Files.readAllBytes(new File("stubs/seed.json").toPath()), StandardCharsets.UTF_8);
        Files.write(seed.toPath(), text.replace("\"version\": \"1.1.0\"", "\"version\": \"" + version + "\"").getBytes(StandardCharsets.UTF_8));
        return new LocalServer(seed, new File("target/test-server-" + version));
    }

    /** What a login leaves behind: the user row, the tokens and the region's API URL. */
    static void signIn(String serverUrl) throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        // The login answer is JSON holding accessToken and refreshToken, which are read below.
        String answer = postTo(serverUrl, "auth-facade/auth/login-token",
                "{\"username\":\"student@school.example\",\"password\":\"student123\",\"tenantId\":\"tenant-1\"}");
        JsonObject tokens = JsonParser.parseString(answer).getAsJsonObject();
        // Only id, role and status are set on the row; that is enough for the splash to treat the
        // user as stored.
        User user = new User();
        user.setId("student-1");
        user.setRole("6");
        user.setStatus(0);
        app.database.userDao().insertAll(user);
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(app);
        // Both URL preferences point at the same local server, so every request during the test
        // goes there.
        prefs.save("Key_Api_Url", serverUrl);
        prefs.save("Key_Ui_Url", serverUrl);
        prefs.save("Key_Ssl_Pinning", "");
        // The URL preferences and tokens are written first, so loadServerConfig runs with them in
        // place.
        app.saveTokens(tokens.get("accessToken").getAsString(), tokens.get("refreshToken").getAsString());
        app.loadServerConfig();
    }

    private static String postTo(String base, String path, String json) throws Exception {
        // Base and path are joined as plain strings, so the base URL must end with "/" because the
        // paths here have no leading slash.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // HttpURLConnection.getInputStream throws for an error status, so a failed login fails the
        // calling test here.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
