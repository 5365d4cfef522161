/*
 * On a tap, calls the adapter's onSongAction function with the adapter's assignment id and then
 * the song's id, in that order.
 */
package app.ui.adapter;

import android.view.View;

import com.lanlevia.app.model.database.entity.Song;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SongSelectClickListener implements View.OnClickListener {

    public final DraftSongAdapter holder;
    public final Song song;


    public SongSelectClickListener(DraftSongAdapter holder, Song song) {
        this.holder = holder;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        DraftSongAdapter presenter = holder;

        Song file = song;

        String _assignmentId = presenter.assignmentId;
        String contentId = file == null ? null : file.getId();
        // The song id is required: a null song or id throws even when onSongAction is unset, while
        // the assignment id may be null.
        Intrinsics.checkNotNull(contentId);
        Function2 onSongAction = presenter.onSongAction;
        if (onSongAction != null) {
            onSongAction.invoke(_assignmentId, contentId);
        }

    }
}
