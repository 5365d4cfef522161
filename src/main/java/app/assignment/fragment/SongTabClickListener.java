package app.assignment.fragment;

import android.view.View;

/**
 * Opens the see-all music list of the teacher library with its published or drafts status.
 */
public final class SongTabClickListener implements View.OnClickListener {
    public final MediaLibraryFragment fragment;

    public SongTabClickListener(MediaLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openMediaListSeeAll(false, "Music", fragment.status);
    }
}
