/*
 * Combines a recorded video with the mixed audio track into one output file. The method resets the
 * sound recorder, builds an AudioVideoMuxer from three app file paths and posts a
 * VideoRecorderMuxRunnable to the main thread. It then runs an AAC encoder whose callbacks arrive
 * on a dedicated encodeThread, waits on the muxer's finishedLatch, copies the video samples and
 * shuts down the encoder and MediaMuxer. Failures are only logged; either way the muxer's
 * inputEnded flag is reported to the activity. Because it blocks in await, running it on the main
 * thread would stall the UI.
 */
package app.ui.listener;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import app.audio.FilePathsKt;
import app.audio.core.AudioVideoMuxer;
import app.audio.mixer.SongPlayer;

import com.lanlevia.app.view.activity.VideoRecorderActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMergeTask implements Runnable {
    public final VideoRecorderActivity activity;

    @Override
    public final void run() {
        VideoRecorderActivity videoRecorderActivity = activity;
        int i = VideoRecorderActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(videoRecorderActivity, "this$0");
        videoRecorderActivity.resetSoundRecorder();
        String audioMixerPath = FilePathsKt.audioMixerPath(videoRecorderActivity);
        String videoPath = FilePathsKt.videoPath(videoRecorderActivity);
        String videoMuxingPath = FilePathsKt.videoMuxingPath(videoRecorderActivity);
        AudioVideoMuxer audioVideoMuxer = new AudioVideoMuxer(audioMixerPath, videoPath, videoMuxingPath);
        new Handler(Looper.getMainLooper()).post(new VideoRecorderMuxRunnable(audioVideoMuxer, videoRecorderActivity));
        videoRecorderActivity.isSavePending = true;
        // The shared player is created lazily on first use
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        Intrinsics.checkNotNull(songPlayer);
        // The encoder settings are derived from the shared player's sample rate.
        int sampleRate = songPlayer.player.getSampleRate();
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer bitrateSource = SongPlayer.instance;
        Intrinsics.checkNotNull(bitrateSource);
        // The bitrate is twice the sample rate: 44100 Hz gives 88200.
        int bitrate = 2 * bitrateSource.player.getSampleRate();
        MediaExtractor videoExtractor = null;
        FileInputStream videoStream = null;
        MediaCodec createEncoderByType = null;
        // Records whether every step of the try block finished, so the finally block knows whether
        // it must release resources itself.
        boolean muxed = false;
        try {
            HandlerThread handlerThread = new HandlerThread("encodeThread");
            audioVideoMuxer.handlerThread = handlerThread;
            Intrinsics.checkNotNull(handlerThread);
            handlerThread.start();
            HandlerThread encodeThread = audioVideoMuxer.handlerThread;
            Intrinsics.checkNotNull(encodeThread);
            Looper looper = encodeThread.getLooper();
            // The handler is bound to the encodeThread's looper, so the encoder callbacks set
            // below run on that thread, not on this one.
            audioVideoMuxer.handler = new Handler(looper);
            File audioFile = new File(audioVideoMuxer.audioFilePath);
            audioVideoMuxer.totalBytes += audioFile.length();
            File outputFile = new File(audioVideoMuxer.outputMuxingFilePath);
            File videoFile = new File(audioVideoMuxer.videoFilePath);
            audioVideoMuxer.totalBytes += videoFile.length();
            outputFile.createNewFile();
            // Format 0 is MediaMuxer's MPEG-4 output format.
            audioVideoMuxer.muxer = new MediaMuxer(outputFile.getAbsolutePath(), 0);
            int addTrack;
            videoExtractor = new MediaExtractor();
            videoStream = new FileInputStream(videoFile);
            videoExtractor.setDataSource(videoStream.getFD());
            // Only track 0 of the video file is read and added to the muxer, so whatever that
            // first track holds is what gets copied.
            videoExtractor.selectTrack(0);
            MediaFormat trackFormat = videoExtractor.getTrackFormat(0);
            Intrinsics.checkNotNullExpressionValue(trackFormat, "videoExtractor.getTrackFormat(0)");
            MediaMuxer trackMuxer = audioVideoMuxer.muxer;
            if (trackMuxer != null) {
                addTrack = trackMuxer.addTrack(trackFormat);
            } else {
                // -1 marks that no track was added when the muxer is missing; copySamples is then
                // skipped as well, since it needs the same muxer.
                addTrack = -1;
            }
            // Mode 2 seeks to the closest sync frame, so copying starts from a key frame at the
            // start of the file.
            videoExtractor.seekTo(0L, 2);
            MediaFormat createAudioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, 2);
            Intrinsics.checkNotNullExpressionValue(createAudioFormat, "createAudioFormat(\n                MediaFormat.MIMETYPE_AUDIO_AAC,\n                audioSampleRate,\n                audioChannelCount\n            )");
            createAudioFormat.setInteger("aac-profile", 2);
            audioVideoMuxer.channelCount = sampleRate;
            audioVideoMuxer.sampleRate = 4;
            createAudioFormat.setInteger("bitrate", bitrate);
            // The size is sampleRate × 2 × 2: 44100 Hz gives 176400. It is stored on the muxer and
            // used as the encoder's max input size.
            int bufferSize = sampleRate * 2 * 2;
            audioVideoMuxer.bufferSize = bufferSize;
            createAudioFormat.setInteger("max-input-size", bufferSize);
            createEncoderByType = MediaCodec.createEncoderByType("audio/mp4a-latm");
            Intrinsics.checkNotNullExpressionValue(createEncoderByType, "createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)");
            // Flag 1 configures the codec as an encoder.
            createEncoderByType.configure(createAudioFormat, (Surface) null, (MediaCrypto) null, 1);
            audioVideoMuxer.inputStream = new FileInputStream(audioFile);
            // Encoder events go to an EncoderCallback of this muxer, on the encodeThread handler.
            createEncoderByType.setCallback(audioVideoMuxer.new EncoderCallback(), audioVideoMuxer.handler);
            createEncoderByType.start();
            // Blocks this thread until finishedLatch is released, so video samples are copied only
            // after that point.
            audioVideoMuxer.finishedLatch.await();
            MediaMuxer sampleMuxer = audioVideoMuxer.muxer;
            if (sampleMuxer != null) {
                audioVideoMuxer.copySamples(sampleMuxer, addTrack, videoExtractor);
            }
            // On success, the encoder and then the muxer are stopped and released here, before
            // muxed is set.
            createEncoderByType.stop();
            createEncoderByType.release();
            MediaMuxer muxerToStop = audioVideoMuxer.muxer;
            if (muxerToStop != null) {
                muxerToStop.stop();
            }
            MediaMuxer muxerToRelease = audioVideoMuxer.muxer;
            if (muxerToRelease != null) {
                muxerToRelease.release();
            }
            muxed = true;
        } catch (IOException e) {
            // Exceptions are logged and swallowed, so the result is still reported below.
            Log.d(audioVideoMuxer.logTag, Intrinsics.stringPlus("muxing IOException ", e.getMessage()));
        } catch (Exception e) {
            Log.d(audioVideoMuxer.logTag, Intrinsics.stringPlus("muxing Exception ", e.getMessage()));
        } finally {
            if (videoExtractor != null) {
                videoExtractor.release();
            }
            if (videoStream != null) {
                try {
                    videoStream.close();
                } catch (IOException e) {
                    Log.d(audioVideoMuxer.logTag, Intrinsics.stringPlus("muxing IOException ", e.getMessage()));
                }
            }
            // Only when the try block did not finish are the encoder, muxer and encodeThread
            // cleaned up here; the muxer release is guarded because it can throw.
            if (!muxed) {
                if (createEncoderByType != null) {
                    createEncoderByType.release();
                }
                MediaMuxer muxerOnError = audioVideoMuxer.muxer;
                if (muxerOnError != null) {
                    try {
                        muxerOnError.release();
                    } catch (Exception e) {
                        Log.d(audioVideoMuxer.logTag, Intrinsics.stringPlus("muxing Exception ", e.getMessage()));
                    }
                }
                HandlerThread threadOnError = audioVideoMuxer.handlerThread;
                if (threadOnError != null) {
                    threadOnError.quit();
                }
            }
        }
        // The reported flag is read from the muxer's inputEnded field after all cleanup.
        final boolean isMuxingFailed = audioVideoMuxer.inputEnded;
        videoRecorderActivity.isSaveRequested = true;
        // The same flag goes both to saveRequestLiveData, whose postValue hands it to main-thread
        // observers, and to the MuxFailureTask posted below.
        videoRecorderActivity.saveRequestLiveData.postValue(Boolean.valueOf(isMuxingFailed));
        new Handler(Looper.getMainLooper()).post(new MuxFailureTask(videoRecorderActivity, isMuxingFailed));
    }

    public VideoMergeTask(VideoRecorderActivity videoRecorderActivity) {
        activity = videoRecorderActivity;
    }
}
