/*
 * Forwards every edit of the watched field to the country activity as filter text; the before and
 * after callbacks do nothing.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.CountryActivity

class CountryTextWatcher(private val activity:CountryActivity):
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text becomes an empty criteria string.
        val criteria = s?.toString() ?: ""
        activity.filterCountries(criteria)
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
