/*
 * Click handler for the rename-project dialog. It checks the typed name against two rules and, on
 * failure, shows an error in the dialog's text view. Otherwise it closes the dialog and asks the
 * repository to retitle the recording bundle. The tenant id comes from the first user in the local
 * database, and the repository's reply goes to a BundleTitleCallback built from the view model,
 * the bundle and the new title.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.R;
import com.lanlevia.app.model.RecordingBundlesDto;
import com.lanlevia.app.model.database.AppDatabase;
import com.lanlevia.app.model.database.dao.UserDao;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.model.repository.IBundleUploadRepository;
import com.lanlevia.app.view.activity.MyWorkDetailActivity;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import app.viewmodel.BundleTitleCallback;
import app.viewmodel.RecordingViewModel;

/** Validates the new project name and sends the rename request. */
public final class ProjectRenameClickListener implements View.OnClickListener {
    public final CustomEditTextView nameInput;
    public final CustomTextView errorText;
    public final MyWorkDetailActivity activity;
    public final RecordingBundlesDto model;
    public final Dialog dialog;

    public ProjectRenameClickListener(CustomEditTextView customEditTextView, CustomTextView customTextView, MyWorkDetailActivity myWorkDetailActivity, RecordingBundlesDto recordingBundlesDto, Dialog dialog) {
        this.nameInput = customEditTextView;
        this.errorText = customTextView;
        this.activity = myWorkDetailActivity;
        this.model = recordingBundlesDto;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String title = String.valueOf(nameInput.getText());
        // Blank or whitespace-only names are rejected, and the dialog stays open so the user can
        // correct the entry.
        if (StringsKt.trim((CharSequence) title).toString().equals("")) {
            errorText.setText(activity.getString(R.string.project_name_can_t_be_empty));
            // 0 is View.VISIBLE, so the error text appears under the input.
            errorText.setVisibility(0);
        } else if (StringsKt.trim((CharSequence) title).toString().equals(model.getTitle())) {
            errorText.setText(activity.getString(R.string.error_same_project_name));
            errorText.setVisibility(0);
        } else {
            // The dialog is dismissed before the request is made, so its error view is no longer
            // used once validation passes.
            dialog.dismiss();
            App app = App.instance;
            AppDatabase database;
            UserDao dao;
            List<User> userList;
            if (app != null && (database = app.database) != null && (dao = database.userDao()) != null) {
                userList = dao.getUserList();
            } else {
                userList = null;
            }
            RecordingViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                User user;
                String userTenantId;
                // Only the first user in the list supplies the tenant id. A null list or null
                // first user leaves it null, and the check below then throws before loading is
                // set.
                if (userList != null && (user = userList.get(0)) != null) {
                    userTenantId = user.getUserTenantId();
                } else {
                    userTenantId = null;
                }
                Objects.requireNonNull(userTenantId);
                viewModel.setLoading(true);
                IBundleUploadRepository repository = viewModel.repository;
                if (repository != null) {
                    String id = model.getId();
                    Objects.requireNonNull(id);
                    repository.editVideoRecording(id, title, userTenantId, 0, new BundleTitleCallback(viewModel, model, title));
                }
            }
        }
    }
}
