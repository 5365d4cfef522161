/*
 * Updates the notification screen for each list delivered to a(Object). It stops the swipe-refresh
 * spinner and removes the skeleton shimmer. For a non-empty list it hides the placeholder, shows
 * the recycler view and installs a new NotificationAdapter with a scroll listener and link and
 * detail click handlers. For an empty list it shows the placeholder and hides the recycler view
 * instead. Views come from the activity's binding, and each step is skipped when a view is null.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ListScreenBinding3;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.NotificationAdapter;
import com.lanlevia.app.view.activity.NotificationActivity;

import java.util.List;

public final class NotificationObserver implements p.r.r_2 {
    public final NotificationActivity activity;

    public NotificationObserver(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void a(Object obj) {
        NotificationActivity notificationActivity = this.activity;
        List list = (List) obj;
        int i = NotificationActivity.DEFAULT_PAGE;
        s.n.b.h.e(notificationActivity, "this$0");
        ListScreenBinding3 binding = notificationActivity.binding;
        RecyclerView recyclerView = null;
        SwipeRefreshLayout swipeContainer;
        if (binding == null) {
            swipeContainer = null;
        } else {
            swipeContainer = binding.swipeContainer;
        }
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
        com.ethanhua.skeleton.SkeletonScreen shimmerContainer = notificationActivity.shimmerContainer;
        if (shimmerContainer != null) {
            // The shimmer is hidden and its field set to null, so only the first delivery runs
            // this block; later ones skip it.
            shimmerContainer.hide();
            notificationActivity.shimmerContainer = null;
        }
        s.n.b.h.d(list, "it");
        if (!list.isEmpty()) {
            ListScreenBinding3 listScreenBinding = notificationActivity.binding;
            PlaceholderContentBaseBinding placeholderBinding;
            ViewGroup placeholderLayout;
            if (listScreenBinding != null && (placeholderBinding = listScreenBinding.placeholderBinding) != null) {
                placeholderLayout = placeholderBinding.placeholderLayout;
            } else {
                placeholderLayout = null;
            }
            if (placeholderLayout != null) {
                // 8 is View.GONE and the 0 below is View.VISIBLE, the reverse of the empty branch.
                placeholderLayout.setVisibility(8);
            }
            ListScreenBinding3 listScreenBinding2 = notificationActivity.binding;
            ViewGroup listLayout;
            if (listScreenBinding2 == null) {
                listLayout = null;
            } else {
                listLayout = listScreenBinding2.recyclerView;
            }
            if (listLayout != null) {
                listLayout.setVisibility(0);
            }
            // setupRecyclerView runs before the adapter is attached; the activity's layoutManager
            // field is read after it, when the scroll listener is built.
            notificationActivity.setupRecyclerView();
            NotificationAdapter notificationAdapter = new NotificationAdapter(notificationActivity, list);
            notificationActivity.adapter = notificationAdapter;
            // showLoadMore is true only for exactly 10 items: a list of 10 gives true, and a list
            // of 7 gives false.
            notificationAdapter.showLoadMore = list.size() == 10;
            ListScreenBinding3 listScreenBinding3 = notificationActivity.binding;
            if (listScreenBinding3 != null) {
                recyclerView = listScreenBinding3.recyclerView;
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(notificationActivity.adapter);
            }
            ListScreenBinding3 listScreenBinding4 = notificationActivity.binding;
            if (listScreenBinding4 != null) {
                RecyclerView recyclerView2 = listScreenBinding4.recyclerView;
                if (recyclerView2 != null) {
                    LinearLayoutManager layoutManager = notificationActivity.layoutManager;
                    // Existing scroll listeners are not removed first, so each non-empty delivery
                    // adds one more NotificationScrollListener to the view.
                    recyclerView2.addOnScrollListener(new NotificationScrollListener(notificationActivity, layoutManager));
                }
            }
            NotificationAdapter notificationAdapter2 = notificationActivity.adapter;
            if (notificationAdapter2 != null) {
                // Both handlers are set on the adapter just stored and receive the activity, so
                // link and detail taps are handled by the screen that owns the list.
                notificationAdapter2.onLinkClicked = new NotificationAssignmentHandler(notificationActivity);
            }
            if (notificationAdapter2 != null) {
                notificationAdapter2.onDetailClicked = new OpenCompletedAssignmentHandler(notificationActivity);
            }
        } else {
            // On the empty path the previous adapter stays attached to the recycler view; only
            // visibility changes.
            ListScreenBinding3 listScreenBinding = notificationActivity.binding;
            PlaceholderContentBaseBinding placeholderBinding;
            ViewGroup placeholderLayout;
            if (listScreenBinding != null && (placeholderBinding = listScreenBinding.placeholderBinding) != null) {
                placeholderLayout = placeholderBinding.placeholderLayout;
            } else {
                placeholderLayout = null;
            }
            if (placeholderLayout != null) {
                placeholderLayout.setVisibility(0);
            }
            ListScreenBinding3 listScreenBinding2 = notificationActivity.binding;
            if (listScreenBinding2 != null) {
                recyclerView = listScreenBinding2.recyclerView;
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(8);
            }
        }
    }
}
