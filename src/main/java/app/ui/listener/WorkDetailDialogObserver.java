package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.R;
import com.lanlevia.app.model.RecordingBundlesDto;
import com.lanlevia.app.view.activity.MyWorkDetailActivity;

/**
 * Each emitted recording bundle opens a confirmation dialog with MyDialogTheme and the alert title
 * and message.
 */
public final class WorkDetailDialogObserver implements Observer<RecordingBundlesDto> {
    public final MyWorkDetailActivity activity;

    public WorkDetailDialogObserver(MyWorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(RecordingBundlesDto it) {
        MyWorkDetailActivity activity = this.activity;
        {

            p.b.c.b.a builder = new p.b.c.b.a(activity, R.style.MyDialogTheme);
            builder.setTitle(activity.getString(R.string.alert));
            builder.a.f = activity.getString(R.string.alert_message);

            builder.a.k = true;
            builder.a.g = "Yes";
            // "Yes" goes with a RecordingDeleteListener bound to this bundle. "No" goes with the
            // shared CancelDialogListener.
            builder.a.h = new RecordingDeleteListener(it, activity);
            builder.a.i = "No";
            builder.a.j = CancelDialogListener.INSTANCE;
            builder.a();

        }
    }
}
