/*
 * Passes a tapped draft song to the adapter's actionListener, when one is set, by calling
 * onSongSelected.
 */
package app.ui.adapter;

import android.view.View;

import com.lanlevia.app.model.database.entity.Song;

import kotlin.jvm.internal.Intrinsics;

public final class SongActionClickListener implements View.OnClickListener {
    public final DraftSongAdapter holder;
    public final Song song;

    public SongActionClickListener(DraftSongAdapter holder, Song song) {
        this.holder = holder;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        DraftSongAdapter _this = holder;

        Song file = song;

        SongSelectionListener songSelectionListener = _this.actionListener;
        // Without a listener the tap is dropped; with one, a null song throws NullPointerException
        // before onSongSelected is called.
        if (songSelectionListener != null) {
            Intrinsics.checkNotNull(file);
            songSelectionListener.onSongSelected(file);
        }
    }
}
