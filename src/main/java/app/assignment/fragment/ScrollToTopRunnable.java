/*
 * Scrolls the media-list fragment's nested scroll view back to its origin when run, and does
 * nothing if the binding or its scroll view is null.
 */
package app.assignment.fragment;

import androidx.core.widget.NestedScrollView;

import app.databinding.BaseLibraryBinding;

// Smoothly scrolls back to the top over 250 ms
public final class ScrollToTopRunnable implements Runnable {
    public final MediaListFragment owner;

    @Override
    public final void run() {
        MediaListFragment fragment = this.owner;
        int stateNone = MediaListFragment.STATE_NONE;
        BaseLibraryBinding binding = fragment.binding;
        if (binding != null) {
            NestedScrollView scrollView = binding.scrollView;
            if (scrollView != null) {
                // Both coordinates are 0, and the third argument sets the animation length in
                // milliseconds.
                scrollView.smoothScrollTo(0, 0, 250);
            }
        }

    }

    public ScrollToTopRunnable(MediaListFragment owner) {
        this.owner = owner;
    }
}
