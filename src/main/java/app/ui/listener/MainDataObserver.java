/*
 * Acts on a list passed to a. A non-empty list hides the loading indicator and shows the
 * assignment-complete dialog. A null or empty list asks the assignment view model to load the
 * assignment for the activity's current content id.
 */
package app.ui.listener;

import app.viewmodel.AssignmentViewModel;

import com.lanlevia.app.view.activity.MainActivity;

import java.util.List;

import p.r.r_2;

public final class MainDataObserver implements r_2 {
    public final MainActivity activity;

    public MainDataObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object obj) {
        List list = (List) obj;
        if (list != null && !list.isEmpty()) {
            activity.showLoading(false);
            activity.messageHelper.showAssignmentCompleteDialog(activity);
        } else {
            // If either the content id or the view model is null nothing happens, and the loading
            // state is left unchanged.
            String requestId = activity.currentContentId;
            if (requestId != null) {
                AssignmentViewModel viewModel = activity.assignmentViewModel;
                if (viewModel != null) {
                    viewModel.loadAssignmentById(requestId);
                }
            }
        }
    }
}
