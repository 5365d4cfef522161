/*
 * Posts the stored code to the app's volume level LiveData only while AudioManager reports
 * ringtone (1), in-call (2) or in-communication (3) mode. A null manager or any other mode, such
 * as normal (0), posts nothing. postValue lets this run off the main thread.
 */
package app.audio;

import android.media.AudioManager;

import com.lanlevia.app.App;

public final class AudioModeRetryTask implements Runnable {
    public final int code;
    public final App app;

    public final void run() {
        App app = this.app;
        int i = this.code;
        App app2 = App.instance;
        AudioManager audioManager = app.audioFocusManager;
        Integer mode;
        if (audioManager == null) {
            mode = null;
        } else {
            mode = Integer.valueOf(audioManager.getMode());
        }
        if (mode != null && 2 == mode.intValue()) {
            app.volumeLevelData.postValue(i);
        } else if (mode != null && 3 == mode.intValue()) {
            app.volumeLevelData.postValue(i);
        } else if (mode != null && 1 == mode.intValue()) {
            app.volumeLevelData.postValue(i);
        }
    }

    public AudioModeRetryTask(App app, int i) {
        this.app = app;
        this.code = i;
    }
}
