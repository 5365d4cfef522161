/*
 * Shows a themed list dialog on the recorder save screen asking the user to pick an image. The
 * choices come from a string-array resource and go to a RecorderSaveDialogClickListener bound to
 * this activity, while Cancel uses a shared listener instance.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.RecorderSaveActivity;

public final class RecorderSaveImageClickListener implements View.OnClickListener {
    public final RecorderSaveActivity activity;

    public RecorderSaveImageClickListener(RecorderSaveActivity recorderSaveActivity) {
        this.activity = recorderSaveActivity;
    }

    @Override
    public final void onClick(View view) {
        RecorderSaveActivity recorderSaveActivity = this.activity;
        // Every dialog field is set on the builder before builder.show() is called.
        AlertDialog.Builder builder = new AlertDialog.Builder(recorderSaveActivity, R.style.MyDialogTheme);
        AlertDialog.Builder titledBuilder = builder.setTitle("Please select an image");
        RecorderSaveDialogClickListener itemListener = new RecorderSaveDialogClickListener(recorderSaveActivity);
        // Each click on a list item reports its index within R.array.alert_instrument_icon_option
        // to the item listener.
        titledBuilder.setItems(R.array.alert_instrument_icon_option, itemListener);
        CancelDialogListener2 cancelListener = CancelDialogListener2.INSTANCE;
        // The cancel button reuses the single CancelDialogListener2.INSTANCE, so no new listener
        // object is created for it on each click.
        builder.setNegativeButton("Cancel", cancelListener);
        builder.show();
    }
}
