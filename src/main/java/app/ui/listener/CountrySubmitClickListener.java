/*
 * Validates a country form and, if it passes, starts a social login through the activity's view
 * model. The dropdown text must match, ignoring case, a name in the activity's filtered countries,
 * and the match's ISO3 code is stored in the activity's extraText. When the activity flags the
 * email as missing, the input field must also hold a well-formed address. Both checks run on every
 * click, so each failing field gets its own error.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanlevia.app.R;
import com.lanlevia.app.model.CountryDto;
import com.lanlevia.app.view.activity.CountryActivity;

import app.databinding.SearchFieldBinding;
import app.viewmodel.SocialLoginViewModel;

import java.util.Locale;
import java.util.Objects;

public final class CountrySubmitClickListener implements View.OnClickListener {

    public final CountryActivity activity;

    public CountrySubmitClickListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        CountryActivity activity = this.activity;
        int noValue = CountryActivity.NO_VALUE;
        Editable text = null;
        boolean isCountryValid;

        SearchFieldBinding countryBinding = activity.binding29;
        AutoCompleteTextView dropdown = countryBinding == null ? null : countryBinding.acDropdown;
        // A missing dropdown turns into the text "null" here, which is not empty, so it goes on to
        // the name match instead of the empty-field error.
        String selectedCountry = String.valueOf(dropdown == null ? null : dropdown.getText());
        if (TextUtils.isEmpty(selectedCountry)) {
            isCountryValid = false;
            SearchFieldBinding searchFieldBinding = activity.binding29;
            AutoCompleteTextView acDropdown = searchFieldBinding == null ? null : searchFieldBinding.acDropdown;
            if (acDropdown != null) {
                acDropdown.setError(activity.getString(R.string.enter_empty_field));
            }
        } else {
            isCountryValid = false;
            // The loop does not stop at the first hit: if several names match, the ISO3 code of
            // the last one is kept. A country with a null name never matches, since the selected
            // text is non-empty.
            for (CountryDto country : activity.filteredCountries) {

                String name = country.getName();
                String lowercaseCountry = name == null
                        ? null
                        : name.toLowerCase(Locale.ROOT);
                // Locale.ROOT keeps the case folding independent of the device language.
                String lowercaseSelected = selectedCountry.toLowerCase(Locale.ROOT);
                if (Objects.equals(lowercaseCountry, lowercaseSelected)) {
                    isCountryValid = true;
                    activity.extraText = country.getIso3Code();
                }
            }
            if (!isCountryValid) {
                SearchFieldBinding searchFieldBinding = activity.binding29;
                AutoCompleteTextView acDropdown = searchFieldBinding == null ? null : searchFieldBinding.acDropdown;
                if (acDropdown != null) {
                    acDropdown.setError(activity.getString(R.string.select_valid_country));
                }
            }
        }

        // Starts valid so that, when no email is required, the outcome rests on the country check
        // alone.
        boolean isEmailValid = true;
        if (activity.isEmailMissing) {
            if (activity.isEmailMissing) {
                SearchFieldBinding emailBinding = activity.binding29;
                AppCompatEditText et = emailBinding == null ? null : emailBinding.edtInput;
                // As with the country, a missing field becomes "null", which fails the email
                // pattern rather than the empty check.
                String email = String.valueOf(et == null ? null : et.getText());
                if (TextUtils.isEmpty(email)) {
                    isEmailValid = false;
                    SearchFieldBinding searchFieldBinding = activity.binding29;
                    AppCompatEditText appCompatEditText = searchFieldBinding == null ? null : searchFieldBinding.edtInput;
                    if (appCompatEditText != null) {
                        appCompatEditText.setError(activity.getString(R.string.enter_empty_field));
                    }
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    isEmailValid = false;
                    SearchFieldBinding searchFieldBinding = activity.binding29;
                    AppCompatEditText appCompatEditText = searchFieldBinding == null ? null : searchFieldBinding.edtInput;
                    if (appCompatEditText != null) {
                        appCompatEditText.setError(activity.getString(R.string.please_enter_email));
                    }
                }
            }
        }
        // For example, a matched country with the email flag off gives true and true and proceeds;
        // a blank required email adds its error and stops here.
        if (isCountryValid && isEmailValid) {
            String enteredEmail = null;
            if (activity.isEmailMissing) {
                SearchFieldBinding searchFieldBinding = activity.binding29;
                if (searchFieldBinding != null) {
                    AppCompatEditText appCompatEditText = searchFieldBinding.edtInput;
                    if (appCompatEditText != null) {
                        text = appCompatEditText.getText();
                    }
                }
                // When the flag is off, enteredEmail stays null and overwrites any earlier
                // activity email with null.
                enteredEmail = String.valueOf(text);
            }
            activity.email = enteredEmail;
            SocialLoginViewModel countryViewModel = activity.countryViewModel;
            if (countryViewModel != null) {
                String str = activity.code;
                // code and username must already be set on the activity; a null throws
                // NullPointerException from the click handler before socialLogin is called.
                Objects.requireNonNull(str);
                String str2 = activity.username;
                Objects.requireNonNull(str2);
                String str3 = activity.extraText;
                String str4 = activity.email;
                countryViewModel.socialLogin(str, str2, str3, str4);
            }
        }
    }
}
