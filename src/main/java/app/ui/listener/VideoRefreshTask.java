/*
 * Refreshes the login token before saving a video recording. It creates a LoginRepository, sends
 * the refresh token stored on App.app, and passes a VideoSaveTokenCallback built from the
 * recording, the save activity and the title, so the save continues in that callback.
 */
package app.ui.listener;

import com.lanlevia.app.App;
import com.lanlevia.app.model.database.VideoRecordingDto;
import com.lanlevia.app.model.repository.LoginRepository;
import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;

public final class VideoRefreshTask implements Runnable {
    public final VideoRecorderSaveActivity activity;
    public final String title;
    public final VideoRecordingDto videoRecording;

    public VideoRefreshTask(VideoRecordingDto videoRecordingDto, VideoRecorderSaveActivity videoRecorderSaveActivity, String str) {
        this.videoRecording = videoRecordingDto;
        this.activity = videoRecorderSaveActivity;
        this.title = str;
    }

    @Override
    public final void run() {
        VideoRecordingDto videoRecordingDto = this.videoRecording;
        VideoRecorderSaveActivity videoRecorderSaveActivity = this.activity;
        String str = this.title;
        LoginRepository loginRepository = new LoginRepository();
        App app = App.app;
        // App.app is read without a null check, so it must be set before this task runs.
        String str2 = app.refreshToken;
        loginRepository.refreshToken(str2, new VideoSaveTokenCallback(videoRecordingDto, videoRecorderSaveActivity, str));
    }
}
