/*
 * Shows or hides the unreadCount badge on HomeFragment from an Integer passed to a(Object). Each
 * view step reads fragment.binding again and skips it when it is null, so a value that arrives
 * with no binding changes nothing.
 */
package app.assignment.fragment;

import app.ui.fragment.HomeFragment;
import android.view.View;
import android.widget.TextView;

import app.databinding.NotificationsBinding;

import p.r.r_2;

public final class BadgeCountObserver implements r_2 {
    public final HomeFragment fragment;

    @Override
    public final void a(Object o) {
        HomeFragment fragment = this.fragment;
        Integer count = (Integer) o;
        TextView countView = null;
        // Only an exact zero hides the badge. Null and negative values take the shown branch; for
        // example, 3 makes the view visible with the text "3".
        if (count == null || count.intValue() != 0) {
            NotificationsBinding binding = fragment.binding;
            TextView unreadView;
            if (binding == null) {
                unreadView = null;
            } else {
                unreadView = binding.unreadCount;
            }
            if (unreadView != null) {
                unreadView.setVisibility(View.VISIBLE);
            }
            // The binding is read again here rather than reusing the earlier local.
            NotificationsBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                countView = currentBinding.unreadCount;
            }
            if (countView != null) {
                countView.setText(String.valueOf(count));
            }
        } else {
            NotificationsBinding binding = fragment.binding;
            if (binding != null) {
                countView = binding.unreadCount;
            }
            if (countView != null) {
                countView.setVisibility(View.GONE);
            }
        }
    }

    public BadgeCountObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
