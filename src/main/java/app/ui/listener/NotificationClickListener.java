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
        // The fetch always starts again from the first page, whose observer replaces the list.
        activity.fetchNotifications();
    }
}
