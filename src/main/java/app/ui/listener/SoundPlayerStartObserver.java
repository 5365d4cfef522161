/*
 * Reacts to an incoming value by leaving the sound player for a recorder screen. It clears the
 * overlay and pending-record flags, hides frameOne, pauses the shared SongPlayer and marks its
 * song unfinished. It also posts TRUE to PlayerService.playingState and cancels the service
 * notification. It then picks an audio input from the activity's input devices using the saved
 * input type, and starts VideoRecorderActivity or RecorderActivity with the seek position, score
 * mode and chosen device.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.audio.mixer.SongPlayer;
import app.databinding.MainPanelBinding;
import com.lanlevia.app.App;
import com.lanlevia.app.model.AudioDeviceListEntry;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.RecorderActivity;
import com.lanlevia.app.view.activity.SoundPlayerActivity;
import com.lanlevia.app.view.activity.VideoRecorderActivity;
import com.lanlevia.app.view.service.PlayerService;

import java.util.Iterator;
import p.r.r_2;
import s.n.b.h;

public final class SoundPlayerStartObserver implements r_2 {
    public final SoundPlayerActivity activity;

    @Override
    public final void a(Object t) {
        SoundPlayerActivity this$0 = this.activity;
        Boolean bool = (Boolean) t;
        final int i = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;
        h.e(this$0, "this$0");
        int deviceId = 0;
        this$0.isOverlayShown = false;
        MainPanelBinding mainPanelBinding = this$0.binding;
        Integer inputType = null;
        FrameLayout frameLayout;
        if (mainPanelBinding == null) {
            frameLayout = null;
        } else {
            frameLayout = mainPanelBinding.frameOne;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(8);
        }
        this$0.isRecordPending = false;
        // The shared SongPlayer is created with a null argument if no instance exists yet; the
        // same check is repeated before each use.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        h.c(songPlayer);
        songPlayer.pause();
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer2 = SongPlayer.instance;
        h.c(songPlayer2);
        songPlayer2.setSongFinished(false);
        PlayerService playerService = PlayerService.instance;
        PlayerService.playingState.postValue(Boolean.TRUE);
        PlayerService.cancelNotification(this$0);
        // inputType stays null when the preferences helper is null, and then nothing in the loop
        // below can match.
        SharedPrefsHelper companion = SharedPrefsHelper.Companion.getInstance(this$0);
        if (companion != null) {
            inputType = (Integer) companion.get("AduioInputType");
        }
        SharedPrefsHelper companion2 = SharedPrefsHelper.Companion.getInstance(this$0);
        if (companion2 != null) {
            Integer num = (Integer) companion2.get("AduioInputId");
        }
        // The loop keeps the last device whose type equals the saved type; a saved type of null or
        // 0 matches nothing. Example: devices of types 1, 3 and 3 with saved type 3 leave i3 as
        // the third device's id and i2 as 3.
        Iterator it = this$0.getInputDevices().iterator();
        int i3 = -1;
        int i2 = -1;
        while (it.hasNext()) {
            AudioDeviceListEntry audioDeviceListEntry = (AudioDeviceListEntry) it.next();
            int type = audioDeviceListEntry.getType();
            if (inputType == null || type != inputType.intValue() || inputType.intValue() == 0) {
                continue;
            }
            i3 = audioDeviceListEntry.getId();
            i2 = audioDeviceListEntry.getType();
        }
        // In this case deviceId stays 0, and getInputDevices must hold at least one entry, since
        // with size 0 get is asked for index -1.
        if (i3 == -1 && i2 == -1) {
            // No saved input matched: fall back to the last listed device
            i2 = ((AudioDeviceListEntry) this$0.getInputDevices().get(this$0.getInputDevices().size() - 1)).getType();
        } else {
            deviceId = i3;
        }
        App app = App.instance;
        if (app != null) {
            app.postVolumeLevel(-100);
        }
        // isRecordChoiceNeeded selects the video recorder; otherwise the audio RecorderActivity
        // opens. Both receive the same four extras.
        Intent intent = this$0.isRecordChoiceNeeded ? new Intent(this$0, VideoRecorderActivity.class) : new Intent(this$0, RecorderActivity.class);
        intent.putExtra("KEY_RECORDER_CURRENT_POSITION", this$0.lastSeekPosition);
        intent.putExtra("KEY_RECORDER_IS_SCORE", this$0.isScoreMode);
        intent.putExtra("deviceID", deviceId);
        intent.putExtra("deviceType", i2);
        this$0.startActivity(intent);
        // For the audio recorder only, a SoundPlayerStopTask is queued on the main looper instead
        // of being run here.
        if (!this$0.isRecordChoiceNeeded) {
            new Handler(Looper.getMainLooper()).post(new SoundPlayerStopTask(this$0));
        }
    }

    public SoundPlayerStartObserver(SoundPlayerActivity soundPlayerActivity) {
        this.activity = soundPlayerActivity;
    }
}
