/*
 * Opens SongDetailActivity for the song of a SongAdapter row, starting it from the adapter's
 * context with the song's id, title and artist as the ContentId, SongName and SongArtist extras.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.SongDetailActivity;

import s.n.b.h;

public final class SongDetailShortcutClickListener implements View.OnClickListener {
    public final SongAdapter adapter;
    public final Song song;

    public SongDetailShortcutClickListener(SongAdapter songAdapter, Song song) {
        this.adapter = songAdapter;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        SongAdapter songAdapter = this.adapter;
        Song song = this.song;
        h.e(songAdapter, "this$0");
        Intent intent = new Intent(songAdapter.context, SongDetailActivity.class);
        // A null song still starts the activity, with each of the three extras set to null.
        intent.putExtra("ContentId", song == null ? null : song.getId());
        intent.putExtra("SongName", song == null ? null : song.getTitle());
        intent.putExtra("SongArtist", song == null ? null : song.getArtist());
        songAdapter.context.startActivity(intent);
    }
}
