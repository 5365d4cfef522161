/*
 * Click handler that closes the country screen by finishing its activity; the clicked view is not
 * used.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.CountryActivity;

public final class CountryCloseListener implements View.OnClickListener {
    public final CountryActivity activity;

    public CountryCloseListener(CountryActivity countryActivity) {
        this.activity = countryActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
