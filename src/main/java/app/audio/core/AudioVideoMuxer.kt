/*
 * Holds the state for two jobs that both publish percent progress through LiveData. One feeds raw
 * audio bytes from an InputStream through a MediaCodec encoder into a MediaMuxer. The other copies
 * already encoded samples from a MediaExtractor into a muxer. The encoder callback fills input
 * buffers with timestamps derived from bytes sent, adds the muxer track when the output format
 * arrives, and writes encoded output to that track. finishedLatch is counted down on end of stream
 * or on any error. inputStream, muxer, bufferSize, sampleRate, channelCount and totalBytes are
 * read but never set here, so they must be assigned before encoding starts.
 */
package app.audio.core

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import androidx.lifecycle.MutableLiveData
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch

class AudioVideoMuxer(
    @JvmField val audioFilePath: String,
    @JvmField val videoFilePath: String,
    @JvmField val outputMuxingFilePath: String
) {
    @JvmField val logTag = "AudioVideoMuxer"
    @JvmField val progress = MutableLiveData<Int>()
    var trackIndex: Int = 0
    @JvmField var totalBytes = 0L
    var bytesProcessed = 0L
    var bytesSent = 0
    @JvmField var bufferSize = 0
    @JvmField var inputEnded = false
    @JvmField var inputStream: InputStream? = null
    @JvmField var muxer: MediaMuxer? = null
    @JvmField var handlerThread: HandlerThread? = null
    @JvmField var handler: Handler? = null
    /**
     * The count is one: the first end of stream or error releases any waiter, and later countDown
     * calls have no effect.
     */
    @JvmField val finishedLatch: CountDownLatch = CountDownLatch(1)
    @JvmField var channelCount = 0
    @JvmField var sampleRate = 0

    fun reportProgress() {
        // Float division into a percentage; for example, 512000 of 2048000 bytes posts 25.
        progress.postValue(((bytesProcessed.toFloat() / totalBytes) * 100).toInt())
    }

    inner class EncoderCallback : MediaCodec.Callback() {

        override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
            Log.d(logTag, "onError CodecException ${e.message}")
            finishedLatch.countDown()
        }

        override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
            // handle format changes
            val newFormat = codec.outputFormat
            // The muxer is started right after its single track is added, and the writes in
            // onOutputBufferAvailable rely on that. A missing muxer leaves trackIndex at -1.
            trackIndex = muxer?.addTrack(newFormat) ?: -1
            muxer?.start()
        }

        override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
            try {
                val buffer = codec.getInputBuffer(index)
                if (!inputEnded) {
                    val byteArray = ByteArray(bufferSize)
                    // Reads at most the codec buffer's limit. A null buffer asks for 0 bytes, and
                    // a missing stream counts as the end of input.
                    val length = inputStream?.read(byteArray, 0, buffer?.limit() ?: 0) ?: -1
                    when {
                        length == -1 -> {
                            // An empty buffer flagged END_OF_STREAM tells the encoder that input
                            // is done; inputEnded then makes later buffer offers do nothing.
                            codec.queueInputBuffer(
                                index,
                                0,
                                0,
                                0,
                                MediaCodec.BUFFER_FLAG_END_OF_STREAM
                            )
                            inputEnded = true
                        }
                        else -> {
                            // The timestamp below uses bytesSent before this chunk is added, so it
                            // marks the chunk's start; for example, 88200 bytes sent at 44100 Hz
                            // with 2 channels gives 1000000.
                            buffer?.put(byteArray, 0, length)
                            // presentation time in microseconds of the bytes queued so far
                            val time = (bytesSent * 1E06 / sampleRate / channelCount).toLong()
                            codec.queueInputBuffer(index, 0, length, time, 0)
                            bytesSent += length
                            bytesProcessed += length
                            reportProgress()
                        }
                    }
                }
            } catch (e: IOException) {
                // Any failure also releases the latch, so a waiting caller is not blocked; the
                // muxer is not stopped here.
                Log.d(logTag, "onInputBufferAvailable IOException ${e.message}")
                finishedLatch.countDown()
            } catch (e: Exception) {
                Log.d(logTag, "onInputBufferAvailable Exception ${e.message}")
                finishedLatch.countDown()
            }
        }

        override fun onOutputBufferAvailable(
            codec: MediaCodec,
            index: Int,
            info: MediaCodec.BufferInfo
        ) {
            try {
                val buffer = codec.getOutputBuffer(index)
                // Codec config buffers are released without being written; the track's format
                // already came from onOutputFormatChanged.
                when {
                    (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0 -> codec.releaseOutputBuffer(
                        index,
                        false
                    )
                    else -> {
                        // Zero-size buffers, such as a bare end-of-stream buffer, are not written.
                        if (info.size != 0 && buffer != null)
                            muxer?.writeSampleData(trackIndex, buffer, info)
                        // The latch is released only on the end-of-stream output, after its data
                        // is written, so a waiter resumes once all encoded data has been handed to
                        // the muxer.
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0)
                            finishedLatch.countDown()
                        codec.releaseOutputBuffer(index, false)
                    }
                }
            } catch (e: IOException) {
                Log.d(logTag, "onOutputBufferAvailable IOException ${e.message}")
                finishedLatch.countDown()
            } catch (e: Exception) {
                Log.d(logTag, "onOutputBufferAvailable Exception ${e.message}")
                finishedLatch.countDown()
            }
        }
    }

    /**
     * Copies each sample of the extractor's selected track into the given muxer track until
     * readSampleData returns a negative size.
     */
    fun copySamples(muxer: MediaMuxer, trackIndex: Int, extractor: MediaExtractor) {
        // This 2 MiB buffer is reused for every sample, so one sample plus the 100-byte offset has
        // to fit in it.
        val bufSize = 1024 * 1024 * 2
        val buf = ByteBuffer.allocate(bufSize)
        val bufferInfo = MediaCodec.BufferInfo()
        var sawEOS = false
        // Sample bytes are placed starting at byte 100 of the buffer, and bufferInfo.offset tells
        // the muxer where they begin.
        val offset = 100
        while (!sawEOS) {
            bufferInfo.offset = offset
            bufferInfo.size = extractor.readSampleData(buf, offset)
            bytesProcessed += bufferInfo.size
            if (bufferInfo.size < 0) {
                Log.d(logTag, "saw input EOS.")
                sawEOS = true
                bufferInfo.size = 0
            } else {
                bufferInfo.presentationTimeUs = extractor.sampleTime
                bufferInfo.flags = extractor.sampleFlags
                muxer.writeSampleData(trackIndex, buf, bufferInfo)
                extractor.advance()
            }
            // Progress is posted after every sample and once more on the end-of-stream pass.
            reportProgress()
        }
    }
}
