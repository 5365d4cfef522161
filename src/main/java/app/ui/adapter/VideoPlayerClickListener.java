/*
 * Opens VideoPlayerActivity for a media row of MediaLibraryAdapter2, passing the item's content id
 * as CONTENT_ID and its name as title, started from the adapter's context. Clicks are ignored
 * while the App singleton reports that a coach mark is showing.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.model.MediaLibraryDto;
import com.lanlevia.app.view.activity.VideoPlayerActivity;

import s.n.b.h;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final MediaLibraryAdapter2 adapter;
    public final MediaLibraryDto media;

    public VideoPlayerClickListener(MediaLibraryAdapter2 mediaLibraryAdapter2, MediaLibraryDto mediaLibraryDto) {
        this.adapter = mediaLibraryAdapter2;
        this.media = mediaLibraryDto;
    }

    @Override
    public final void onClick(View view) {
        MediaLibraryAdapter2 mediaLibraryAdapter2 = this.adapter;
        MediaLibraryDto mediaLibraryDto = this.media;
        h.e(mediaLibraryAdapter2, "this$0");
        App app = App.instance;
        // If App.instance is null, the flag counts as false and the player is opened.
        if (!(app == null ? false : app.isCoachMarkShowing)) {
            Intent intent = new Intent(mediaLibraryAdapter2.context, VideoPlayerActivity.class);
            // A null media item still starts the player, with both extras set to null.
            intent.putExtra("CONTENT_ID", mediaLibraryDto == null ? null : mediaLibraryDto.getContentId());
            intent.putExtra("title", mediaLibraryDto == null ? null : mediaLibraryDto.getName());
            mediaLibraryAdapter2.context.startActivity(intent);
        }
    }
}
