/*
 * Starts a latency calibration run for the audio settings screen. It resets the activity's
 * calibration state and dialog, reads the saved output and input types from shared preferences,
 * maps them to device ids, and starts a native latency check with the activity's sample rate,
 * buffer size and step count. If the native player then reports a running count above zero, a
 * LatencyCheckRunnable is posted on the main looper 40 ms later to follow the run; otherwise
 * nothing is scheduled.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Looper;

import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.soundplayer.LatencyCheckerNDKPlayer;
import com.lanlevia.app.view.activity.AudioSettingActivity;

public final class AudioLatencyCheckTask implements Runnable {
    public final AudioSettingActivity activity;

    public AudioLatencyCheckTask(AudioSettingActivity audioSettingActivity) {
        this.activity = audioSettingActivity;
    }

    @Override
    public final void run() {
        int outputType;
        int inputType;
        AudioSettingActivity audioSettingActivity = this.activity;
        // Clearing the handler first means a run that does not start leaves calibrationHandler
        // null, since it is set again only when a follow-up is scheduled.
        audioSettingActivity.calibrationHandler = null;
        audioSettingActivity.isCalibrating = true;
        audioSettingActivity.REPEAT_STEP_COUNTER = 0;
        audioSettingActivity.updateCalibrationDialog(0);
        audioSettingActivity.setCalibrateValueText("");
        SharedPrefsHelper.Companion companion = SharedPrefsHelper.Companion;
        SharedPrefsHelper instance = companion.getInstance(audioSettingActivity);
        // A missing preferences instance and an unset key both give type 0; the input type below
        // is read the same way.
        Integer valueOf = instance == null ? null : (Integer) instance.get("AduioOutputType");
        if (valueOf == null) {
            outputType = 0;
        } else {
            outputType = valueOf.intValue();
        }
        int outputChannel = audioSettingActivity.audioSetupHelper.getOutputDeviceId(outputType);
        SharedPrefsHelper instance2 = companion.getInstance(audioSettingActivity);
        Integer valueOf2 = instance2 == null ? null : (Integer) instance2.get("AduioInputType");
        if (valueOf2 == null) {
            inputType = 0;
        } else {
            inputType = valueOf2.intValue();
        }
        int inputChannel = audioSettingActivity.audioSetupHelper.getInputDeviceId(inputType);
        // Unknown input: fall back to the default input type on the first channel
        if (inputChannel == -1) {
            inputType = audioSettingActivity.audioSetupHelper.getLastInputType();
            inputChannel = 0;
        }
        LatencyCheckerNDKPlayer latencyCheckerNDKPlayer = new LatencyCheckerNDKPlayer();
        audioSettingActivity.latencyPlayer = latencyCheckerNDKPlayer;
        String str = audioSettingActivity.sampleRate;
        // Both values are stored as strings, so parseInt throws NumberFormatException if either is
        // not a plain integer, ending the run before the native start.
        int parseInt = Integer.parseInt(str);
        String str2 = audioSettingActivity.framesPerBuffer;
        int parseInt2 = Integer.parseInt(str2);
        int calibrationSteps = audioSettingActivity.LATENCY_CALIBRATION_STEPS;
        // The engine handle is assigned under the player's lock, so code that reads it under the
        // same lock sees the new value.
        synchronized (latencyCheckerNDKPlayer.lock) {
            latencyCheckerNDKPlayer.engineHandle = latencyCheckerNDKPlayer.native_startAudioLatencyCheck(outputChannel, inputChannel, inputType, parseInt, parseInt2, calibrationSteps, 1, 1);
        }
        LatencyCheckerNDKPlayer latencyCheckerNDKPlayer2 = audioSettingActivity.latencyPlayer;
        if (latencyCheckerNDKPlayer2.getRunningCount() > 0) {
            LatencyCheckRunnable latencyCheckDelayedTask = new LatencyCheckRunnable(audioSettingActivity);
            audioSettingActivity.calibrationHandler = new Handler(Looper.getMainLooper());
            Handler handler = audioSettingActivity.calibrationHandler;
            handler.postDelayed(latencyCheckDelayedTask, 40);
        }
    }
}
