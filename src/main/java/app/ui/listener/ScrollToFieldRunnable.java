/*
 * Scrolls the profile screen's scroll view down when the given field sits too low. It reads the
 * hit rectangles of the field and the social layout and the scroll view's visible drawing
 * rectangle, then scrolls by the overflow plus a 50-pixel margin, only when that amount is
 * positive.
 */
package app.ui.listener;

import android.graphics.Rect;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lanlevia.app.view.activity.EditProfileActivity;
import com.lanlevia.app.view.custom.CustomEditTextView;

import app.databinding.FragmentLoginBinding;

public final class ScrollToFieldRunnable implements Runnable {
    public final CustomEditTextView editText;
    public final EditProfileActivity activity;

    public ScrollToFieldRunnable(CustomEditTextView editText, EditProfileActivity activity) {
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public final void run() {
        EditText editText = this.editText;
        EditProfileActivity activity = this.activity;
        int none5 = EditProfileActivity.NONE5;
        Rect offsetViewBounds = new Rect();
        Rect offsetViewBounds2 = new Rect();
        // New rects are all zero, so a missing view adds 0 to the sum below.
        Rect r2 = new Rect();
        if (editText != null)
            editText.getHitRect(offsetViewBounds);
        FragmentLoginBinding binding = activity.binding;
        if (binding != null) {
            LinearLayout linearLayout = binding.socialLayout;
            if (linearLayout != null) {
                linearLayout.getHitRect(offsetViewBounds2);
            }
        }
        ScrollView scrollView = activity.scrollView;
        if (scrollView != null) {
            scrollView.getDrawingRect(r2);
        }
        // For example, social layout top 400, field bottom 300, visible bottom 600: 400 + 300 -
        // 600 + 50 = 150, so the view scrolls down 150; a result of zero or less leaves it
        // unchanged.
        int rect = ((offsetViewBounds2.top + offsetViewBounds.bottom) - r2.bottom) + 50;
        if (rect > 0) {
            ScrollView scrollView2 = activity.scrollView;
            if (scrollView2 != null) {
                scrollView2.scrollBy(0, rect);
            }
        }
    }
}
