/*
 * Observer for error responses on the country screen: when an error object arrives and the
 * screen's binding is set, it shows a non-cancelable alert with the error message and an OK button
 * handled by CountryDialogClickListener.
 */
package app.ui.listener;

import android.app.AlertDialog;

import com.lanlevia.app.R;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.CountryActivity;

public final class CountryErrorObserver implements p.r.r_2 {
    public final CountryActivity activity;

    public CountryErrorObserver(CountryActivity countryActivity) {
        this.activity = countryActivity;
    }

    @Override
    public final void a(Object obj) {
        CountryActivity countryActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) obj;
        int i = CountryActivity.NO_VALUE;
        s.n.b.h.e(countryActivity, "this$0");
        // With a null binding the error is dropped and no dialog appears; a null response or a
        // response without an error is dropped too.
        if (countryActivity.binding29 != null) {
            if ((errorResponse == null ? null : errorResponse.getError()) != null) {
                ErrorModel error = errorResponse.getError();
                s.n.b.h.c(error);
                String message = error.getMessage();
                AlertDialog.Builder builder = new AlertDialog.Builder(countryActivity, R.style.MyDialogTheme);
                builder.setTitle("Error");
                builder.setMessage(message);
                // Not cancelable, so back presses and outside touches do not close it; the OK
                // button is the way out.
                builder.setCancelable(false);
                builder.setPositiveButton("OK", CountryDialogClickListener.INSTANCE);
                builder.show();
            }
        }
    }
}
