/*
 * Fills the downloads row of the media library screen each time the LiveData delivers a list of
 * songs. Every delivery with a binding ends the swipe refresh first. A non-empty list gets a new
 * SongAdapter, kept on the fragment as articleAdapter, shown in a horizontal list. Otherwise
 * sectionList is hidden and the section's empty container is shown.
 */
package app.assignment.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HomeScreenBinding;
import app.ui.adapter.SongAdapter;

/**
 * Observer for the teacher library's downloads row: shows the downloaded songs in a new adapter,
 * or the row's empty layout when there are none.
 */
public final class UploadStateObserver implements Observer {
    public final MediaLibraryFragment fragment;

    public UploadStateObserver(MediaLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List songs = (List) value;
        HomeScreenBinding binding = fragment.mediaBinding;
        // With no binding, nothing is touched.
        if (binding == null) {
            return;
        }
        // This runs before the empty check, so a null or empty list also stops the refresh
        // spinner.
        binding.swipeRefresh.setRefreshing(false);
        if (songs != null && !songs.isEmpty()) {
            fragment.articleAdapter = new SongAdapter(fragment.requireContext(), songs);
            // Each non-empty delivery installs a new horizontal LinearLayoutManager, replacing the
            // one set before.
            binding.sectionList.setLayoutManager(new LinearLayoutManager(fragment.getContext(), RecyclerView.HORIZONTAL, false));
            binding.sectionList.setAdapter(fragment.articleAdapter);
            binding.sectionList.setVisibility(View.VISIBLE);
            binding.sectionBinding.llContainer.setVisibility(View.GONE);
        } else {
            binding.sectionList.setVisibility(View.GONE);
            binding.sectionBinding.llContainer.setVisibility(View.VISIBLE);
        }
    }
}
