/*
 * Opens a feed entry's media when its row is tapped, unless the coach mark is showing. A media
 * type of 2 starts VideoPlayerActivity, and any other type starts BrowserActivity marked as an
 * article, including a feed with no media. Both paths pass the media's content id and name as
 * extras, which are null when the media is absent.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.model.FeedDto;
import com.lanlevia.app.model.FeedMediaDto;
import com.lanlevia.app.view.activity.BrowserActivity;
import com.lanlevia.app.view.activity.VideoPlayerActivity;

public final class FeedItemClickListener implements View.OnClickListener {
    public final FeedDto feed;
    public final FeedAdapter owner;

    @Override
    public final void onClick(View view) {
        FeedDto feed = this.feed;
        BaseListAdapter owner = this.owner;
        s.n.b.h.e(feed, "$song");
        s.n.b.h.e(owner, "this$0");
        App app = App.instance;
        // Navigation happens only when App.instance is null or isCoachMarkShowing is false. In every
        // other case the click does nothing.
        if (!(app != null && app.isCoachMarkShowing)) {
            FeedMediaDto media = feed.getMedia();
            // Only media type 2 counts as video, so null media falls through to the article
            // branch.
            boolean isVideo = media != null && media.getMediaType() == 2;
            String nullString = null;
            if (isVideo) {
                Intent intent = new Intent(owner.context, VideoPlayerActivity.class);
                FeedMediaDto idMedia = feed.getMedia();
                intent.putExtra("CONTENT_ID", idMedia == null ? null : idMedia.getContentId());
                FeedMediaDto nameMedia = feed.getMedia();
                intent.putExtra("title", nameMedia != null ? nameMedia.getName() : nullString);
                owner.context.startActivity(intent);
            } else {
                Intent intent = new Intent(owner.context, BrowserActivity.class);
                FeedMediaDto idMedia = feed.getMedia();
                intent.putExtra("CONTENT_ID", idMedia == null ? null : idMedia.getContentId());
                FeedMediaDto nameMedia = feed.getMedia();
                intent.putExtra("title", nameMedia != null ? nameMedia.getName() : nullString);
                // The type extra is set only on the browser path; the video path sends just the id
                // and title.
                intent.putExtra("type", "Articles");
                owner.context.startActivity(intent);
            }
        }
    }

    /**
     * The feed and adapter are fixed at construction, so a click always acts on the item this
     * listener was built for.
     */
    public FeedItemClickListener(final FeedDto feed, final FeedAdapter owner) {
        this.feed = feed;
        this.owner = owner;
    }
}
