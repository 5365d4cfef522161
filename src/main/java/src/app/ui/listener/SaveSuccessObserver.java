/*
 * Ignores the value passed to a and calls navigateToMain(true) on the activity. The call is made
 * through the BaseActivity type, so any override in the subclass still applies.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.BaseActivity;
import com.lanlevia.app.view.activity.RecorderSaveSuccessActivity;

import p.r.r_2;

public final class SaveSuccessObserver implements r_2 {

    public final RecorderSaveSuccessActivity activity;

    public SaveSuccessObserver(RecorderSaveSuccessActivity recorderSaveSuccessActivity) {
        this.activity = recorderSaveSuccessActivity;
    }

    @Override
    public final void a(Object obj) {
        BaseActivity baseActivity = this.activity;
        baseActivity.navigateToMain(true);
    }
}
