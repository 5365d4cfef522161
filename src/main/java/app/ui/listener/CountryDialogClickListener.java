/*
 * Stateless dialog click handler shared through the single INSTANCE; its onClick takes no action,
 * so pressing the button changes no state here.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.CountryActivity;

public final class CountryDialogClickListener implements DialogInterface.OnClickListener {
    public static final CountryDialogClickListener INSTANCE = new CountryDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = CountryActivity.NO_VALUE;
    }
}
