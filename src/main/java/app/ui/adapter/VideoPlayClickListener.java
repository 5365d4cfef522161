/*
 * Starts VideoPlayerActivity for a tapped video, passing its content id and name under the keys
 * CONTENT_ID and title.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.model.MediaLibraryDto;
import com.lanlevia.app.view.activity.VideoPlayerActivity;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final VideoAdapter holder;
    public final MediaLibraryDto media;

    public VideoPlayClickListener(VideoAdapter holder, MediaLibraryDto media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        VideoAdapter _this = holder;
        MediaLibraryDto ITEM = media;

        Intent mIntent = new Intent(_this.context, VideoPlayerActivity.class);
        // No type extra is added here; a null item sends null extras but still launches the
        // player.
        mIntent.putExtra("CONTENT_ID", ITEM == null ? null : ITEM.getContentId());
        mIntent.putExtra("title", ITEM == null ? null : ITEM.getName());
        _this.context.startActivity(mIntent);
    }
}
