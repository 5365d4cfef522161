/*
 * For each emitted Boolean, stops the swipe-refresh spinner, then shows the progressLoading bar
 * while the value is true and removes it with GONE while it is false.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;

import app.databinding.SearchListBinding;
import p.r.r_2;

public final class SearchMediaLibraryLoadingObserver implements r_2 {
    public final SearchMediaLibraryActivity activity;

    public SearchMediaLibraryLoadingObserver(SearchMediaLibraryActivity activity) {
        this.activity = activity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        Boolean isLoading = (Boolean) obj;
        SearchListBinding binding = activity.bindingView;
        ProgressBar progressBar = null;
        SwipeRefreshLayout swipeRefresh;
        // bindingView is read and null-checked separately for each view, so a missing binding
        // skips both updates without throwing.
        if (binding == null) {
            swipeRefresh = null;
        } else {
            swipeRefresh = binding.swipeRefresh;
        }
        if (swipeRefresh != null) {
            // The pull spinner is cleared even when isLoading is true, which leaves
            // progressLoading as the only loading indicator.
            swipeRefresh.setRefreshing(false);
        }
        SearchListBinding currentBinding = activity.bindingView;
        if (currentBinding != null) {
            progressBar = currentBinding.progressLoading;
        }
        if (progressBar != null) {
            // A null emitted value throws here when unboxed, but only if the progress bar exists.
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }
}
