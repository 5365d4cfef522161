/*
 * Contract for an audio player that loads song tracks, plays, pauses, seeks and stops them,
 * records through a separate input stream, and reports position, loaded, finished and started
 * state through LiveData getters paired with setters.
 */
package audio.mixer;

import androidx.lifecycle.LiveData;

public interface PlayerController {
    public void saveRecording(String fileName, int effectId);

    void removeRecordedTrack();

    void setVolume(int len, float volumeLeft, float volumeRight);

    public void seek(long currentPosition);

    public void setCurrentPosition(Long currentPosition);

    /**
     * Each observed state has a setter taking a boxed value and a LiveData getter through which
     * callers watch it.
     */
    public LiveData<Long> getObserverCurrentPosition();

    public void setObserverSongLoaded(Boolean isLoaded);

    public void setObserverSongFinished(Boolean isFinished);

    public void setObserverAudioPlayerStarted(Boolean isStarted);

    public LiveData<Boolean> getObserverSongLoaded();

    public LiveData<Boolean> getObserverSongFinished();

    public LiveData<Boolean> getObserverAudioPlayerStarted();

    public void outputChannelChange();

    public void setDefaultStreamValues(int samplerate, int framesPerBurst);

    void setRecordingState(boolean isRecording);

    public void play();

    public void pause();

    public void stop();

    public long songDuration();

    /**
     * Opening and closing the recording stream each report their outcome as a boolean; opening
     * takes the stream format, microphone source, buffer size and tap-to-talk flag.
     */
    public boolean openRecordingStream(
            int samplerate, boolean channelMono, int framesPerBurst, int micSource, int bufferSize, boolean tapToTalkMode);

    public void initPlayer(String[] paths, String downloadPath, int deviceType);

    public int getMicStatus();

    public int getSampleRate();

    public boolean closeRecordingStream();
}
