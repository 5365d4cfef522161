/*
 * Dialog button handler that deletes one recording through the activity's view model repository,
 * whichever button was pressed. A type equal to "AUDIO" goes to deleteRecording with a
 * RecordingDeleteCallback. Any other type, null included, goes to deleteVideoRecording with a
 * BundleSaveCallback. In both paths loading is switched on before the repository is checked, and a
 * null view model skips the delete.
 */
package app.ui.listener;

import android.content.DialogInterface;

import app.viewmodel.RecordingDeleteCallback;
import app.viewmodel.RecordingViewModel;
import app.viewmodel.BundleSaveCallback;

import com.lanlevia.app.model.RecordingBundlesDto;
import com.lanlevia.app.model.repository.IBundleUploadRepository;
import com.lanlevia.app.view.activity.MyWorkDetailActivity;

import java.util.Objects;

public final class RecordingDeleteListener implements DialogInterface.OnClickListener {

    public final MyWorkDetailActivity activity;
    public final RecordingBundlesDto model;

    public RecordingDeleteListener(RecordingBundlesDto model, MyWorkDetailActivity activity) {
        this.model = model;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (Objects.equals(this.model.getType(), "AUDIO")) {
            RecordingViewModel viewModel = this.activity.viewModel;
            if (viewModel != null) {
                viewModel.setLoading(true);
                IBundleUploadRepository repository = viewModel.repository;
                if (repository != null) {
                    // The recording id must be present; a null id throws NullPointerException here
                    // after loading was already switched on.
                    String id = Objects.requireNonNull(this.model.getId());
                    repository.deleteRecording(id, new RecordingDeleteCallback(viewModel, this.model));
                }
            }
        } else {
            RecordingViewModel viewModel = this.activity.viewModel;
            if (viewModel != null) {
                viewModel.setLoading(true);
                IBundleUploadRepository repository = viewModel.repository;
                if (repository != null) {
                    String id = Objects.requireNonNull(this.model.getId());
                    repository.deleteVideoRecording(id, new BundleSaveCallback(viewModel, this.model));
                }
            }
        }
    }
}
