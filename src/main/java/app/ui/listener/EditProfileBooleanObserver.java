/*
 * Observes a loading flag and mirrors it onto the edit-profile screen's loading indicator through
 * the base activity's showLoading.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.EditProfileActivity;
import com.lanlevia.app.view.activity.SuperBaseActivity;

public final class EditProfileBooleanObserver implements Observer {
    public final EditProfileActivity activity;

    public EditProfileBooleanObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SuperBaseActivity baseActivity = this.activity;
        // Each value is cast to Boolean, so the observed data must carry Boolean values; any other
        // type throws ClassCastException.
        Boolean loading = (Boolean) obj;
        baseActivity.showLoading(loading);
    }
}
