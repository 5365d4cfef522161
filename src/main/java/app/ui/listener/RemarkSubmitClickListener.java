/*
 * Submits the remark typed on the remark screen for the current assignment user. An empty remark
 * only raises a long toast. Otherwise the keyboard is hidden, the progress indicator is turned on,
 * and the repository's submitRemarks is called with the user id, the remark text and a
 * ResponseLogCallback bound to the view model. Nothing here turns progress off again.
 */
package app.ui.listener;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanlevia.app.R;
import com.lanlevia.app.model.AssignmentsUser;
import com.lanlevia.app.model.repository.IBundleUploadRepository;
import com.lanlevia.app.view.activity.RemarkSubmitActivity;
import com.lanlevia.app.view.custom.CustomEditTextView;

import java.util.Objects;

import app.databinding.EditRemarkBinding;
import app.audio.core.AppUiHelper;
import app.viewmodel.AssignmentListViewModel;
import app.viewmodel.ResponseLogCallback;

public final class RemarkSubmitClickListener implements View.OnClickListener {
    public final RemarkSubmitActivity activity;

    public RemarkSubmitClickListener(RemarkSubmitActivity remarkSubmitActivity) {
        this.activity = remarkSubmitActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RemarkSubmitActivity remarkSubmitActivity = this.activity;
        int i = RemarkSubmitActivity.DEFAULT_ID;
        EditRemarkBinding editRemarkBinding = remarkSubmitActivity.binding5;
        AppCompatEditText remarkEditText = editRemarkBinding == null ? null : editRemarkBinding.edtRemarkValue;
        CharSequence remarkText = remarkEditText == null ? null : remarkEditText.getText();
        // A missing binding or edit text throws here instead of being treated as an empty remark.
        Objects.requireNonNull(remarkText);
        // Any single character counts as a remark, whitespace included; for example " " passes
        // this check.
        if (!(remarkText.length() > 0)) {
            // The value 1 is Toast.LENGTH_LONG.
            Toast.makeText(remarkSubmitActivity, remarkSubmitActivity.getString(R.string.give_remarks_first), 1).show();
            return;
        }
        AppUiHelper appUiHelper = remarkSubmitActivity.getAppUiHelper();
        // The same field is looked up again by id rather than through the binding, and cast to
        // CustomEditTextView for the keyboard helper.
        CustomEditTextView customEditTextView = (CustomEditTextView) remarkSubmitActivity.findViewById(R.id.edtRemarkValue);
        appUiHelper.hideKeyboard(remarkSubmitActivity, customEditTextView);
        remarkSubmitActivity.showProgress(true);
        AssignmentListViewModel assignmentListViewModel = remarkSubmitActivity.viewModel;
        if (assignmentListViewModel != null) {
            AssignmentsUser assignmentUser = remarkSubmitActivity.assignmentUser;
            String id = assignmentUser == null ? null : assignmentUser.getId();
            // A missing assignment user or a user without an id throws NullPointerException here.
            Objects.requireNonNull(id);
            // The remark is read afresh from the view, so the text sent is what the field holds at
            // this moment.
            String remarks = String.valueOf(((CustomEditTextView) remarkSubmitActivity.findViewById(R.id.edtRemarkValue)).getText());
            IBundleUploadRepository iBundleUploadRepository = assignmentListViewModel.bundleUploadRepository;
            if (iBundleUploadRepository != null) {
                iBundleUploadRepository.submitRemarks(id, remarks, new ResponseLogCallback(assignmentListViewModel));
            }
        }
    }
}
