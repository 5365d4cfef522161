/*
 * Starts playback when a recording's video details arrive. A non-blank video key makes the
 * activity store the DTO and play the HLS stream with the key plus the policy, key pair id and
 * signature from its HLS cookie. A blank or missing key shows a dialog that can't be cancelled,
 * whose OK button uses VideoPlayerCloseListener2. A null DTO does nothing.
 */
package app.ui.listener;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

import com.lanlevia.app.R;
import com.lanlevia.app.model.HlsCookieRecordingVideoDto;
import com.lanlevia.app.model.RecordingVideoDto;
import com.lanlevia.app.view.activity.VideoPlayerActivity;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class VideoDtoObserver implements Observer {

    public final VideoPlayerActivity activity;

    public VideoDtoObserver(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object var1)  {
        RecordingVideoDto dto = (RecordingVideoDto) var1;
        if (dto != null) {
            String videoKey = dto.getVideoKey();
            // isBlank rejects keys made only of whitespace, such as two spaces, so the length
            // check that follows always passes once this check has.
            if (videoKey != null && !StringsKt.isBlank(videoKey)) {
                String videoKey1 = dto.getVideoKey();
                if (videoKey1 != null && videoKey1.length() > 0) {
                    activity.recordingVideo = dto;
                    String videoKey2 = Objects.requireNonNull(dto.getVideoKey());
                    // The cookie and all three of its parts must be present; any null throws
                    // NullPointerException after the DTO was already stored on the activity.
                    HlsCookieRecordingVideoDto hlsCookie = Objects.requireNonNull(dto.getHlsCookie());
                    String policy = Objects.requireNonNull(hlsCookie.getPolicy());
                    HlsCookieRecordingVideoDto hlsCookie1 = Objects.requireNonNull(dto.getHlsCookie());
                    String keyPairId = Objects.requireNonNull(hlsCookie1.getKeyPairId());
                    HlsCookieRecordingVideoDto hlsCookie2 = Objects.requireNonNull(dto.getHlsCookie());
                    String signature = Objects.requireNonNull(hlsCookie2.getSignature());
                    activity.playHlsWithCookies(videoKey2, policy, keyPairId, signature);
                    return;
                }
            }
            // No video key yet: the upload has not finished
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
            builder.setTitle("Try again");
            builder.setMessage("The video is uploading. Try again in sometime.");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new VideoPlayerCloseListener2(activity));
            builder.show();
        }
    }
}
