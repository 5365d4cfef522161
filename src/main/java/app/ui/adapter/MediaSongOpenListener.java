/*
 * Opens SongDetailActivity from a song list row, using the MediaLibraryDto captured at
 * construction. It sends the same four extras as the media library song listener, each null when
 * media is null.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.model.MediaLibraryDto;
import com.lanlevia.app.view.activity.SongDetailActivity;

/**
 * Same extras as MediaSongClickListener, but navigation happens only when App.instance is null or
 * isCoachMarkShowing is false.
 */
public final class MediaSongOpenListener implements View.OnClickListener {
    public final MediaSongAdapter owner;
    public final MediaLibraryDto media;

    @Override
    public final void onClick(View view) {
        MediaSongAdapter owner = this.owner;
        MediaLibraryDto media = this.media;
        s.n.b.h.e(owner, "this$0");
        App app = App.instance;
        // App.instance is read at click time, so a coach mark that appears after the row was built
        // still blocks the tap.
        boolean noCoachMark = !(app != null && app.isCoachMarkShowing);
        if (noCoachMark) {
            Intent intent = new Intent(owner.context, SongDetailActivity.class);
            intent.putExtra("ContentId", media == null ? null : media.getContentId());
            intent.putExtra("SongName", media == null ? null : media.getName());
            intent.putExtra("SongArtist", media == null ? null : media.getArtist());
            intent.putExtra("SongCoverArtUrl", media != null ? media.getCoverArtUrl() : null);
            owner.context.startActivity(intent);
        }
    }

    /**
     * The adapter supplies the context used to start the activity, and media supplies every extra.
     */
    public MediaSongOpenListener(final MediaSongAdapter mediaSongAdapter, final MediaLibraryDto mediaLibraryDto) {
        this.owner = mediaSongAdapter;
        this.media = mediaLibraryDto;
    }
}
