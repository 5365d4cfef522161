package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.RecorderSaveActivity;

/**
 * Opens a dialog listing the instrument icon choices for the recording being saved.
 */
public final class RecorderSaveImageClickListener implements View.OnClickListener {
    public final RecorderSaveActivity activity;

    public RecorderSaveImageClickListener(RecorderSaveActivity recorderSaveActivity) {
        this.activity = recorderSaveActivity;
    }

    @Override
    public final void onClick(View view) {
        RecorderSaveActivity recorderSaveActivity = this.activity;
        // Every dialog field is set on the builder's params object before builder.a() is called.
        p.b.c.b.a builder = new p.b.c.b.a(recorderSaveActivity, R.style.MyDialogTheme);
        p.b.c.b.a titledBuilder = builder.setTitle("Please select an image");
        RecorderSaveDialogClickListener itemListener = new RecorderSaveDialogClickListener(recorderSaveActivity);
        // item list, item listener and cancel button go straight into the builder's alert params
        AlertController.b params = titledBuilder.a;
        // The item list comes from R.array.alert_instrument_icon_option. A tap on an item goes to
        // RecorderSaveDialogClickListener.
        params.n = params.a.getResources().getTextArray(R.array.alert_instrument_icon_option);
        titledBuilder.a.p = itemListener;
        CancelDialogListener2 cancelListener = CancelDialogListener2.INSTANCE;
        AlertController.b params2 = builder.a;
        // Cancel uses the shared CancelDialogListener2.INSTANCE.
        params2.i = "Cancel";
        params2.j = cancelListener;
        builder.a();
    }
}
