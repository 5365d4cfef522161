/*
 * Stores the latest video data on the player screen and starts playback of its media url. A null
 * value clears the stored video and starts nothing.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.model.VideoMediaDto;
import com.lanlevia.app.model.repository.VideoDto;
import com.lanlevia.app.view.activity.VideoPlayerActivity;

public final class VideoPlayerDataObserver implements Observer {
    public final VideoPlayerActivity activity;

    public VideoPlayerDataObserver(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity activity = this.activity;
        VideoDto dto = (VideoDto) obj;
        activity.video = dto;
        if (dto != null) {
            VideoMediaDto media = dto.getMedia();
            // The media object is used without a null check, so every non-null video must carry
            // media.
            String url = media.getUrl();
            activity.playUrl(url);
        }
    }
}
