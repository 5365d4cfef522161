/*
 * Swipe-to-refresh listener for the notification screen that runs three activity calls in a fixed
 * order on each pull.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.NotificationActivity;

public final class NotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NotificationActivity activity;

    public NotificationRefreshListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void onRefresh() {
        NotificationActivity notificationActivity = this.activity;
        int i = NotificationActivity.DEFAULT_PAGE;
        notificationActivity.showNotificationList();
        // setupAdapter runs on every pull, not only the first, and it finishes before
        // fetchNotifications starts.
        notificationActivity.setupAdapter();
        notificationActivity.fetchNotifications();
    }
}
