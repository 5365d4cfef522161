/*
 * Sends the user from the splash screen's update dialog to the app's store listing, then finishes
 * SplashActivity. The dialog is cancelled first, and a market URI for the app's own package is
 * opened. When no activity handles that URI, the web store page for the same package is opened
 * instead.
 */
package app.ui.listener;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lanlevia.app.view.activity.SplashActivity;

import s.n.b.h;

public final class SplashUpdateDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SplashActivity splashActivity = this.activity;
        int invalidCode = SplashActivity.INVALID_CODE2;
        h.e(splashActivity, "this$0");
        // Cancel is skipped when the dialog is null, and the rest of the method still runs.
        if (dialogInterface != null) {
            dialogInterface.cancel();
        }
        String packageName = splashActivity.getPackageName();
        try {
            splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(h.j("market://details?id=", packageName))));
        } catch (ActivityNotFoundException e) {
            // No store app installed, fall back to the web page
            splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(h.j("https://play.google.com/store/apps/details?id=", packageName))));
        }
        // Reached once either Intent has started. An exception from the fallback call skips it.
        splashActivity.finish();
    }

    public SplashUpdateDialogListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
