/*
 * Click handler that dismisses the bottom sheet dialog passed to its constructor. It keeps only
 * that reference and does nothing else on a click.
 */
package app.ui.listener;

import android.view.View;

import app.audio.core.BindingBottomSheetDialog;

/** Dismisses the bottom sheet dialog. */
public final class CompletedDismissClickListener implements View.OnClickListener {
    public final BindingBottomSheetDialog bottomSheetDialog;

    public CompletedDismissClickListener(BindingBottomSheetDialog bindingBottomSheetDialog) {
        this.bottomSheetDialog = bindingBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        BindingBottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
        bottomSheetDialog.dismiss();
    }
}
