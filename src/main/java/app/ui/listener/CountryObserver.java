/*
 * Forwards each observed value, cast to Boolean, to the country activity's showLoading; a value of
 * any other type throws ClassCastException.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.CountryActivity;

public final class CountryObserver implements Observer {

    public final CountryActivity activity;


    public CountryObserver(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object var1) {
        activity.showLoading((Boolean) var1);
    }
}
