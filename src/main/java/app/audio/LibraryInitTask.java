/*
 * Creates the song, screen recording, media asset and track amplitude libraries over app.database
 * and stores them on app, replacing any earlier ones. Other tasks here null-check these fields and
 * skip library work until run has executed. app.database must be set before run.
 */
package app.audio;

import com.lanlevia.app.App;
import com.lanlevia.app.model.MediaAssetLibrary;
import com.lanlevia.app.model.ScreenRecordingLibrary;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.TrackAmplitudesLibrary;

public final class LibraryInitTask implements Runnable {
    public final App app;

    public final void run() {
        App app = this.app;
        App app2 = App.instance;
        app.songLibrary = new SongListLibrary(app.database);
        app.screenRecordingLibrary = new ScreenRecordingLibrary(app.database);
        app.mediaAssetLibrary = new MediaAssetLibrary(app.database);
        app.trackAmplitudesLibrary = new TrackAmplitudesLibrary(app.database);
    }

    public LibraryInitTask(App app) {
        this.app = app;
    }
}
