/*
 * Closes the settings screen when its close control is clicked by finishing the activity the
 * listener was built for, and changes nothing else.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.lanlevia.app.view.activity.AppSettingActivity;

public final class SettingsCloseListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public SettingsCloseListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;

        activity.finish();
    }
}
