/*
 * Reacts to the navigation bar switch on the app settings screen. It stores the checked state
 * under NAVIGATION_BAR_SETTING and reapplies the navigation bar colour. When the switch is turned
 * off, it also shows a non-cancelable alert asking for a relaunch.
 */
package app.ui.listener;

import android.app.AlertDialog;
import android.widget.CompoundButton;

import com.lanlevia.app.R;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.AppSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationBarToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AppSettingActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AppSettingActivity appSettingActivity = activity;
        int i = AppSettingActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(appSettingActivity, "this$0");
        Intrinsics.checkNotNullParameter(compoundButton, "$noName_0");
        SharedPrefsHelper companion = SharedPrefsHelper.Companion.getInstance(appSettingActivity);
        if (companion != null) {
            // The preference is written before the colour is reapplied. If no helper instance is
            // returned, the setting is not saved, but the colour and alert steps still run.
            companion.save("NAVIGATION_BAR_SETTING", z);
        }
        appSettingActivity.setNavigationBarColor();
        // Only turning the switch off asks for a relaunch; turning it on shows nothing.
        if (!z) {
            AlertDialog.Builder builder = new AlertDialog.Builder(appSettingActivity, R.style.MyDialogTheme);
            builder.setTitle("Alert");
            builder.setMessage(appSettingActivity.getString(R.string.message_relaunch));
            builder.setCancelable(false);
            builder.setPositiveButton("OK", AppSettingDismissListener.INSTANCE);
            builder.show();
        }
    }

    public NavigationBarToggleListener(AppSettingActivity appSettingActivity) {
        activity = appSettingActivity;
    }
}
