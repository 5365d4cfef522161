/*
 * Opens SongDetailActivity for a feed item's song when tapped, unless the coach mark is showing.
 * The four extras come from the feed's media and are each null when the feed has no media. Unlike
 * FeedItemClickListener, the media type is not checked, so any feed item opens song detail.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.model.FeedDto;
import com.lanlevia.app.model.FeedMediaDto;
import com.lanlevia.app.view.activity.SongDetailActivity;

public final class SongDetailClickListener implements View.OnClickListener {
    public final FeedAdapter owner;
    public final FeedDto song;

    @Override
    public final void onClick(View view) {
        FeedAdapter owner = this.owner;
        FeedDto song = this.song;
        s.n.b.h.e(owner, "this$0");
        s.n.b.h.e(song, "$song");
        App app = App.instance;
        // App.instance is read on each click, so the guard follows the coach mark state at tap
        // time.
        boolean noCoachMark = !(app != null && app.isCoachMarkShowing);

        // Navigation happens only when App.instance is null or isCoachMarkShowing is false. In every
        // other case the click does nothing.
        if (noCoachMark) {
            Intent intent = new Intent(owner.context, SongDetailActivity.class);
            FeedMediaDto media = song.getMedia();
            intent.putExtra("ContentId", media == null ? null : media.getContentId());
            FeedMediaDto nameMedia = song.getMedia();
            intent.putExtra("SongName", nameMedia == null ? null : nameMedia.getName());
            FeedMediaDto artistMedia = song.getMedia();
            intent.putExtra("SongArtist", artistMedia == null ? null : artistMedia.getArtist());
            FeedMediaDto coverMedia = song.getMedia();
            intent.putExtra("SongCoverArtUrl", coverMedia != null ? coverMedia.getCoverArtUrl() : null);
            owner.context.startActivity(intent);
        }
    }

    /**
     * The parameter order is adapter then feed, the reverse of FeedItemClickListener's
     * constructor.
     */
    public SongDetailClickListener(final FeedAdapter owner, final FeedDto feed) {
        this.owner = owner;
        this.song = feed;
    }
}
