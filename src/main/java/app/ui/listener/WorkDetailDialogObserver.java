/*
 * For each recording bundle emitted on the work detail screen, shows a cancelable confirmation
 * dialog in MyDialogTheme. "Yes" hands that bundle and the activity to a new
 * RecordingDeleteListener, while "No" uses the shared CancelDialogListener.
 */
package app.ui.listener;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.lanlevia.app.R;
import com.lanlevia.app.model.RecordingBundlesDto;
import com.lanlevia.app.view.activity.MyWorkDetailActivity;

public final class WorkDetailDialogObserver implements Observer<RecordingBundlesDto> {
    public final MyWorkDetailActivity activity;

    public WorkDetailDialogObserver(MyWorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(RecordingBundlesDto it) {
        MyWorkDetailActivity activity = this.activity;
        {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
            builder.setTitle(activity.getString(R.string.alert));
            builder.setMessage(activity.getString(R.string.alert_message));

            // A cancelable dialog can be closed with the back key without running either button's
            // listener.
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new RecordingDeleteListener(it, activity));
            builder.setNegativeButton("No", CancelDialogListener.INSTANCE);
            builder.show();

        }
    }
}
