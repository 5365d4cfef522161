/*
 * Opens AudioSettingActivity from the profile screen when its view is clicked.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlevia.app.App;
import com.lanlevia.app.view.activity.AudioSettingActivity;

public final class OpenAudioSettingClick implements View.OnClickListener {
    public final ProfileFragment fragment;

    public OpenAudioSettingClick(final ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final Fragment fragment = this.fragment;
        // App.instance is a shared static, and its coach-mark flag is read at click time, so the
        // outcome follows the app state at that moment.
        final App instance = App.instance;
        boolean isCoachMarkShowing = false;
        if (instance != null && instance.isCoachMarkShowing) {
            isCoachMarkShowing = true;
        }
        // AudioSettingActivity is launched only when App.instance is null or its isCoachMarkShowing
        // flag is false. Otherwise the click does nothing.
        if (!isCoachMarkShowing) {
            fragment.startActivity(new Intent(fragment.getActivity(), AudioSettingActivity.class));
        }
    }
}
