package app.assignment.fragment;

import app.ui.fragment.HomeFragment;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlevia.app.App;
import com.lanlevia.app.view.activity.NotificationActivity;

/**
 * Click handler for the profile screen's notification entry. Whether NotificationActivity starts
 * depends on App.instance and its isCoachMarkShowing flag.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        App app = App.instance;
        if (!(app != null && app.isCoachMarkShowing)) {
            fragment.startActivity(new Intent(fragment.getActivity(), NotificationActivity.class));
        }
    }

    public NotificationClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
