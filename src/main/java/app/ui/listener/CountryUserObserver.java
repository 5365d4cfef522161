package app.ui.listener;

import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.view.activity.CountryActivity;
import p.r.ValueObserver;

public final class CountryUserObserver implements ValueObserver {
    public final CountryActivity activity;

    public CountryUserObserver(CountryActivity countryActivity) {
        this.activity = countryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CountryActivity countryActivity = this.activity;
        User user = (User) obj;
        // Passes this screen's own extras and fromScreen to the next step, then finishes so the
        // country screen leaves the back stack.
        countryActivity.navigateNext(user, countryActivity.getIntent().getExtras(), countryActivity.fromScreen);
        countryActivity.finish();
    }
}
