/*
 * Saves the cellular-data switch of the settings screen as soon as its checked state changes. It
 * then shows an alert with the msg_on_app_setting text and an Ok button.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.lanlevia.app.R;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.AppSettingActivity;

public final class AppSettingCellularCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AppSettingActivity activity;

    public AppSettingCellularCheckListener(AppSettingActivity appSettingActivity) {
        this.activity = appSettingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AppSettingActivity appSettingActivity = this.activity;
        int i = AppSettingActivity.DEFAULT_VALUE;
        // With no prefs helper the save is skipped silently, but the alert below is still shown
        // either way.
        SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.Companion.getInstance(appSettingActivity);
        if (sharedPrefsHelper != null) {
            sharedPrefsHelper.save("CELLULAR_DATA_SETTING", z);
        }
        appSettingActivity.showAlertDialog("Alert", appSettingActivity.getString(R.string.msg_on_app_setting), "Ok", null, false);
    }
}
