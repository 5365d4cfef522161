/*
 * Opens SongDetailActivity for a media library entry, with no coach mark check. The extras use the
 * keys ContentId, SongName, SongArtist and SongCoverArtUrl, not the CONTENT_ID and title keys of
 * the player and browser listeners, and each is null when media is null.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.model.MediaLibraryDto;
import com.lanlevia.app.view.activity.SongDetailActivity;

public final class MediaSongClickListener implements View.OnClickListener {
    public final MediaLibraryAdapter3 owner;
    public final MediaLibraryDto media;

    @Override
    public final void onClick(View view) {
        MediaLibraryAdapter3 owner = this.owner;
        MediaLibraryDto media = this.media;
        s.n.b.h.e(owner, "this$0");
        Intent intent = new Intent(owner.context, SongDetailActivity.class);
        intent.putExtra("ContentId", media == null ? null : media.getContentId());
        intent.putExtra("SongName", media == null ? null : media.getName());
        intent.putExtra("SongArtist", media == null ? null : media.getArtist());
        intent.putExtra("SongCoverArtUrl", media != null ? media.getCoverArtUrl() : null);
        owner.context.startActivity(intent);
    }

    /**
     * The adapter comes first and the media second, the reverse of MediaItemClickListener's
     * constructor.
     */
    public MediaSongClickListener(final MediaLibraryAdapter3 mediaLibraryAdapter3, final MediaLibraryDto mediaLibraryDto) {
        this.owner = mediaLibraryAdapter3;
        this.media = mediaLibraryDto;
    }
}
