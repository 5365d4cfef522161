package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlevia.app.App;
import com.lanlevia.app.view.activity.AppSettingActivity;

/**
 * Click handler for the account screen's settings entry. Whether AppSettingActivity starts depends
 * on App.instance and its isCoachMarkShowing flag.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        App app = App.instance;
        if (!(app != null && app.isCoachMarkShowing)) {
            fragment.startActivity(new Intent(fragment.getActivity(), AppSettingActivity.class));
        }
    }

    public SettingsClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
