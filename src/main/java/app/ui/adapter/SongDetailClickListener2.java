/*
 * Opens SongDetailActivity for the song of a DownloadSongAdapter row, starting it from the
 * adapter's context with the song's id, title and artist as the ContentId, SongName and SongArtist
 * extras.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.SongDetailActivity;

import s.n.b.h;

public final class SongDetailClickListener2 implements View.OnClickListener {
    public final DownloadSongAdapter adapter;
    public final Song song;

    public SongDetailClickListener2(DownloadSongAdapter downloadSongAdapter, Song song) {
        this.adapter = downloadSongAdapter;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        DownloadSongAdapter downloadSongAdapter = this.adapter;
        Song song = this.song;
        h.e(downloadSongAdapter, "this$0");
        Intent intent = new Intent(downloadSongAdapter.context, SongDetailActivity.class);
        // A null song still starts the activity, with each of the three extras set to null.
        intent.putExtra("ContentId", song == null ? null : song.getId());
        intent.putExtra("SongName", song == null ? null : song.getTitle());
        intent.putExtra("SongArtist", song == null ? null : song.getArtist());
        downloadSongAdapter.context.startActivity(intent);
    }
}
