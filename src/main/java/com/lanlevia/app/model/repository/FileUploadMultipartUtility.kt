/*
 * Streams a multipart/form-data upload over an instrumented HttpURLConnection, using the App's
 * access token as a Bearer header. The constructor opens the connection and its output stream.
 * Calls must then go: addFilePart for each file, then getResponse, which writes the closing
 * boundary and reads the reply; stop aborts instead. While file bytes are copied, progress for
 * songId is posted to the App scaled to 0–80, and a successful getResponse posts 90.
 */
package com.lanlevia.app.model.repository

import android.util.Log

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.lanlevia.app.App
import com.lanlevia.app.model.UploadedSongProgress
import com.lanlevia.app.model.soundlog.SoundLogs

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.nio.charset.StandardCharsets

class FileUploadMultipartUtility @Throws(IOException::class)
/**
 * Throws NullPointerException when App.instance or its access token is null, and IOException if
 * the connection cannot be opened.
 */
constructor(url: String, charset: String, val songId: String?, val assignmentId: String?) {

    // creates a unique boundary based on time stamp
    private val boundary: String = "--" + System.currentTimeMillis() + "--"

    private val httpConn: HttpURLConnection
    private val writer: PrintWriter
    private val outputStream: OutputStream

    init {

        val app = App.instance!!
        val accessToken = app.accessToken!!
        val strAuthHeader = "Bearer $accessToken"

        val obj = URL(url)


        httpConn = (FirebasePerfUrlConnection.instrument(obj.openConnection()) as HttpURLConnection)

        httpConn.useCaches = false
        httpConn.doOutput = true
        httpConn.doInput = true
        // Chunked mode sends the body without a Content-Length and without buffering the whole
        // file in memory.
        httpConn.setChunkedStreamingMode(1024)

        httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        httpConn.setRequestProperty("Authorization", strAuthHeader)

        outputStream = httpConn.outputStream
        // The PrintWriter and raw file writes share outputStream, so text must be flushed before
        // bytes are written directly.
        writer = PrintWriter(OutputStreamWriter(outputStream, charset), true)

    }

    /**
     * Does nothing without a songId; the value is passed to the App as is.
     */
    private fun updatePercent(uploadedBytes: Int) {
        if (songId == null)
            return
        val progress = UploadedSongProgress()
        progress.id = songId
        progress.progress = uploadedBytes
        progress.assignmentId = assignmentId

        val app = App.instance
        app?.postProgress(progress)
    }


    @Throws(IOException::class)
    fun addFilePart(fieldName: String, uploadFile: File) {
        val fileName = uploadFile.name
        writer.append("--$boundary").append(LINE_FEED)
        writer.append("Content-Disposition: form-data; name=\"$fieldName\"; filename=\"$fileName\"")
                .append(LINE_FEED)
        writer.append("Content-Type: ").append(URLConnection.guessContentTypeFromName(fileName)).append(LINE_FEED)
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED)
        writer.append(LINE_FEED)
        // Flushes the part headers into outputStream before the file bytes bypass the writer.
        writer.flush()

        val input = FileInputStream(uploadFile)
        var last_updated_bytes: Long = 0
        var total_read_bytes: Long = 0

        try {
            val buffer = ByteArray(4096)

            // total size to be read:
            val total_size = uploadFile.length()
            var line: Long = 0
            while (input.read(buffer).toLong().also { line = it } != -1L) {
                // checking for interruption / cancellation:
                if (Thread.interrupted())
                    throw IOException()

                try {
                    outputStream.write(buffer, 0, line.toInt())
                    // updating total read bytes:
                    total_read_bytes += line

                    // For 2048 of 8192 bytes this is 25, posted as 25*8/10 = 20. An empty file
                    // never enters the loop, so the division is not reached.
                    val deb_percent = (total_read_bytes.toFloat() / total_size * 100).toInt()
                    SoundLogs.i("Upload_percentage", deb_percent.toString())
                    if (songId != null) {
                        updatePercent(deb_percent * 8 / 10)
                    }
                    // checking if check percent changed:
                    if (deb_percent.toLong() != last_updated_bytes) {
                        last_updated_bytes = deb_percent.toLong()
                    }
                } catch (e: Exception) {
                    Log.e(TAG, e.message, e)
                    throw e
                }

            }
            // flushing stream for the last bytes:
            outputStream.flush()
        } finally {
            input.close()
        }
        // The CRLF ends the part before the next boundary line.
        writer.append(LINE_FEED)
        writer.flush()
    }

    fun getResponse(): String {
        val response = StringBuilder()

        // The last part already ends with CRLF; this writes the closing boundary. Closing the writer
        // closes outputStream and ends the request body.
        writer.flush()
        writer.append("--$boundary--").append(LINE_FEED)
        writer.close()


        // checks server's status code first
        val status = httpConn.responseCode
        try {
        when (status) {
            HttpURLConnection.HTTP_OK -> {
                try {
                    // A 200 reply's lines are joined without line separators.
                    BufferedReader(InputStreamReader(httpConn.inputStream, StandardCharsets.UTF_8)).use { reader ->
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            response.append(line)
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, e.message, e)
                    throw e
                }
            }
            // A 204 reply is returned as the literal text "No Content".
            HttpURLConnection.HTTP_NO_CONTENT -> response.append("No Content")
            else -> throw IOException("Server exception with status code: $status")
        }
        } finally {
            // Runs for every status, including those that throw.
            httpConn.disconnect()
        }

        // Reached only after a 200 or 204 reply.
        updatePercent(90)
        return response.toString()
    }

    /**
     * Any exception while closing is swallowed, so this can be called mid-upload to abort.
     */
    fun stop() {
        try {
            writer.flush()
            writer.close()
            outputStream.flush()
            outputStream.close()
            httpConn.disconnect()
        } catch (ignored: Exception) {

        }

        Log.e("UploadVideo", "FileUploadMultipartUtility stop")
    }

    companion object {
        private const val TAG = "SoundPlayMultipartUtility"
        private const val LINE_FEED = "\r\n"
    }
}
