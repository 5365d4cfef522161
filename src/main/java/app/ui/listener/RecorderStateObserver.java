/*
 * Switches the recorder screen out of recording whenever the observed value changes, whatever the
 * value is. It clears the recording flag, prepares playback of the recorded file, sets mode 3 and
 * refreshes the views.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.RecorderActivity;

public final class RecorderStateObserver implements Observer {
    public final RecorderActivity activity;

    public RecorderStateObserver(RecorderActivity recorderActivity) {
        this.activity = recorderActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RecorderActivity activity = this.activity;
        activity.isRecording = false;
        activity.preparePlayer(activity.recordFileName);
        activity.mode = 3;
        // The views are refreshed last so they show the new flag and mode.
        activity.updateViews();
    }
}
