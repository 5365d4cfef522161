/*
 * Runnable that picks the screen to show after the splash screen and then leaves. A logged-in user
 * goes to MainActivity; otherwise the ONBOARDING_FLOW preference chooses OnBoardingActivity when
 * it is false or LoginActivity when it is true. Link data kept on the activity then either adds
 * push-notification extras to that intent or, for a shareRecording link, opens BrowserActivity on
 * top with the link's URL.
 */
package app.ui.listener;

import android.content.Intent;

import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.BrowserActivity;
import com.lanlevia.app.view.activity.LoginActivity;
import com.lanlevia.app.view.activity.MainActivity;
import com.lanlevia.app.view.activity.OnBoardingActivity;
import com.lanlevia.app.view.activity.SplashActivity;

import java.util.Objects;

public final class SplashNavigationRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashNavigationRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        Intent intent;
        if (splashActivity.isUserLoggedIn()) {
            intent = new Intent(splashActivity, MainActivity.class);
        } else {
            SharedPrefsHelper instance = SharedPrefsHelper.Companion.getInstance(splashActivity);
            // The preference defaults to FALSE, so when nothing is stored the onboarding screen is
            // shown.
            if (!instance.get("ONBOARDING_FLOW", Boolean.FALSE).booleanValue()) {
                intent = new Intent(splashActivity, OnBoardingActivity.class);
            } else {
                intent = new Intent(splashActivity, LoginActivity.class);
            }
        }
        // FLAG_ACTIVITY_CLEAR_TASK, FLAG_ACTIVITY_CLEAR_TOP, FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(32768);
        intent.addFlags(67108864);
        intent.addFlags(268435456);
        // Extras are added only when linkType is non-empty and not shareRecording and linkId is
        // non-empty; a null or empty value in either skips them.
        if (!Objects.equals(splashActivity.linkType, "shareRecording")) {
            String linkType = splashActivity.linkType;
            if (linkType != null && linkType.length() > 0) {
                String contentId = splashActivity.linkId;
                if (contentId != null && contentId.length() > 0) {
                    intent.putExtra("KEY_IS_FROM_PUSH_NOTIFICATION", true);
                    intent.putExtra("mediaType", 0);
                    intent.putExtra("contentId", splashActivity.linkId);
                    intent.putExtra("songTitle", "");
                }
            }
        }
        splashActivity.startActivity(intent);
        // The browser starts after the main target so it lands above it, and a shareRecording link
        // never gets the contentId extras.
        if (Objects.equals(splashActivity.linkType, "shareRecording")) {
            Intent browserIntent = new Intent(splashActivity.context, BrowserActivity.class);
            browserIntent.putExtra("isShareRecording", true);
            browserIntent.putExtra("sharedRecordingURL", splashActivity.deepLinkUrl);
            splashActivity.startActivity(browserIntent);
        }
        // Finishing removes the splash screen, so back cannot return to it.
        splashActivity.finish();
    }
}
