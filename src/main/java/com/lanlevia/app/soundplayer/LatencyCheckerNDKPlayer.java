/*
 * Wraps a native audio latency check identified by a long handle, with the native library loaded
 * when the class initializes. engineHandle is public and is assigned outside these methods. The
 * getters and stop forward it under lock. A zero handle means no check is running, so the queries
 * return 0 and stop does nothing.
 */
package com.lanlevia.app.soundplayer;

public class LatencyCheckerNDKPlayer {
    static {
        System.loadLibrary("native-lib");
    }

    public final Object lock = new Object();
    public long engineHandle = 0;


    public final native long native_startAudioLatencyCheck(int sampleRate, int sampleBuffers, int sampleFormat, int numChannels,
                        final int inputId, final int outputId, final int callerSettingsFlags, final int startNum);
    public final native int native_getLatencyInMs(final long handle);
    public final native void native_stopAudioLatencyCheck(final long handle);
    public final native int native_getRunningCount(final long handle);

    public long getLatencyInMs() {
        synchronized (lock) {
            return (engineHandle != 0) ? native_getLatencyInMs(engineHandle) : 0;
        }
    }

    public long getRunningCount() {
        synchronized (lock) {
            return (engineHandle != 0) ? native_getRunningCount(engineHandle) : 0;
        }
    }

    public void stopAudioLatencyCheck() {
        synchronized (lock) {
            if (engineHandle != 0) {
                native_stopAudioLatencyCheck(engineHandle);
                // Clearing the handle makes later queries return 0 and makes repeated stops
                // harmless.
                engineHandle = 0;
            }
        }
    }

}
