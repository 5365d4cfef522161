/*
 * Runs after the read-notifications request succeeds: stops the pull-to-refresh spinner and marks
 * each item the adapter already holds as read, refreshing every row in place.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.model.NotificationDetailDto;
import com.lanlevia.app.view.activity.NotificationActivity;

import app.databinding.ListScreenBinding3;
import app.ui.adapter.NotificationAdapter;
import p.r.r_2;

/**
 * Implementation of observer interface for successful handling of Read Notification API
 */
public final class NotificationReadObserver implements r_2 {

    public final NotificationActivity notificationActivity;

    public NotificationReadObserver(NotificationActivity notificationActivity) {
        this.notificationActivity = notificationActivity;
    }

    @Override
    public final void a(Object o) {
        // The received value is not used; only the activity's state is changed.
        NotificationActivity activity = notificationActivity;
        ListScreenBinding3 binding = activity.binding;
        SwipeRefreshLayout refreshLayout;
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.swipeContainer;
        }
        // index follows the adapter position of the current item, since items are walked in list
        // order.
        int index = 0;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        NotificationAdapter adapter = activity.adapter;
        // With no adapter yet, only the spinner is stopped.
        if (adapter != null) {
            // mark every notification as read and refresh its row
            for (NotificationDetailDto notification : adapter.items) {
                notification.setRead(true);
                adapter.notifyItemChanged(index);
                index++;
            }
        }
    }
}
