/*
 * Bridges the PlayerController interface to a native audio mixer engine reached through a long
 * handle, and republishes engine state as LiveData. initPlayer creates the engine. Each call that
 * passes the handle checks it under objectEngineHandle and is skipped, or returns a fallback such
 * as -1, 0 or false, while the handle is 0. stop restores that zero state after shutting the
 * engine down. play starts a timer that posts the current position every 100 ms until pause, stop
 * or another play cancels it. mixerStateChange, audioPlayerReadyToPlay and updateLatency turn
 * stage, start and latency reports into observer updates or main-thread work.
 */
package com.lanlevia.app.soundplayer;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import audio.mixer.MixerStageLogger;
import audio.mixer.PlayerController;

import com.lanlevia.app.App;

import java.util.Timer;
import java.util.TimerTask;

import androidx.lifecycle.MutableLiveData;

public class SoundNDKPlayer implements PlayerController {

  static {
    System.loadLibrary("native-lib");
  }

  /**
   * Returned by getMicStatus when no engine exists.
   */
  public final static int defaultState = 0;
  private final Object objectEngineHandle = new Object();
  /**
   * Zero means no engine; it is set by initPlayer, cleared by stop and read only under
   * objectEngineHandle.
   */
  private long mEngineHandle = 0;
  /**
   * These observers are updated with postValue, so setters can run on any thread; values reach
   * observers later on the main thread, and getValue may not yet show a pending post.
   */
  private final MutableLiveData<Boolean> observerSongLoaded = new MutableLiveData<>();
  private final MutableLiveData<Boolean> observerAudioPlayerStarted = new MutableLiveData<>();
  private final MutableLiveData<Integer> observerMic = new MutableLiveData<>();
  private final MutableLiveData<Boolean> observerSongFinished = new MutableLiveData<>();
  private final MutableLiveData<Long> observerCurrentPosition = new MutableLiveData<>();
  /**
   * Non-null only while a position task is scheduled.
   */
  private Timer timerCurrentPosition;
  /**
   * Reported by getSampleRate and replaced by setDefaultStreamValues.
   */
  private int defaultSampleRate = 44100;
  /**
   * Runs MixerStageLogger instances on the main thread.
   */
  private Handler handlerMixerStage = new Handler(Looper.getMainLooper());

  private native void native_onStop(long handle);

  private native long native_SongCurrentPosition(long handle);

  private native int native_SongState(long handle);

  private native int native_appendTrack(long handle, String selectedFilePath);

  private native void native_setDefaultStreamValues(int sampleRate, int framesPerBurst);

  private native boolean native_loadTrack(long handle, int trackNumber);

  private native long native_SongDuration(long handle);

  private native long native_createAudioMixerEngine(String[] obj, String stageName, int flags);

  private native long native_TrackDuration(long handle, int trackNumber);

  private native void native_Play(long handle);

  private native void native_Pause(long handle);

  private native void native_Seek(long handle, long position);

  private native void native_outputChannelChange(long handle);

  private native boolean native_OpenRecordingStream(long handle, int inputDevice, boolean echoRecording, int samplingRate, int framesPerBurst, int latencyMode, boolean useEchoCancelator);

  private native boolean native_CloseRecordingStream(long handle);

  private native void native_SetRecordingState(long handle, boolean recordingState);

  private native void native_SetPlaybackStateDuringRecording(long handle, boolean playbackState);

  private native void native_SetVolume(long handle, int trackNumber, float left, float right);

  private native void native_RemoveRecordedTrack(long handle);

  private native void native_SaveRecording(long handle, String filePath, int numberOfMixedTracks);

  private native int native_getRecordingAmplitude(long handle);

  private native boolean native_removeTrack(long handle, int trackNumber);

  @Override
  public void initPlayer(String[] setPath, String stageName, int fadeOutTime) {
    synchronized (objectEngineHandle) {
      // A zero result leaves every handle-based call a no-op or fallback; fadeOutTime is passed as
      // the native flags argument.
      mEngineHandle = native_createAudioMixerEngine(setPath, stageName, fadeOutTime);
    }
  }

  @Override
  public void play() {
    synchronized (objectEngineHandle) {
      if (mEngineHandle != 0) {
        native_Play(mEngineHandle);
        // Position polling starts only when an engine exists, and pause cancels it.
        currentPosition();
      }
    }
  }

  @Override
  public void pause() {
    synchronized (objectEngineHandle) {
      if (mEngineHandle != 0) {
        native_Pause(mEngineHandle);
        cancelCurrentPositionTask();
      }
    }
  }

  public int appendTrack(String selectedFilePath) {
    synchronized (objectEngineHandle) {
      // -1 signals that no engine exists; otherwise the native result is returned unchanged.
      return (mEngineHandle != 0) ? native_appendTrack(mEngineHandle, selectedFilePath) : -1;
    }
  }

  public boolean loadTrack(int trackNumber) {
    synchronized (objectEngineHandle) {
      return mEngineHandle != 0 && native_loadTrack(mEngineHandle, trackNumber);
    }
  }

  public boolean removeTrack(int trackNumber) {
    synchronized (objectEngineHandle) {
      return (mEngineHandle != 0) && native_removeTrack(mEngineHandle, trackNumber);
    }
  }

  @Override
  public void seek(long milliseconds) {
    synchronized (objectEngineHandle) {
      // The requested position is posted before the native seek, even with no engine, so observers
      // move at once.
      observerCurrentPosition.postValue(milliseconds);
      if (mEngineHandle != 0) {
        native_Seek(mEngineHandle, milliseconds);
      }
    }
  }

  @Override
  public void removeRecordedTrack() {
    synchronized (objectEngineHandle) {
      if (mEngineHandle != 0) {
        native_RemoveRecordedTrack(mEngineHandle);
      }
    }
  }

  @Override
  public void saveRecording(String path, int startNum) {
    synchronized (objectEngineHandle) {
      if (mEngineHandle != 0) {
        native_SaveRecording(mEngineHandle, path, startNum);
      }
    }
  }

  @Override
  public int getMicStatus() {
    synchronized (objectEngineHandle) {
      // Without an engine this reports defaultState, 0, instead of an amplitude.
      return (mEngineHandle != 0) ? native_getRecordingAmplitude(mEngineHandle) : defaultState;
    }
  }

  @Override
  public boolean openRecordingStream(int audioSource, boolean useLowLatency, int samplingRate, int framesPerBurst, int latencyMode, boolean useEchoCancelator) {
    synchronized (objectEngineHandle) {
      return mEngineHandle != 0 && native_OpenRecordingStream(mEngineHandle, audioSource, useLowLatency, samplingRate, framesPerBurst, latencyMode, useEchoCancelator);
    }
  }

  @Override
  public boolean closeRecordingStream() {
    synchronized (objectEngineHandle) {
      return mEngineHandle != 0 && native_CloseRecordingStream(mEngineHandle);
    }
  }

  @Override
  public void setRecordingState(boolean gotIntentFromWalkie) {
    synchronized (objectEngineHandle) {
      if (mEngineHandle != 0) {
        native_SetRecordingState(mEngineHandle, gotIntentFromWalkie);
      }
    }
  }

  public void setPlaybackStateDuringRecording(boolean state) {
    synchronized (objectEngineHandle) {
      if (mEngineHandle != 0) {
        native_SetPlaybackStateDuringRecording(mEngineHandle, state);
      }
    }
  }

  @Override
  public LiveData<Boolean> getObserverSongLoaded() {
    return observerSongLoaded;
  }

  @Override
  public LiveData<Boolean> getObserverAudioPlayerStarted() {
    return observerAudioPlayerStarted;
  }

  @Override
  public LiveData<Boolean> getObserverSongFinished() {
    return observerSongFinished;
  }

  @Override
  public LiveData<Long> getObserverCurrentPosition() {
    return observerCurrentPosition;
  }

  @Override
  public void setObserverAudioPlayerStarted(Boolean flag) {
    observerAudioPlayerStarted.postValue(flag);
  }

  @Override
  public void setObserverSongFinished(Boolean flag) {
    observerSongFinished.postValue(flag);
  }

  @Override
  public void setObserverSongLoaded(Boolean flag) {
    observerSongLoaded.postValue(flag);
  }

  @Override
  public void setDefaultStreamValues(int samplingRate, int framesPerBurst) {
    synchronized (objectEngineHandle) {
      // Stores the rate for getSampleRate and forwards both values even with no engine, since this
      // native call takes no handle.
      defaultSampleRate = samplingRate;
      native_setDefaultStreamValues(samplingRate,framesPerBurst);
    }
  }

  @Override
  public int getSampleRate() {
    return defaultSampleRate;
  }

  @Override
  public void outputChannelChange() {
    synchronized (objectEngineHandle) {
      if (mEngineHandle != 0) {
        native_outputChannelChange(mEngineHandle);
      }
    }
  }

  @Override
  public long songDuration() {
    synchronized (objectEngineHandle) {
      // -1 signals that no engine exists, the same fallback trackDuration uses.
      return (mEngineHandle != 0) ? native_SongDuration(mEngineHandle) : -1;
    }
  }

  @Override
  public void setVolume(int trackNo, float left_volume, float right_volume) {
    synchronized (objectEngineHandle) {
      if (mEngineHandle != 0) {
        native_SetVolume(mEngineHandle, trackNo, left_volume, right_volume);
      }
    }
  }

  @Override
  public void stop() {
    synchronized (objectEngineHandle) {
      // The timer is cancelled first so no new position task starts reading the handle that is
      // about to be cleared.
      cancelCurrentPositionTask();
      if (mEngineHandle != 0) {
        native_onStop(mEngineHandle);
        // Resetting to 0 turns repeated stop calls and later engine calls into no-ops until
        // initPlayer runs again.
        mEngineHandle = 0;
      }
    }
  }

  public long trackDuration(int trackNumber) {
    synchronized (objectEngineHandle) {
      return (mEngineHandle != 0) ? native_TrackDuration(mEngineHandle, trackNumber) : -1;
    }
  }

  private void currentPosition() {
    // Cancelling first keeps a single timer alive when play is called repeatedly.
    cancelCurrentPositionTask();
    timerCurrentPosition = new Timer();
    // Runs immediately and then every 100 ms on the Timer's own thread, which is why the task
    // posts its value instead of setting it.
    timerCurrentPosition.scheduleAtFixedRate(new CurrentPositionTask(), 0, 100);
  }

  public void audioPlayerReadyToPlay(int state) {
    // Posts true only when the current value is not already true, so repeated ready reports do not
    // re-notify observers.
    if (!Boolean.TRUE.equals(observerAudioPlayerStarted.getValue())) {
      observerAudioPlayerStarted.postValue(true);
    }
  }

  public void mixerStateChange(int stageValue) {
    // Each stage is logged on the main thread before it is interpreted.
    handlerMixerStage.post(new MixerStageLogger(stageValue));
    // state 8 marks the song as finished, state 3 as loaded
    if (stageValue == 8) {
      setObserverSongFinished(true);
    } else if (stageValue == 3 && !Boolean.TRUE.equals(observerSongLoaded.getValue())) {
      // Loaded is posted only while it is not already true, whereas stage 8 posts finished every
      // time it arrives.
      observerSongLoaded.postValue(true);
    }
  }

  @Override
  public void setCurrentPosition(Long position) {
    observerCurrentPosition.postValue(position);
  }

  public void updateLatency(int latency) {
    // A Toast must be shown on the main thread, so the message is posted there using the
    // application context from App.instance.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(App.instance.getApplicationContext(), "input latency - " + latency, Toast.LENGTH_LONG).show();
      }
    });
  }

  private void cancelCurrentPositionTask() {
    if (timerCurrentPosition != null) {
      timerCurrentPosition.cancel();//this will cancel the currentPosition task
      // Nulling the field lets the next play create a fresh Timer, since a cancelled Timer cannot
      // schedule again.
      timerCurrentPosition = null;
    }
  }

  /**
   * Runs on the Timer thread and takes the same lock as stop, then rechecks for zero, so it never
   * passes a cleared handle to native code.
   */
  public class CurrentPositionTask extends TimerTask {
    @Override
    public void run() {
      synchronized (objectEngineHandle) {
        if (mEngineHandle != 0) {
          observerCurrentPosition.postValue(native_SongCurrentPosition(mEngineHandle));
        }
      }
    }
  }
}
