package app.assignment.fragment;

import androidx.lifecycle.Observer;

/**
 * Redraws My Work's lists when the playing song changes, so the playing indicator follows it.
 */
public final class PlayingAnimationObserver implements Observer {
    public final MediaListFragment fragment;

    public PlayingAnimationObserver(MediaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        if (fragment.songAdapter != null) {
            fragment.songAdapter.notifyDataSetChanged();
        }
        if (fragment.screenRecordingAdapter != null) {
            fragment.screenRecordingAdapter.notifyDataSetChanged();
        }
        if (fragment.bundleAdapter != null) {
            fragment.bundleAdapter.notifyDataSetChanged();
        }
    }
}
