/*
 * Handles a recording bundle chosen on the work detail screen. An audio bundle only gets a
 * non-cancelable dialog saying audio sharing is unavailable, with OK handled by a shared no-op
 * listener. Any other type is stored on the activity, and its id is used to fetch the video
 * recording through the view model's repository, with loading switched on and a callback bound to
 * the view model.
 */
package app.ui.listener;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

import com.lanlevia.app.R;
import com.lanlevia.app.model.RecordingBundlesDto;
import com.lanlevia.app.model.repository.IBundleUploadRepository;
import com.lanlevia.app.view.activity.MyWorkDetailActivity;

import java.util.Objects;

import app.viewmodel.RecordingViewModel;
import app.viewmodel.VideoUploadCallback;

public final class MyWorkDetailObserver2 implements Observer {

    public final MyWorkDetailActivity activity;

    public MyWorkDetailObserver2(MyWorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        MyWorkDetailActivity activity = this.activity;
        RecordingBundlesDto it = (RecordingBundlesDto) t;
        int NO_RESULT = MyWorkDetailActivity.NO_RESULT;
        // Objects.equals tolerates a null type, which falls through to the video path like any
        // other value.
        if (Objects.equals(it.getType(), "AUDIO")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
            builder.setTitle("");
            builder.setMessage(activity.getString(R.string.share_audio_not_available));
            builder.setCancelable(false);
            builder.setPositiveButton("OK", MyWorkDetailNoOpDialogListener.instance);
            builder.show();
            return;
        }
        // Stored even when the view model or repository is absent, so the activity keeps the
        // latest non-audio bundle.
        activity.recordingBundle = it;
        RecordingViewModel recordingViewModel = activity.viewModel;
        if (recordingViewModel != null) {
            String id = it.getId();
            // A null id throws here, before loading is switched on.
            Objects.requireNonNull(id);
            // Loading is switched on before the repository check; with no repository the method
            // returns with loading still on and no fetch.
            recordingViewModel.setLoading(true);
            IBundleUploadRepository iBundleUploadRepository = recordingViewModel.repository;
            if (iBundleUploadRepository == null) {
                return;
            }
            iBundleUploadRepository.getVideoRecording(id, new VideoUploadCallback(recordingViewModel));
        }
    }
}
