package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.NotificationActivity;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void onClick(View view) {
        // The page is reset and the list cleared before fetching, so the fetch starts again from
        // the first page.
        activity.resetPage();
        activity.clearNotifications();
        activity.fetchNotifications();
    }
}
