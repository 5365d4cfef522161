/*
 * Robolectric tests that drive the account screens end to end over real HTTP. Before each test the
 * static prefs helper is reset, a LocalServer is started from the seed file, and the app's base
 * URL property is pointed at that server. After each test the suite waits for OkHttp call threads
 * to end, resets prefs again, stops the server and restores the property. Tests click real views,
 * use until to poll for asynchronous results for up to 30000 per wait, read what a screen started
 * from the shadow's started-activity queue, and check the outcome in the app database, the prefs
 * or the server's store.
 */
package com.lanlevia.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.FacebookActivity;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanlevia.app.model.UserTenantDto;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.model.repository.LoginRepository;
import com.lanlevia.app.model.repository.TenantRepository;
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.AboutUsActivity;
import com.lanlevia.app.view.activity.AppSettingActivity;
import com.lanlevia.app.view.activity.BrowserActivity;
import com.lanlevia.app.view.activity.ChangePasswordActivity;
import com.lanlevia.app.view.activity.CountryActivity;
import com.lanlevia.app.view.activity.EditProfileActivity;
import com.lanlevia.app.view.activity.ForgetPasswordActivity;
import com.lanlevia.app.view.activity.GetStartedActivity;
import com.lanlevia.app.view.activity.ImageViewActivity;
import com.lanlevia.app.view.activity.LoginActivity;
import com.lanlevia.app.view.activity.MainActivity;
import com.lanlevia.app.view.activity.OnBoardingActivity;
import com.lanlevia.app.view.activity.ResetPasswordActivity;
import com.lanlevia.app.view.activity.SignUpActivity;
import com.lanlevia.app.view.activity.SoundBrowserActivity;
import com.lanlevia.app.view.activity.SplashActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import app.databinding.EditFormBinding;
import app.databinding.ForgetPasswordBinding;
import app.databinding.LoginBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static com.lanlevia.app.Phone.until;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, each driven through its screens against a local server of its own. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The seeded user's login name; the tests pair it with the password student123.
     */
    private static final String STUDENT = "student@school.example";

    /**
     * Replaced per test; startServer stops any earlier server first, so a test can restart with an
     * edited seed.
     */
    private LocalServer server;
    private String url;
    /**
     * The property's value before this test, restored in stopServer so no test leaves its server
     * URL behind.
     */
    private String previousUrl;

    @Before
    public void startServer() throws Exception {
        // Prefs are reset first, so nothing an earlier test saved, such as tokens or the API URL,
        // reaches the app talking to this server.
        freshPrefs();
        startServer(seed());
    }

    /** Each test is a fresh install: the prefs helper (a static) would keep the prefs of the test that built it. */
    private static void freshPrefs() throws Exception {
        // The field is private, hence reflection; setting it to null makes the next getInstance
        // build a new helper.
        Field prefs = SharedPrefsHelper.class.getDeclaredField("instance");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }

    /** A server of its own for each test (the jobs change passwords and profiles); the app points at it. */
    private void startServer(String seedText) throws Exception {
        // Stopping first lets a test call this again with an edited seed, for example status 1 or
        // a preset photo URL.
        stopServer();
        // LocalServer takes a File, so the seed text goes into a temp file; a fresh temp directory
        // keeps each server's data apart.
        File seed = File.createTempFile("seed", ".json");
        Files.write(seed.toPath(), seedText.getBytes(StandardCharsets.UTF_8));
        server = new LocalServer(seed, Files.createTempDirectory("account-server").toFile());
        previousUrl = System.getProperty("app.superAdminUrl");
        // Port 0 lets the system pick a free port; start returns the base URL the app then uses.
        url = server.start(0);
        System.setProperty("app.superAdminUrl", url);
    }

    @After
    public void stopServer() throws Exception {
        // A call still in flight (OkHttp names its thread after the call) would end in the next test's app.
        assertTrue(Phone.untilNoThread(t -> t.getName().startsWith("OkHttp http"), 10000));
        freshPrefs();
        // stopServer also runs from startServer before any server exists, hence the null check.
        if (server == null) return;
        server.stop();
        server = null;
        // A property that was absent before is cleared rather than set, because System.setProperty
        // rejects a null value.
        if (previousUrl == null) System.clearProperty("app.superAdminUrl");
        else System.setProperty("app.superAdminUrl", previousUrl);
    }

    // onboarding

    @Test
    public void onboardingPagesThenSkipToLoginAndTheFlagIsSaved() throws Exception {
        // setup() runs create, start, resume and makes the activity visible, so the clicks below
        // act on laid-out views.
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // Next moves to the second page and back returns to the first; each step is checked by the
        // text the page shows.
        onboarding.findViewById(R.id.clNext).performClick();
        assertTrue(shows(onboarding, onboarding.getString(R.string.we_create)));
        onboarding.findViewById(R.id.imgBack).performClick();
        assertTrue(shows(onboarding, onboarding.getString(R.string.music_studio)));
        onboarding.findViewById(R.id.txtSkip).performClick();
        assertEquals(LoginActivity.class.getName(), next(onboarding));
        // Skip records onboarding as seen, so the flag reads true.
        assertEquals(true, SharedPrefsHelper.getInstance(onboarding).get("ONBOARDING_FLOW", false));
    }

    @Test
    public void getStartedAtTheEndOfOnboardingOffersSignUpAndLogin() throws Exception {
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        onboarding.findViewById(R.id.clNext).performClick();
        // Two Next taps from the first page lead to GetStartedActivity.
        onboarding.findViewById(R.id.clNext).performClick();
        assertEquals(GetStartedActivity.class.getName(), next(onboarding));
        // Robolectric only records a started intent and does not launch it, so GetStartedActivity
        // is built separately.
        GetStartedActivity started = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        started.findViewById(R.id.imgStartLogin).performClick();
        assertEquals(LoginActivity.class.getName(), next(started));
    }

    // login

    @Test
    public void loginWithInstituteUserAndPasswordOpensMain() throws Exception {
        LoginActivity login = login(STUDENT, "student123");
        assertEquals(MainActivity.class.getName(), next(login));
        App app = ApplicationProvider.getApplicationContext();
        // A successful login stores the user in the local database and saves the chosen
        // institute's API URL, which here is the local server's.
        assertEquals("student-1", app.database.userDao().getUserList().get(0).getId());
        assertEquals(url, SharedPrefsHelper.getInstance(app).get("Key_Api_Url", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        LoginActivity login = login(STUDENT, "wrong");
        // The error arrives from the server asynchronously, hence the poll; afterwards no screen
        // may have been started.
        assertTrue(until(() -> shows(login, "Invalid Credentials"), 30000));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsShowTheirErrors() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the terms box checked, the empty fields are the only errors; idle() runs the posted
        // work before the errors are read.
        login.binding.checkBox.setChecked(true);
        login.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.enter_empty_field), String.valueOf(login.binding.suggestionInput.getError()));
        assertEquals(login.getString(R.string.enter_empty_field), String.valueOf(login.binding.nameInput.getError()));
        // The third field is the one that gets the password message.
        assertEquals(login.getString(R.string.enter_password), String.valueOf(login.binding.emailInput.getError()));
    }

    @Test
    public void loginLinksOpenTermsSignUpNoticeAndForgotPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView terms = login.findViewById(R.id.txtTermCondition);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(SoundBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(login.getString(R.string.url_term_condition), browser.getStringExtra("KEY_WEB_LINK_URL"));

        login.binding.messageText.performClick();
        // messageText opens a dialog, and its window is searched for the no-account notice.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), login.getString(R.string.msg_dont_have_account)));

        ((LoginBinding) login.binding).headingText.performClick();
        assertEquals(ForgetPasswordActivity.class.getName(), next(login));
    }

    // sign-up (the sign-in providers are stand-ins that answer for the phone's account)

    @Test
    public void maybeLaterSignsInAsTheInstitutesGuest() throws Exception {
        SignUpActivity signUp = signUp();
        // The later option needs no provider: the stored user is flagged as a maybe-later user.
        signUp.findViewById(R.id.clLater).performClick();
        assertEquals(MainActivity.class.getName(), next(signUp));
        App app = ApplicationProvider.getApplicationContext();
        assertTrue(app.database.userDao().getUserList().get(0).isMayBeLaterUser());
    }

    @Test
    public void firstFacebookSignInAsksForTheCountryThenOpensMain() throws Exception {
        SignUpActivity signUp = signUp();
        signUp.findViewById(R.id.imgFB).performClick();
        // The Facebook tap starts the provider screen for a result; answer builds that screen and
        // feeds its result back.
        answer(signUp, nextIntent(signUp));
        Intent next = nextIntent(signUp);
        assertEquals(CountryActivity.class.getName(), next.getComponent().getClassName());

        CountryActivity country = Robolectric.buildActivity(CountryActivity.class, next).setup().get();
        // Waits for the country list to load from the server before one is chosen.
        assertTrue(until(() -> country.countries != null, 30000));
        country.binding29.acDropdown.setText("Singapore");
        country.binding29.btnSubmit.performClick();
        assertEquals(MainActivity.class.getName(), next(country));
        App app = ApplicationProvider.getApplicationContext();
        // A first social sign-in creates a user named after the provider account's token plus a
        // social domain.
        assertEquals(FacebookActivity.ACCOUNT_TOKEN + "@social.example", app.database.userDao().getUserList().get(0).getUsername());
    }

    @Test
    public void aKnownGoogleAccountSignsInStraightToMain() throws Exception {
        // These two posts register the Google account at the server beforehand, first a login and
        // then a social token with a country. The app's later sign-in therefore finds a known
        // account and skips the country step.
        post("auth-facade/auth/google-login", "{\"token\":\"" + SignInHubActivity.ACCOUNT_ID_TOKEN + "\"}", null);
        JsonObject code = table("socialCodes").get(0).getAsJsonObject();
        post("auth-facade/auth/social/token", "{\"code\":\"" + code.get("id").getAsString() + "\",\"countryCode\":\"GBR\"}", null);
        SignUpActivity signUp = signUp();
        signUp.findViewById(R.id.imgGoogle).performClick();
        answer(signUp, nextIntent(signUp));
        assertEquals(MainActivity.class.getName(), next(signUp));
    }

    /** The sign-up screen once it has found its institute and loaded the institute's region. */
    private SignUpActivity signUp() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        App app = ApplicationProvider.getApplicationContext();
        // Waits for two things: the institute lookup has finished, and the saved URL is this
        // test's server, so the sign-up calls reach it.
        assertTrue(until(() -> signUp.institute != null && url.equals(SharedPrefsHelper.getInstance(app).get("Key_Api_Url", "")), 30000));
        return signUp;
    }

    /** A provider's sign-in screen, opened for a result, answers; its result goes back to the screen that opened it. */
    private static void answer(Activity opener, Intent request) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(request.getComponent().getClassName());
        Activity provider = Robolectric.buildActivity(type, request).setup().get();
        // The provider finishes during setup with its result, which receiveResult then delivers to
        // the opener's onActivityResult.
        assertTrue(provider.isFinishing());
        shadowOf(opener).receiveResult(request, shadowOf(provider).getResultCode(), shadowOf(provider).getResultIntent());
    }

    // forgotten password, reset link

    @Test
    public void forgotPasswordSendsTheMailAndReturnsToLogin() throws Exception {
        ForgetPasswordActivity forgot = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ForgetPasswordBinding form = forgot.binding;
        // Typing a prefix shows the institute suggestions; selecting row 0 and calling
        // performCompletion picks it as a tap would, which enables the email field.
        form.instituteField.setText("Lanl");
        assertTrue(until(form.instituteField::isPopupShowing, 30000));
        form.instituteField.setListSelection(0);
        form.instituteField.performCompletion();
        assertTrue(until(form.emailField::isEnabled, 30000));
        form.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sending with an empty email shows the empty-field error instead of sending.
        assertEquals(forgot.getString(R.string.enter_empty_field), String.valueOf(form.emailField.getError()));

        form.emailField.setText(STUDENT);
        shadowOf(Looper.getMainLooper()).idle();
        form.sendButton.performClick();
        assertTrue(until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 30000));
        // One row in the server's resetLinks table shows the mail request arrived.
        assertEquals(1, table("resetLinks").size());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), next(forgot));
    }

    @Test
    public void resetLinkSetsANewPasswordThatLogsIn() throws Exception {
        // Asks for the mail through the API directly, so the server records a link to open below.
        post("tenant-user-facade/auth/forget-password", "{\"username\":\"" + STUDENT + "\",\"tenantId\":\"tenant-1\"}", null);
        // The mailed link, tapped outside the app, opens the launcher screen through its intent filter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(server.mailedLinks.get(0))).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the intent checks that the manifest's intent filter routes the link to
        // SplashActivity.
        assertEquals(SplashActivity.class.getName(), ApplicationProvider.getApplicationContext().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // A one-element array holds the intent because a lambda cannot assign a local variable;
        // the assignment inside the condition keeps the first started screen.
        Intent[] next = new Intent[1];
        assertTrue(until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 30000));
        assertEquals(ResetPasswordActivity.class.getName(), next[0].getComponent().getClassName());

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next[0]).setup().get();
        // The institute is picked the same way as at login before the password fields become
        // usable.
        reset.binding.textInstitutes.setText("Lanl");
        assertTrue(until(reset.binding.textInstitutes::isPopupShowing, 30000));
        reset.binding.textInstitutes.setListSelection(0);
        reset.binding.textInstitutes.performCompletion();
        assertTrue(until(reset.binding.editNewPassword::isEnabled, 30000));
        reset.binding.editNewPassword.setText("Newpass1!");
        reset.binding.editConfirmPassword.setText("Newpass1!");
        reset.binding.btnSave.performClick();
        assertEquals(LoginActivity.class.getName(), next(reset));

        // The new password works: a fresh login opens main.
        assertEquals(MainActivity.class.getName(), next(login(STUDENT, "Newpass1!")));
    }

    // change password (forced after login when the status is 1)

    @Test
    public void firstLoginForcesAPasswordChangeThenTheNewPasswordLogsIn() throws Exception {
        // The first "status": 0 in the seed becomes 1, which makes login force a password change.
        startServer(seed().replaceFirst("\"status\": 0", "\"status\": 1"));
        LoginActivity login = login(STUDENT, "student123");
        Intent[] next = new Intent[1];
        assertTrue(until(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null, 30000));
        assertEquals(ChangePasswordActivity.class.getName(), next[0].getComponent().getClassName());

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next[0]).setup().get();
        change.binding.oldPasswordEdit.setText("student123");
        change.binding.newPasswordEdit.setText("newpass12");
        // The confirmation differs from the new password on purpose, so the first submit shows the
        // mismatch error.
        change.binding.confirmPasswordEdit.setText("newpass13");
        change.binding.btnSubmit.performClick();
        assertEquals(change.getString(R.string.error_new_and_confirm_password), String.valueOf(change.binding.confirmPasswordEdit.getError()));
        change.binding.confirmPasswordEdit.setText("newpass12");
        change.binding.btnSubmit.performClick();
        assertEquals(LoginActivity.class.getName(), next(change));

        // Only the new password is used from here on, and it opens main.
        assertEquals(MainActivity.class.getName(), next(login(STUDENT, "newpass12")));
    }

    // edit profile

    @Test
    public void editProfileSavesTheInstrumentAtTheServer() throws Exception {
        EditProfileActivity edit = editProfile();
        // The instrument is typed into phoneField; idle() lets the form register the text before
        // saving.
        edit.binding.phoneField.setText("Violin");
        shadowOf(Looper.getMainLooper()).idle();
        edit.binding.loginButton.performClick();
        assertTrue(until(edit::isFinishing, 30000));
        // Saving finishes the screen, and the profile read back from the server holds the new
        // value.
        assertEquals("Violin", profile().getInstrument());
    }

    @Test
    public void aChangedUsernameIsSavedAndAsksForANewLogin() throws Exception {
        EditProfileActivity edit = editProfile();
        // Changing the username ends the session: after the dialog, the new name with the old
        // password logs in.
        edit.binding.confirmField.setText("sam.student");
        shadowOf(Looper.getMainLooper()).idle();
        edit.binding.loginButton.performClick();
        assertTrue(until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 30000));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), next(edit));
        assertEquals(MainActivity.class.getName(), next(login("sam.student", "student123")));
    }

    @Test
    public void aPhotoFromTheGalleryIsUploadedAndBecomesTheProfilePhoto() throws Exception {
        EditProfileActivity edit = editProfile();
        edit.binding.socialLayout.performClick();
        androidx.appcompat.app.AlertDialog options = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // socialLayout opens the photo options; item 1 starts the image picker for a result.
        options.getListView().performItemClick(null, 1, 1);
        Intent picker = nextIntent(edit);
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());

        // A real 8×8 JPEG is written so the upload has a file; the picker result carries only its
        // path.
        File photo = new File(edit.getFilesDir(), "IMG_1.jpg");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_FILE_PATH, photo.getPath()));
        assertTrue(until(edit::isFinishing, 30000));
        // A non-empty photoUrl shows that the upload key reached the server-side profile.
        assertFalse(profile().getPhotoUrl().isEmpty());
    }

    @Test
    public void removePhotoClearsTheProfilePhoto() throws Exception {
        // The seed gives the profile a photo from the start; item 2 of the options then removes
        // it.
        startServer(seed().replaceFirst("\"photoUrl\": \"\"", "\"photoUrl\": \"photo-1.jpg\""));
        EditProfileActivity edit = editProfile();
        edit.binding.socialLayout.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertTrue(until(edit::isFinishing, 30000));
        assertEquals("", profile().getPhotoUrl());
    }

    private EditProfileActivity editProfile() throws Exception {
        // Logs in first, because the edit calls need tokens, then opens the editor with the
        // server's profile as its extra.
        assertEquals(MainActivity.class.getName(), next(login(STUDENT, "student123")));
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent().putExtra("UserTenantDto", profile())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return edit;
    }

    /** The profile as the server holds it (what the profile screen loads and hands to the editor). */
    private static UserTenantDto profile() throws Exception {
        UserTenantDto[] dto = new UserTenantDto[1];
        // getTenant answers asynchronously; the array collects the response and until waits for
        // it.
        new TenantRepository().getTenant("tenant-1", "student-1", new OnCallExecuted<UserTenantDto>() {
            @Override
            public void onResponse(UserTenantDto response) {
                dto[0] = response;
            }
        });
        assertTrue(until(() -> dto[0] != null, 30000));
        return dto[0];
    }

    // about us, app settings

    @Test
    public void aboutUsOpensTermsAndPrivacyInTheBrowser() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // rightFrame opens the terms and leftFrame the privacy policy, each passed as the
        // KEY_WEB_LINK_URL extra.
        about.getBinding().rightFrame.performClick();
        Intent terms = nextIntent(about);
        assertEquals(about.getString(R.string.url_term_condition), terms.getStringExtra("KEY_WEB_LINK_URL"));
        about.getBinding().leftFrame.performClick();
        Intent privacy = nextIntent(about);
        assertEquals(SoundBrowserActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(about.getString(R.string.url_privacy_policy), privacy.getStringExtra("KEY_WEB_LINK_URL"));
    }

    @Test
    public void appSettingsAreSavedAndReadBack() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        // The tour switch is flipped from whatever it starts as, so the test holds for either
        // default.
        boolean tour = settings.getBinding().guidedTourSwitch.isChecked();
        settings.getBinding().cellularSwitch.setChecked(true);
        settings.getBinding().guidedTourSwitch.setChecked(!tour);
        settings.getBinding().navigationBarSwitch.setChecked(false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A second instance reads the saved values back; the tour setting is also checked in the
        // coach marks table.
        AppSettingActivity again = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        assertTrue(again.getBinding().cellularSwitch.isChecked());
        assertEquals(!tour, again.getBinding().guidedTourSwitch.isChecked());
        assertFalse(again.getBinding().navigationBarSwitch.isChecked());
        assertEquals(!tour, app.database.coachMarksDao().getCoachMarksList().get(0).isShowCoachMarks());
    }

    // browser, image view

    @Test
    public void browserRefreshesAnExpiredTokenThenLoadsTheArticle() throws Exception {
        assertEquals(MainActivity.class.getName(), next(login(STUDENT, "student123")));
        App app = ApplicationProvider.getApplicationContext();
        String oldToken = app.accessToken;
        // Setting KeyExpires a minute in the past makes the saved token count as expired, so the
        // browser has to refresh it before loading.
        SharedPrefsHelper.getInstance(app).save("KeyExpires", System.currentTimeMillis() - 60_000L);
        Intent article = new Intent().putExtra("CONTENT_ID", "article-1").putExtra("title", "How to practise").putExtra("type", "Articles");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, article).setup().get();
        assertTrue(until(() -> shadowOf(browser.getBrowserBinding().webView).getLastLoadedUrl() != null, 30000));
        assertNotEquals(oldToken, app.accessToken);
        // The loaded URL carries the new token: url + "cms/article/article-1?token=" + the
        // refreshed access token.
        assertEquals(url + "cms/article/article-1?token=" + app.accessToken, shadowOf(browser.getBrowserBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void imageViewShowsTheLinkedImage() throws Exception {
        // The image comes from the local server; the test waits until the view has a drawable.
        Intent image = new Intent().putExtra("ImageLink", url + "media/article-1.png");
        ImageViewActivity view = Robolectric.buildActivity(ImageViewActivity.class, image).setup().get();
        assertTrue(until(() -> view.getImageViewBinding().photoView.getDrawable() != null, 30000));
    }

    // session

    @Test
    public void anExpiredAccessTokenIsRefreshedOnceAndTheRequestReplayed() throws Exception {
        assertEquals(MainActivity.class.getName(), next(login(STUDENT, "student123")));
        App app = ApplicationProvider.getApplicationContext();
        // An unknown access token is stored next to the real refresh token and reloaded into the
        // app. The me call is then rejected, the client refreshes, and the call is replayed.
        app.saveTokens("expired-access-token", app.refreshToken);
        app.loadTokens();
        User[] me = new User[1];
        new LoginRepository().me(new OnCallExecuted<User>() {
            @Override
            public void onResponse(User response) {
                me[0] = response;
            }
        });
        assertTrue(until(() -> me[0] != null, 30000));
        assertEquals("student-1", me[0].getId());
        assertNotEquals("expired-access-token", app.accessToken);
    }

    @Test
    public void aRevokedSessionLogsOutToLogin() throws Exception {
        assertEquals(MainActivity.class.getName(), next(login(STUDENT, "student123")));
        App app = ApplicationProvider.getApplicationContext();
        // The logout at the server revokes the refresh token outside the app, so the next
        // authorised call cannot refresh and the app logs out.
        post("auth-facade/auth/logout", "{\"refreshToken\":\"" + app.refreshToken + "\"}", app.accessToken);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        change.binding.oldPasswordEdit.setText("student123");
        change.binding.newPasswordEdit.setText("newpass12");
        change.binding.confirmPasswordEdit.setText("newpass12");
        change.binding.btnSubmit.performClick();
        assertEquals(LoginActivity.class.getName(), next(change));
        // The forced logout empties the local user table.
        assertTrue(app.database.userDao().getUserList().isEmpty());
    }

    @Test
    public void logoutFromTheProfileClearsTheUserAndTokensAndOpensLogin() throws Exception {
        // MainActivity is built from the intent the login started, so it gets the same extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextIntent(login(STUDENT, "student123"))).setup().get();
        tap(main, "Profile");
        // Profile content loads after the tab tap, so the test waits until flHelp is shown before
        // tapping it.
        assertTrue(until(() -> main.findViewById(R.id.flHelp) != null && main.findViewById(R.id.flHelp).isShown(), 30000));
        main.findViewById(R.id.flHelp).performClick();
        assertEquals(LoginActivity.class.getName(), next(main));
        App app = ApplicationProvider.getApplicationContext();
        assertTrue(app.database.userDao().getUserList().isEmpty());
        // Casting null to String picks the String overload of get, so a missing key reads as null.
        assertNull(SharedPrefsHelper.getInstance(app).get("KeyRefreshToken", (String) null));
    }

    // helpers

    /** The login screen as the user fills it: institute searched and picked, user, password, terms; then submit. */
    private static LoginActivity login(String user, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Drains starts left over from earlier screens, so next(login) returns the screen this
        // login opens.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // screens started before this one (the started list is the app's, not the screen's)
        }
        EditFormBinding form = login.binding;
        // "Lanl" brings up the institute list; picking row 0 enables the user field.
        form.suggestionInput.setText("Lanl");
        assertTrue(until(form.suggestionInput::isPopupShowing, 30000));
        form.suggestionInput.setListSelection(0);
        form.suggestionInput.performCompletion();
        assertTrue(until(form.nameInput::isEnabled, 30000));
        form.nameInput.setText(user);
        form.emailInput.setText(password);
        form.checkBox.setChecked(true);
        // idle() lets the text and checkbox listeners run before submit.
        shadowOf(Looper.getMainLooper()).idle();
        form.submitButton.performClick();
        return login;
    }

    private static String next(Activity activity) throws InterruptedException {
        // Class name of the next started screen; nextIntent waits for it.
        return nextIntent(activity).getComponent().getClassName();
    }

    /** What the given screen starts next, once started. */
    private static Intent nextIntent(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Polls the shadow's queue until a start is recorded, then keeps that intent.
        assertTrue(until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 30000));
        return next[0];
    }

    /** A tap on the visible text (on its clickable parent, like a tab's label). */
    private static void tap(Activity activity, String text) {
        // A missing text makes find return null, and the walk below then throws
        // NullPointerException.
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        return find(v, text) != null;
    }

    private static View find(View v, String text) {
        // Depth-first search where only shown TextViews match, so text on hidden pages is skipped;
        // contentEquals compares characters, so styled text matches too.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String seed() throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // that holds stubs/seed.json.
        return new String(Files.readAllBytes(new File("stubs/seed.json").toPath()), StandardCharsets.UTF_8);
    }

    /** A table of the server's store (what a mail or an admin would show: the reset links). */
    @SuppressWarnings("unchecked")
    private JsonArray table(String name) throws Exception {
        // The store is private to LocalServer, hence reflection; a missing table reads as an empty
        // array rather than null.
        Field store = LocalServer.class.getDeclaredField("store");
        store.setAccessible(true);
        JsonArray rows = ((Map<String, JsonArray>) store.get(server)).get(name);
        return rows == null ? new JsonArray() : rows;
    }

    /**
     * Calls the server directly, outside the app; the Bearer header is sent only when a token is
     * given, and any status of 300 or above fails the test.
     */
    private void post(String path, String json, String accessToken) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (accessToken != null) c.setRequestProperty("Authorization", "Bearer " + accessToken);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertTrue(c.getResponseCode() < 300);
    }
}
