/*
 * Opens SongDetailActivity for the song of a CategoryMediaAdapter row, starting it from the
 * adapter's context with the song's title, artist and id as the SongName, SongArtist and ContentId
 * extras.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.SongDetailActivity;

import s.n.b.h;

public final class SongInfoClickListener implements View.OnClickListener {
    public final CategoryMediaAdapter adapter;
    public final Song song;

    public SongInfoClickListener(CategoryMediaAdapter categoryMediaAdapter, Song song) {
        this.adapter = categoryMediaAdapter;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        CategoryMediaAdapter categoryMediaAdapter = this.adapter;
        Song song = this.song;
        h.e(categoryMediaAdapter, "this$0");
        Intent intent = new Intent(categoryMediaAdapter.context, SongDetailActivity.class);
        // The extras use the same keys as the other song-detail listeners; only their order
        // differs, and a null song still starts the activity with null values.
        intent.putExtra("SongName", song == null ? null : song.getTitle());
        intent.putExtra("SongArtist", song == null ? null : song.getArtist());
        intent.putExtra("ContentId", song != null ? song.getId() : null);
        categoryMediaAdapter.context.startActivity(intent);
    }
}
