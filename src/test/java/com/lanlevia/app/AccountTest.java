package com.lanlevia.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lanlevia.app.model.UserTenantDto;
import com.lanlevia.app.model.repository.TenantRepository;
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.EditProfileActivity;
import com.lanlevia.app.view.activity.LoginActivity;
import com.lanlevia.app.view.activity.MainActivity;
import com.lanlevia.app.view.activity.OnBoardingActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.databinding.EditFormBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs (issue 4), each driven through its screens against a fresh local server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private LocalServer server;
    private String previousUrl;

    @Before
    public void startServer() throws Exception {
        startServer(new String(Files.readAllBytes(new File("stubs/seed.json").toPath()), StandardCharsets.UTF_8));
    }

    /** A server of its own for each test (the jobs change passwords and profiles), the app pointed at it. */
    private void startServer(String seedText) throws Exception {
        stopServer();
        File seed = File.createTempFile("seed", ".json");
        Files.write(seed.toPath(), seedText.getBytes(StandardCharsets.UTF_8));
        server = new LocalServer(seed, Files.createTempDirectory("account-server").toFile());
        previousUrl = System.getProperty("app.superAdminUrl");
        System.setProperty("app.superAdminUrl", server.start(0));
    }

    @After
    public void stopServer() {
        if (server == null) return;
        server.stop();
        server = null;
        if (previousUrl == null) System.clearProperty("app.superAdminUrl");
        else System.setProperty("app.superAdminUrl", previousUrl);
    }

    @Test
    public void onboardingPagesThenLoginAndTheFlagIsSaved() throws Exception {
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        onboarding.findViewById(R.id.clNext).performClick();
        assertTrue(shows(onboarding, onboarding.getString(R.string.we_create)));
        onboarding.findViewById(R.id.imgBack).performClick();
        assertTrue(shows(onboarding, onboarding.getString(R.string.music_studio)));
        onboarding.findViewById(R.id.clNext).performClick();
        onboarding.findViewById(R.id.clNext).performClick();
        assertEquals(LoginActivity.class.getName(), next(onboarding));
        assertEquals(true, SharedPrefsHelper.getInstance(onboarding).get("ONBOARDING_FLOW", false));
    }

    @Test
    public void loginWithInstituteUserAndPasswordOpensMain() throws Exception {
        LoginActivity login = login("student@school.example", "student123");
        assertEquals(MainActivity.class.getName(), next(login));
        App app = ApplicationProvider.getApplicationContext();
        assertEquals("student-1", app.database.userDao().getUserList().get(0).getId());
        assertEquals(System.getProperty("app.superAdminUrl"), SharedPrefsHelper.getInstance(app).get("Key_Api_Url", ""));
    }

    @Test
    public void editProfileSavesTheInstrumentAtTheServer() throws Exception {
        assertEquals(MainActivity.class.getName(), next(login("student@school.example", "student123")));
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent().putExtra("UserTenantDto", profile())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        edit.binding.phoneField.setText("Violin");
        shadowOf(Looper.getMainLooper()).idle();
        edit.binding.loginButton.performClick();
        until(edit::isFinishing);
        assertEquals("Violin", profile().getInstrument());
    }

    /** The profile as the server holds it (what the profile screen loads and hands to the editor). */
    private static UserTenantDto profile() throws Exception {
        UserTenantDto[] dto = new UserTenantDto[1];
        new TenantRepository().getTenant("tenant-1", "student-1", new OnCallExecuted<UserTenantDto>() {
            @Override
            public void onResponse(UserTenantDto response) {
                dto[0] = response;
            }
        });
        until(() -> dto[0] != null);
        return dto[0];
    }

    /** The login screen as the user fills it: institute searched and picked, user, password, terms; then submit. */
    private static LoginActivity login(String user, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditFormBinding form = login.binding;
        form.suggestionInput.setText("Lanl");
        until(form.suggestionInput::isPopupShowing);
        form.suggestionInput.setListSelection(0);
        form.suggestionInput.performCompletion();
        until(form.nameInput::isEnabled);
        form.nameInput.setText(user);
        form.emailInput.setText(password);
        form.checkBox.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        form.submitButton.performClick();
        return login;
    }

    /** The screen that the given one starts next, once started (at most ten seconds). */
    private static String next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    /** Lets looper and real time pass until the condition holds (at most ten seconds). */
    private static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError("condition not met in time");
    }

    private static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
