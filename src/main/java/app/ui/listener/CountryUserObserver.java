/*
 * LiveData observer that, once a User arrives, hands it with the activity's launch extras to
 * handleLogin and then closes the country screen.
 */
package app.ui.listener;

import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.view.activity.CountryActivity;
import androidx.lifecycle.Observer;

public final class CountryUserObserver implements Observer {
    public final CountryActivity activity;

    public CountryUserObserver(CountryActivity countryActivity) {
        this.activity = countryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CountryActivity countryActivity = this.activity;
        // The cast assumes the observed data holds User values; any other type throws
        // ClassCastException.
        User user = (User) obj;
        countryActivity.handleLogin(user, countryActivity.getIntent().getExtras(), false);
        countryActivity.finish();
    }
}
