/*
 * Opens a media library entry when tapped. Media type 1 goes to BrowserActivity as an article, and
 * every other type goes to VideoPlayerActivity. Unlike the feed listener, there is no coach mark
 * check and the player is the default, so a null media opens the player with null extras.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.model.MediaLibraryDto;
import com.lanlevia.app.view.activity.BrowserActivity;
import com.lanlevia.app.view.activity.VideoPlayerActivity;

public final class MediaItemClickListener implements View.OnClickListener {
    public final MediaLibraryDto media;
    public final MediaLibraryAdapter3 owner;

    @Override
    public final void onClick(View view) {
        MediaLibraryDto media = this.media;
        MediaLibraryAdapter3 owner = this.owner;
        s.n.b.h.e(owner, "this$0");
        Intent intent;
        // media may be null, but the article branch dereferences it directly because isArticle is
        // false for null.
        boolean isArticle = media != null && media.getMediaType() == 1;
        if (isArticle) {
            intent = new Intent(owner.context, BrowserActivity.class);
            intent.putExtra("CONTENT_ID", media.getContentId());
            intent.putExtra("title", media.getName());
            intent.putExtra("type", "Articles");
        } else {
            intent = new Intent(owner.context, VideoPlayerActivity.class);
            intent.putExtra("CONTENT_ID", media == null ? null : media.getContentId());
            intent.putExtra("title", media != null ? media.getName() : null);
        }
        owner.context.startActivity(intent);
    }

    public MediaItemClickListener(final MediaLibraryDto mediaLibraryDto, final MediaLibraryAdapter3 mediaLibraryAdapter3) {
        this.media = mediaLibraryDto;
        this.owner = mediaLibraryAdapter3;
    }
}
