package app.ui.listener;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.view.activity.AssignmentUserActivity;
import com.lanlevia.app.view.activity.RemarkSubmitActivity;

import java.util.List;

import app.databinding.ListScreenBaseBinding;
import app.ui.adapter.AssignmentUserAdapter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new adapter and layout manager for each list it receives. Any previous adapter is
 * replaced, not appended to.
 */
public final class AssignmentUsersObserver implements Observer<Object> {
    public final AssignmentUserActivity activity;

    public AssignmentUsersObserver(AssignmentUserActivity assignmentUserActivity) {
        this.activity = assignmentUserActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AssignmentUserActivity assignmentUserActivity = this.activity;
        List list = (List) obj;
        int i = AssignmentUserActivity.NONE2;
        Intrinsics.checkNotNullParameter(assignmentUserActivity, "this$0");
        // A null or empty list calls toggleEmptyState(false) and leaves the current adapter as it
        // is.
        if (list == null || list.isEmpty()) {
            assignmentUserActivity.toggleEmptyState(false);
            return;
        }
        assignmentUserActivity.toggleEmptyState(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(assignmentUserActivity, 1, false);
        AssignmentUserAdapter assignmentUserAdapter = new AssignmentUserAdapter(assignmentUserActivity, list);
        assignmentUserActivity.adapter = assignmentUserAdapter;
        // Load-more is shown only for a page of exactly 10. A shorter page is taken as the last
        // one.
        assignmentUserAdapter.showLoadMore = list.size() == 10;
        RecyclerView recyclerView = null;
        ListScreenBaseBinding listScreenBaseBinding = assignmentUserActivity.binding22;
        RecyclerView recyclerView2 = listScreenBaseBinding == null ? null : listScreenBaseBinding.viewRecycler;
        if (recyclerView2 != null) {
            recyclerView2.setHasFixedSize(true);
        }
        ListScreenBaseBinding listScreenBaseBinding2 = assignmentUserActivity.binding22;
        RecyclerView recyclerView3 = listScreenBaseBinding2 == null ? null : listScreenBaseBinding2.viewRecycler;
        if (recyclerView3 != null) {
            recyclerView3.setLayoutManager(linearLayoutManager);
        }
        ListScreenBaseBinding listScreenBaseBinding3 = assignmentUserActivity.binding22;
        if (listScreenBaseBinding3 != null) {
            recyclerView = listScreenBaseBinding3.viewRecycler;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(assignmentUserActivity.adapter);
        }
        // Click handlers are set after the adapter is attached. Both remember the chosen user; the
        // feedback button also opens the remark screen for request code 201.
        AssignmentUserAdapter assignmentUserAdapter2 = assignmentUserActivity.adapter;
        if (assignmentUserAdapter2 != null) {
            assignmentUserAdapter2.setOnFeedbackClick(user -> {
                assignmentUserActivity.saveAssignmentUser(user);
                assignmentUserActivity.startActivityForResult(new Intent(assignmentUserActivity, RemarkSubmitActivity.class), 201);
                return Unit.INSTANCE;
            });
        }
        if (assignmentUserAdapter2 != null) {
            assignmentUserAdapter2.setOnUserClick(user -> {
                assignmentUserActivity.saveAssignmentUser(user);
                return Unit.INSTANCE;
            });
        }
    }
}
