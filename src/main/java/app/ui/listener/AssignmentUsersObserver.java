/*
 * Builds the user list for an assignment each time the observed LiveData emits a list. A null or
 * empty list switches the activity into its empty state and returns. Otherwise a fresh
 * AssignmentUserAdapter is created and stored on the activity. It is then set on the recycler with
 * a vertical linear layout and given the feedback and user click handlers. Because the adapter is
 * rebuilt on every emission, earlier items and listeners are replaced, not merged.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.view.activity.AssignmentUserActivity;

import java.util.List;

import app.databinding.ListScreenBaseBinding;
import app.ui.adapter.AssignmentUserAdapter;
import unnamed.ClickActionHandler;

import kotlin.jvm.internal.Intrinsics;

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
        // toggleEmptyState is passed false when there is no data and true when there are items to
        // show.
        if (list == null || list.isEmpty()) {
            assignmentUserActivity.toggleEmptyState(false);
            return;
        }
        assignmentUserActivity.toggleEmptyState(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(assignmentUserActivity, 1, false);
        AssignmentUserAdapter assignmentUserAdapter = new AssignmentUserAdapter(assignmentUserActivity, list);
        assignmentUserActivity.adapter = assignmentUserAdapter;
        // Load-more stays on only when exactly 10 items arrived, taken as a full page; 9 or 11
        // items both switch it off.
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
        // The handlers are attached after setAdapter. ClickActionHandler is built with 0 for
        // feedback clicks and 1 for user clicks, both bound to the same activity.
        AssignmentUserAdapter assignmentUserAdapter2 = assignmentUserActivity.adapter;
        if (assignmentUserAdapter2 != null) {
            assignmentUserAdapter2.setOnFeedbackClick(new ClickActionHandler(0, assignmentUserActivity));
        }
        if (assignmentUserAdapter2 != null) {
            assignmentUserAdapter2.setOnUserClick(new ClickActionHandler(1, assignmentUserActivity));
        }
    }
}
