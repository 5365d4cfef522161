/*
 * When a dropdown item is clicked, finds the filtered country whose name equals the dropdown's
 * current text, ignoring case, and stores that country's ISO3 code in the activity's extraText.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.lanlevia.app.model.CountryDto;
import com.lanlevia.app.view.activity.CountryActivity;

import app.databinding.SearchFieldBinding;

import java.util.Locale;
import java.util.Objects;

public final class CountryItemClickListener implements AdapterView.OnItemClickListener {
    public final CountryActivity activity;

    public CountryItemClickListener(CountryActivity countryActivity) {
        this.activity = countryActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        CountryActivity countryActivity = this.activity;
        int i2 = CountryActivity.NO_VALUE;
        SearchFieldBinding searchFieldBinding = countryActivity.binding29;
        AutoCompleteTextView autoCompleteTextView;
        // The clicked position is not used; the match goes by the field's text. If the binding or
        // field is null, String.valueOf gives the text "null", so the loop still runs.
        String valueOf = String.valueOf((searchFieldBinding == null || (autoCompleteTextView = searchFieldBinding.acDropdown) == null) ? null : autoCompleteTextView.getText());
        // The loop does not stop at a match. If several names match, the last one's code wins;
        // with no match, extraText keeps its earlier value. For example, typed text "FRANCE"
        // matches a country named "France".
        for (CountryDto countryDto : countryActivity.filteredCountries) {
            String name = countryDto.getName();
            // Locale.ROOT keeps case folding independent of the device language, so "I" always
            // lowers to "i".
            String lowerCase = name != null ? name.toLowerCase(Locale.ROOT) : null;
            String lowerCase2 = valueOf.toLowerCase(Locale.ROOT);
            if (Objects.equals(lowerCase, lowerCase2)) {
                countryActivity.extraText = countryDto.getIso3Code();
            }
        }
    }
}
