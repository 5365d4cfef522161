/*
 * Turns upload progress updates into a percentage shown on one media row, but only for updates
 * whose id matches the row's song. The song's library entry decides how the raw value is scaled.
 * It is shown as is when there is no track image, or when the song is uploaded and has a non-blank
 * image upload key. It is halved while a song with an image is not yet uploaded, and halved plus
 * 40 when the song is uploaded but its image upload key is empty or blank.
 */
package app.ui.adapter;

import com.lanlevia.app.App;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.UploadedSongProgress;
import com.lanlevia.app.model.database.entity.Song;

public final class UploadProgressListener implements p.r.r_2 {
    public final Song song;
    public final CategoryMediaAdapter2.MediaViewHolder holder;

    @Override
    public final void a(Object value) {
        Song trackSong = this.song;
        CategoryMediaAdapter2.MediaViewHolder holder = this.holder;
        // The cast is unchecked, so any value other than an UploadedSongProgress throws
        // ClassCastException.
        UploadedSongProgress progress = (UploadedSongProgress) value;
        s.n.b.h.e(holder, "this$0");
        String id = progress.getId();
        Song librarySong = null;
        // Updates for other songs, and a row with no song, leave the row untouched.
        if (s.n.b.h.a(trackSong == null ? null : trackSong.getId(), id)) {
            App app = App.instance;
            if (app != null) {
                SongListLibrary library = app.songLibrary;
                // The song is looked up again in App.instance.songLibrary for its current upload
                // state. With no app or no library, librarySong stays null and nothing is shown.
                if (library != null) {
                    s.n.b.h.c(trackSong);
                    librarySong = library.getSong(trackSong.getId());
                }
            }
            if (librarySong != null) {
                String trackImagePath = librarySong.getTrackImagePath();
                int targetProgress;
                if (trackImagePath == null || trackImagePath.length() == 0) {
                    targetProgress = progress.getProgress();
                } else {
                    String trackImagePath1 = librarySong.getTrackImagePath();
                    if (trackImagePath1 != null && !kotlin.text.StringsKt.isBlank(trackImagePath1)) {
                        if (!librarySong.isUploaded()) {
                            // Integer division means a raw 75 shows as 37.
                            targetProgress = progress.getProgress() / 2;
                        } else if (librarySong.isUploaded()) {
                            String uploadKeyTrackImage = librarySong.getUploadKeyTrackImage();
                            boolean isImageUploaded = uploadKeyTrackImage != null && uploadKeyTrackImage.length() > 0;
                            if (isImageUploaded) {
                                String uploadKeyTrackImage1 = librarySong.getUploadKeyTrackImage();
                                if (uploadKeyTrackImage1 != null && !kotlin.text.StringsKt.isBlank(uploadKeyTrackImage1)) {
                                    targetProgress = progress.getProgress();
                                } else {
                                    // For example, raw 60 gives 30 + 40 = 70, and raw 100 gives
                                    // 90.
                                    targetProgress = (progress.getProgress() / 2) + 40;
                                }
                            } else {
                                targetProgress = (progress.getProgress() / 2) + 40;
                            }
                        } else {
                            targetProgress = (progress.getProgress() / 2) + 40;
                        }

                    } else {
                        // A path that is non-empty but only whitespace counts as no image and
                        // keeps the raw value.
                        targetProgress = progress.getProgress();
                    }
                }

                holder.binding.progress.setProgress(targetProgress);
                // The text is the number plus a percent sign, for example "70%".
                String displayProgress = targetProgress + "%";
                holder.binding.titleText.setText(displayProgress);
            }
        }
    }

    public UploadProgressListener(final Song song, final CategoryMediaAdapter2.MediaViewHolder holder) {
        this.song = song;
        this.holder = holder;
    }
}
