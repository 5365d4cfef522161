/*
 * Stores the country list it receives on the owning CountryActivity, then reruns the activity's
 * filter with an empty query so the shown list reflects the new data.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.CountryActivity;

import java.util.List;

import p.r.r_2;
import s.n.b.h;

public final class CountryListObserver implements r_2 {
    public final CountryActivity activity;

    @Override
    public final void a(Object value) {
        CountryActivity countryActivity = this.activity;
        List list = (List) value;
        int noValue = CountryActivity.NO_VALUE;
        h.e(countryActivity, "this$0");
        countryActivity.countries = list;
        countryActivity.filterCountries("");
    }

    public CountryListObserver(CountryActivity countryActivity) {
        this.activity = countryActivity;
    }
}
