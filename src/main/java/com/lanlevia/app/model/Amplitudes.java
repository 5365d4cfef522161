package com.lanlevia.app.model;

import java.util.Arrays;

/**
 * Amplitude samples of a song or a track, with the durations they span.
 */
public class Amplitudes {
    private final int[] rawSamples;
    private int[] amplitudeSong;
    private long totalDurationTrack;
    private long trackDuration;

    public Amplitudes(int[] samples) {
        this.rawSamples = samples;
        this.amplitudeSong = samples;
    }

    public int[] getAmplitudeSong() {
        return amplitudeSong;
    }

    public int[] getRawSamples() {
        return rawSamples;
    }

    public long getTotalDurationTrack() {
        return totalDurationTrack;
    }

    public void setTotalDurationTrack(long totalDurationTrack) {
        this.totalDurationTrack = totalDurationTrack;
    }

    public void setTrackDuration(long trackDuration) {
        this.trackDuration = trackDuration;
    }

    public long totalDuration() {
        return totalDurationTrack > 0 ? totalDurationTrack : trackDuration;
    }

    /**
     * Pads the samples with silence up to size, so tracks of one song share one length.
     */
    public void setMaxSize(int size) {
        if (size > amplitudeSong.length) {
            amplitudeSong = Arrays.copyOf(rawSamples, size);
        }
    }

    /**
     * One bar height per block: the loudest sample of the block, scaled so the loudest sample of
     * the song reaches maxHeight.
     */
    public int[] getAmplitudeArray(int blockCount, int maxHeight) {
        int[] bars = new int[Math.max(blockCount, 0)];
        int peak = 0;
        for (int sample : amplitudeSong) {
            peak = Math.max(peak, Math.abs(sample));
        }
        if (peak == 0 || amplitudeSong.length == 0) {
            return bars;
        }
        for (int i = 0; i < bars.length; i++) {
            int from = (int) ((long) i * amplitudeSong.length / bars.length);
            int to = Math.max(from + 1, (int) ((long) (i + 1) * amplitudeSong.length / bars.length));
            int max = 0;
            for (int j = from; j < to && j < amplitudeSong.length; j++) {
                max = Math.max(max, Math.abs(amplitudeSong[j]));
            }
            bars[i] = (int) ((long) max * maxHeight / peak);
        }
        return bars;
    }
}
