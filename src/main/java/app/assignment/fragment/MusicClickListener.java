/*
 * Opens the Music see-all list from FeaturedFragment by calling openMediaListSeeAll with false,
 * the title "Music" and -1.
 */
package app.assignment.fragment;

import android.view.View;

public final class MusicClickListener implements View.OnClickListener {
    public final FeaturedFragment mediaFragment;

    @Override
    public final void onClick(View view) {
        mediaFragment.openMediaListSeeAll(false, "Music", -1);
    }

    public MusicClickListener(FeaturedFragment mediaFragment) {
        this.mediaFragment = mediaFragment;
    }
}
