/*
 * Closes the About Us screen whenever callback a delivers a Boolean; the value is cast but never
 * inspected, so true and false both finish the activity.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.AboutUsActivity;

import p.r.r_2;

public final class AboutUsFinishObserver implements r_2 {
    public final AboutUsActivity activity;

    public AboutUsFinishObserver(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        AboutUsActivity aboutUsActivity = this.activity;
        Boolean fin = (Boolean) obj;
        int i = AboutUsActivity.DEFAULT_VALUE;
        aboutUsActivity.finish();
    }
}
