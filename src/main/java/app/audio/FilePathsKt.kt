/*
 * Builds the app's fixed media file locations under the app's private files directory. Each of the
 * three subdirectory helpers creates its folder on first use, so callers can write into it
 * directly.
 */
@file:JvmName("FilePathsKt")

package app.audio

import android.content.Context
import java.io.File

fun audioWavFile(context: Context): File = File(recordingMediaDir(context), "audio.wav")

fun audioMixerPath(context: Context): String = File(soundPlayTempDir(context), "audioMixer.tmp").absolutePath

fun videoPath(context: Context): String = File(recordingMediaDir(context), "video.mp4").absolutePath

fun videoMuxingPath(context: Context): String = File(recordingMediaDir(context), "videoMuxing.mp4").absolutePath

fun appFilesDir(context: Context): File = context.filesDir

/**
 * mkdir creates only this one level, because filesDir already exists. The same File is returned
 * whether or not the directory was created.
 */
fun recordingMediaDir(context: Context): File {
    val dir = File(appFilesDir(context), "RecordingMedia")
    if(dir.isDirectory.not()) dir.mkdir()
    return dir
}

fun soundPlayTempDir(context: Context): File {
    val dir = File(appFilesDir(context), "SoundPlayTemp")
    if(dir.isDirectory.not()) dir.mkdir()
    return dir
}

fun soundMediaDir(context: Context): File {
    val dir = File(appFilesDir(context), "SoundMedia")
    if(dir.isDirectory.not()) dir.mkdir()
    return dir
}
