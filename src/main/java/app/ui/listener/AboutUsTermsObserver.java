/*
 * Opens the terms and conditions page when notified: the callback looks up the terms URL and the
 * terms title from the activity's string resources and passes both to the activity's openWebLink.
 */
package app.ui.listener;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.AboutUsActivity;
import p.r.r_2;

public final class AboutUsTermsObserver implements r_2 {
    public final AboutUsActivity activity;

    public AboutUsTermsObserver(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public final void a(Object obj) {
        AboutUsActivity aboutUsActivity = this.activity;
        Boolean bool = (Boolean) obj;
        String string = aboutUsActivity.getString(R.string.url_term_condition);
        String string2 = aboutUsActivity.getString(R.string.terms_conditions);
        aboutUsActivity.openWebLink(string, string2);
    }
}
