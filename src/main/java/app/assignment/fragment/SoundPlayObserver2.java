/*
 * Each new playing-sound value makes the library fragment rebind every row of both its song and
 * article lists through notifyDataSetChanged, without any diffing.
 */
package app.assignment.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.model.SoundPlay;

import p.r.r_2;

// Observer for the playing sound — refreshes the song and article lists
public final class SoundPlayObserver2 implements r_2 {
    public final MediaLibraryFragment owner;

    @Override
    public final void a(Object value) {
        MediaLibraryFragment fragment = this.owner;
        SoundPlay soundPlay = (SoundPlay) value;
        int defaultValue = MediaLibraryFragment.DEFAULT_VALUE;
        RecyclerView.Adapter adapter = fragment.songAdapter;
        // Either adapter may be null, and each is skipped on its own without affecting the other.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        adapter = fragment.articleAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    public SoundPlayObserver2(MediaLibraryFragment owner) {
        this.owner = owner;
    }
}
