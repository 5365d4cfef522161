/*
 * Saves a finished recording as a new track on a song. The shared player writes its recording to
 * the app's WAV path. The activity's recorded file and any chosen icon are then copied into the
 * sound media folder under time-stamped names, and a track record describing them is attached to a
 * song built by getRecordingSong and added to the song library. The pendingTitle left on the
 * player decides whether that song is tied to an assignment. Finally a refresh runnable is posted
 * to the main thread, and any failure is rethrown unchanged.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Looper;

import app.audio.FilePathsKt;
import app.audio.mixer.SongPlayer;

import com.lanlevia.app.App;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.SongTrackData;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.utils.FileCopy;
import com.lanlevia.app.view.activity.RecorderSaveActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class RecordingSaveTask implements Runnable {
    public final RecorderSaveActivity activity;
    public final Song song;
    public final String trackName;
    public final String trackType;
    public final String songId;
    public final String projectName;
    public final boolean saveAsNew;
    public final boolean openAfterSave;

    public RecordingSaveTask(
            RecorderSaveActivity activity,
            Song song,
            String trackName,
            String trackType,
            String songId,
            String projectName,
            boolean saveAsNew,
            boolean openAfterSave
    ) {
        this.activity = activity;
        this.song = song;
        this.trackName = trackName;
        this.trackType = trackType;
        this.songId = songId;
        this.projectName = projectName;
        this.saveAsNew = saveAsNew;
        this.openAfterSave = openAfterSave;
    }

    @Override
    public final void run() {
        try {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            // The WAV path is resolved against the activity's context, and the player writes its
            // recording there first.
            String recordingPath = FilePathsKt.audioWavFile(activity).getAbsolutePath();
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            // saveRecording gets the target path and the player's channel count.
            songPlayer.player.saveRecording(recordingPath, SongPlayer.instance.channelCount);
            FileCopy fileCopy = new FileCopy();
            // The millisecond timestamp in the name keeps successive saves from overwriting each
            // other, giving names like recorded_audio_<millis>.wav.
            File audioFile = new File(
                    FilePathsKt.soundMediaDir(activity),
                    "recorded_audio_" + System.currentTimeMillis() + ".wav"
            );
            // The copy source is the activity's fileName, not the recordingPath variable.
            fileCopy.copyFile(new File(activity.fileName), audioFile);
            File imageFile;
            // The icon is optional, and without a filePath the track and the song both get a null
            // icon path.
            if (activity.filePath != null) {
                String iconName = new File(activity.filePath).getName();
                // The original file name goes after the timestamp, so the icon keeps its
                // extension.
                imageFile = new File(
                        FilePathsKt.soundMediaDir(activity),
                        "recorded_icon_" + System.currentTimeMillis() + "_" + iconName
                );
                fileCopy.copyFile(new File(activity.filePath), imageFile);
            } else {
                imageFile = null;
            }

            // With a null song no track or library entry is made, but the files are still copied
            // and the refresh is still posted.
            if (song != null) {
                SongTrackData songTrackData = new SongTrackData();
                songTrackData.setTitle(trackName);
                songTrackData.setType(trackType);
                songTrackData.setKey("recordingKey");
                songTrackData.setRecorded(true);
                // A null trackDuration is stored as 0.
                songTrackData.setDuration(activity.trackDuration != null ? activity.trackDuration.longValue() : 0L);
                // The size is in KiB by integer division and is taken from the activity's source
                // file, so 5,000 bytes gives 4.
                songTrackData.setFileSize(new File(activity.fileName).length() / 1024L);
                songTrackData.setLocalPath(audioFile.getAbsolutePath());
                songTrackData.setRecordedTrack(true);
                songTrackData.setIconKeyLocalPath(imageFile != null ? imageFile.getAbsolutePath() : null);

                if (SongPlayer.instance == null) {
                    SongPlayer.instance = new SongPlayer(null);
                }
                String pendingTitle = SongPlayer.instance.pendingTitle;
                if (SongPlayer.instance == null) {
                    SongPlayer.instance = new SongPlayer(null);
                }
                String loadedTitle = SongPlayer.instance.loadedTitle;
                Song savedSong;

                // When an assignment title is pending, loadedTitle becomes the source id and
                // requireNonNull fails if it was never set. Otherwise the song's own id is used.
                // Both branches stamp createdAt with the same UTC pattern.
                if (pendingTitle != null) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            Locale.getDefault()
                    );
                    // The literal Z in the pattern is only correct because the zone is set to UTC
                    // before formatting.
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String createdAt = dateFormat.format(new Date());
                    savedSong = song.getRecordingSong(
                            songId,
                            projectName,
                            createdAt,
                            Objects.requireNonNull(loadedTitle),
                            songTrackData
                    );
                } else {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            Locale.getDefault()
                    );
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String createdAt = dateFormat.format(new Date());
                    savedSong = song.getRecordingSong(
                            songId,
                            projectName,
                            createdAt,
                            song.getId(),
                            songTrackData
                    );
                }

                savedSong.setNotes(activity.notes);
                savedSong.setTrackImagePath(imageFile != null ? imageFile.getAbsolutePath() : null);
                // For ordinary saves pendingTitle is null, so the saved song carries no assignment
                // id.
                savedSong.setAssignmentId(pendingTitle);
                savedSong.setSaveAsNew(saveAsNew);

                // If the App instance or its library is null, the song is quietly not added.
                App app = App.instance;
                if (app != null) {
                    SongListLibrary songLibrary = app.songLibrary;
                    if (songLibrary != null) {
                        songLibrary.addSong(savedSong);
                    }
                }
            }

            // The refresh is posted to the main looper so that UI work runs on the main thread
            // whatever thread run executes on.
            new Handler(Looper.getMainLooper()).post(
                    new RecorderRefreshTokenRunnable(
                            activity,
                            projectName,
                            songId,
                            openAfterSave
                    )
            );
        } catch (Throwable thrown) {
            // Checked exceptions pass through unwrapped even though run cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception unchanged, including checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
