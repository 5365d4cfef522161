package app.assignment.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ethanhua.skeleton.SkeletonScreen;

import java.util.List;

import app.databinding.ListScreenBinding4;
import app.ui.adapter.MediaSongAdapter;

/**
 * Observer for the store's media row: stops the refresh and the skeleton, then shows the songs in
 * a new adapter or the empty layout. A delivered list marks the fragment as loaded.
 */
public final class MediaLoadingObserver implements Observer {
    public final HomeFragment fragment;

    public MediaLoadingObserver(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final List media = (List) value;
        final ListScreenBinding4 binding = fragment.binding4;
        if (binding == null) {
            return;
        }
        binding.refreshLayout.setRefreshing(false);
        final SkeletonScreen skeleton = fragment.loadMoreshimmerLayout;
        if (skeleton != null) {
            skeleton.hide();
            fragment.loadMoreshimmerLayout = null;
        }
        fragment.setLoaded(true);
        if (media != null && !media.isEmpty()) {
            fragment.adapter = new MediaSongAdapter(fragment.requireContext(), media);
            binding.secondList.setAdapter(fragment.adapter);
            binding.secondList.setVisibility(View.VISIBLE);
            binding.frameTwo.setVisibility(View.VISIBLE);
            binding.rowThree.setVisibility(View.GONE);
        } else {
            binding.frameTwo.setVisibility(View.GONE);
            binding.rowThree.setVisibility(View.VISIBLE);
        }
    }
}
