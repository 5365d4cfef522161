/*
 * Runnable that ends the recorder activity's loading state and then makes the binding's first
 * frame layout visible (0 is View.VISIBLE). A null binding or layout only skips the second step,
 * so loading is hidden either way.
 */
package app.ui.listener;

import android.widget.FrameLayout;

import com.lanlevia.app.view.activity.RecorderActivity;

import app.databinding.TestListBinding;

/** Hides the loading state and shows the recorder content layout. */
public final class RecorderLayoutRunnable implements Runnable {
    public final RecorderActivity activity;

    public RecorderLayoutRunnable(RecorderActivity recorderActivity) {
        this.activity = recorderActivity;
    }

    @Override
    public final void run() {
        RecorderActivity activity = this.activity;
        activity.showLoading(false);
        TestListBinding binding = activity.binding;
        FrameLayout layout;
        if (binding == null) {
            layout = null;
        } else {
            layout = binding.frameOne;
        }
        if (layout != null) {
            layout.setVisibility(0);
        }
    }
}
