/*
 * Applies the system window's bottom inset as bottom padding on a fixed view and keeps the view's
 * other padding unchanged.
 */
package app.ui.listener;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final View view;

    public WindowInsetsPaddingListener(View view2) {
        this.view = view2;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The view set in the constructor gets the padding, not the v passed in.
        View view = this.view;
        // The inset value becomes the bottom padding of the view
        int bottom = insets.getSystemWindowInsetBottom();
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        // The insets are returned unchanged, so later handling sees the same values.
        return insets;
    }
}
