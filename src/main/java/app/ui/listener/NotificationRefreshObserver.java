/*
 * Receives a Boolean through a(Object) for the notifications screen, ends the swipe-to-refresh
 * animation when the binding exists and forwards the value to showProgress.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ListScreenBinding3;

import com.lanlevia.app.view.activity.NotificationActivity;

import kotlin.jvm.internal.Intrinsics;

import p.r.r_2;

public final class NotificationRefreshObserver implements r_2 {
    public final NotificationActivity activity;

    @Override
    public final void a(Object obj) {
        NotificationActivity notificationActivity = activity;
        Boolean bool = (Boolean) obj;
        int i = NotificationActivity.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
        ListScreenBinding3 notificationListBinding = notificationActivity.binding;
        // A null binding leaves the spinner alone, but the progress update below still runs.
        SwipeRefreshLayout swipeRefreshLayout = notificationListBinding == null ? null : notificationListBinding.swipeContainer;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A null value throws here instead of reaching showProgress.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        notificationActivity.showProgress(bool);
    }

    public NotificationRefreshObserver(NotificationActivity notificationActivity) {
        activity = notificationActivity;
    }
}
