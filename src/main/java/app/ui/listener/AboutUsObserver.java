/*
 * Opens the privacy-policy web page each time a Boolean arrives, whatever its value. The activity
 * resolves both the link and its title from string resources and hands them to openWebLink.
 */
package app.ui.listener;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.AboutUsActivity;

public final class AboutUsObserver implements p.r.r_2 {
    public final AboutUsActivity activity;

    public AboutUsObserver(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public final void a(Object obj) {
        AboutUsActivity aboutUsActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = AboutUsActivity.DEFAULT_VALUE;
        // The URL and the page title come from two separate resources, and openWebLink takes them
        // in that order.
        String string = aboutUsActivity.getString(R.string.url_privacy_policy);
        String string2 = aboutUsActivity.getString(R.string.privacy_policy);
        aboutUsActivity.openWebLink(string, string2);
    }
}
