/*
 * Refreshes both FeaturedFragment adapters whenever a SoundPlay value is emitted; the value itself
 * is ignored. notifyDataSetChanged rebinds every visible row, and adapters not yet created are
 * skipped.
 */
package app.assignment.fragment;

import androidx.lifecycle.Observer;

import com.lanlevia.app.model.SoundPlay;

public final class SoundPlayObserver implements Observer<SoundPlay> {
    public final FeaturedFragment mediaFragment;

    @Override
    public final void onChanged(SoundPlay soundPlay) {
        FeaturedFragment fragment = this.mediaFragment;
        if (fragment.songsAdapterRef != null) {
            fragment.songsAdapterRef.notifyDataSetChanged();
        }
        if (fragment.articlesAdapterRef != null) {
            fragment.articlesAdapterRef.notifyDataSetChanged();
        }
    }

    public SoundPlayObserver(FeaturedFragment mediaFragment) {
        this.mediaFragment = mediaFragment;
    }
}
