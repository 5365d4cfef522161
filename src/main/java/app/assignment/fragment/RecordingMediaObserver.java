/*
 * Fills the featured screen's articles row each time the LiveData delivers a list. Every delivery
 * ends the swipe refresh, hides the articles skeleton the first time, and marks the owner as
 * loaded. Then it either attaches a fresh MediaLibraryAdapter to courseList or shows the header's
 * empty container.
 */
package app.assignment.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ethanhua.skeleton.SkeletonScreen;

import java.util.List;

import app.databinding.HomeScreenBinding;
import app.ui.adapter.MediaLibraryAdapter;

/**
 * Observer for the student library's articles row: stops the refresh and the skeleton, then shows
 * the articles in a new adapter or the row's empty layout.
 */
public final class RecordingMediaObserver implements Observer {
    public final FeaturedFragment owner;

    public RecordingMediaObserver(final FeaturedFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object value) {
        final List articles = (List) value;
        final HomeScreenBinding binding = owner.binding;
        // With no binding the delivery is dropped, and nothing changes, not even the loaded flag.
        if (binding == null) {
            return;
        }
        binding.swipeRefresh.setRefreshing(false);
        // Clearing the field after hide makes later deliveries skip the skeleton step.
        final SkeletonScreen skeleton = owner.articlesSkeleton;
        if (skeleton != null) {
            skeleton.hide();
            owner.articlesSkeleton = null;
        }
        // This is set for null and empty lists too, so any delivery with a binding counts as
        // loaded.
        owner.setLoaded(true);
        if (articles != null && !articles.isEmpty()) {
            // setupArticlesList runs on every non-empty delivery, before the new adapter is
            // attached.
            owner.setupArticlesList();
            // A new adapter replaces the previous one on each delivery instead of updating it, and
            // the owner keeps a reference to it.
            owner.purchasesAdapterRef = new MediaLibraryAdapter(owner.requireContext(), articles);
            binding.courseList.setAdapter(owner.purchasesAdapterRef);
            binding.courseList.setVisibility(View.VISIBLE);
            binding.headerBinding.llContainer.setVisibility(View.GONE);
        } else {
            binding.courseList.setVisibility(View.GONE);
            binding.headerBinding.llContainer.setVisibility(View.VISIBLE);
        }
    }
}
