/*
 * Downloads every asset of one song (video, score, each track's audio and icon, background art and
 * cover art) through the app's shared Fetch instance into a per-song folder, then moves each
 * finished file into a media folder shared by all songs. startDownload registers three app-wide
 * Fetch LiveData observers, enqueues each missing asset on a worker thread and attaches a
 * per-asset observer; when signalled, that observer moves the file, registers it as a media asset,
 * marks the DTO and Song copies as downloaded and saves the song. After each such step
 * downloadDone rechecks all flags, and the first run that finds them all set finalizes the song,
 * posts COMPELETED, notifies the user, deletes the per-song folder and detaches the Fetch
 * observers. While status is RUNNING, a timer publishes a combined percentage every three seconds.
 * A fetch error, an enqueue error or a failed move pauses everything, raises errorStatusChanged
 * and deletes this song's Fetch requests.
 */
package com.lanlevia.app.model

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.download.DownloadMediaStatus
import com.lanlevia.app.model.soundlog.SoundLogs
import com.lanlevia.app.model.utils.FileCopy
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.lanlevia.app.view.activity.MainActivity
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import java.io.File
import java.net.URI
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

/**
 * songDetailDto and song carry parallel copies of the same assets. The DTO flags decide completion
 * and the Song copy is what gets saved, and tracks are addressed by the same index in both, so
 * song.tracks must have at least as many entries as data.tracks.
 */
class DownloadMedia(songDetailDto: SongDetailDto, mediaRoot: File, song: Song) {
    private var count: Int = 0
    /**
     * Set by the first Fetch enqueue failure, after which download() returns -1 without enqueuing.
     * It is set inside the enqueue callback, so requests already enqueued before that callback
     * runs are not affected.
     */
    private var isEnqueueIssue: Boolean = false
    /**
     * Both totals are in progress units, not bytes. They are reset and rebuilt by
     * calculateProgressValue on every tick.
     */
    private var totalCurrentDownloaded: Long = 0L
    private var totalDownloadSize: Long = 0L
    val song: Song
    /**
     * Moves from UNKNOWN to RUNNING in startDownload or resumeDownload, to PAUSED in
     * pauseDownload, to CANCELLED in cancelAllRequest and to COMPELETED in checkAllDownloadDone.
     * The progress timer keeps running only while this is RUNNING. It is written from several
     * threads without a lock.
     */
    var status = DownloadMediaStatus.UNKNOWN
    private val fileCopy = FileCopy()
    private val data: SongDetailDto
    /**
     * Posted from a worker thread on each timer tick with the combined percentage and the song id.
     */
    private val _observerUpdateProgress = MutableLiveData<UpdatedProgress>()
    /**
     * Receives RUNNING, PAUSED and COMPELETED; CANCELLED is only stored in status, never posted
     * here.
     */
    private val _downloadStatusChanged = MutableLiveData<DownloadMediaStatus>()
    /**
     * True once this download has given up (an error or a cancel). Its asset listeners stay on the
     * song detail's LiveData, which a retry's new DownloadMedia observes too, so they then leave
     * the files to the retry.
     */
    val errorStatusChanged = MutableLiveData<Boolean>()
    /**
     * Stays true until checkAllDownloadDone runs for the first time. It makes finalization happen
     * once and suppresses the delayed RUNNING post from startDownload.
     */
    private var downloadNotFinished: Boolean = true

    /**
     * Fetch writes into sourceRootDir, which is mediaRoot/<song id> and is deleted after
     * completion. destRootDir is one folder for every song, so formatted asset keys must not clash
     * between songs.
     */
    private val sourceRootDir: File
    private val destRootDir: File

    /**
     * Each source/destination pair stays null when the DTO lacks that asset, and checkFile treats
     * null as a missing file.
     */
    private var sourceVideoFile: File? = null
    private var destVideoFile: File? = null

    private var sourceScoreFile: File? = null
    private var destScoreFile: File? = null

    private var sourceBgArtFile: File? = null
    private var destBgArtFile: File? = null

    private var sourceShareImageFile: File? = null
    private var destShareImageFile: File? = null

    private var sourceCoverArtFile: File? = null
    private var destCoverArtFile: File? = null

    /**
     * Bound to the main looper; this class only hands it out through getHandler.
     */
    private val handler: Handler

    /**
     * Serializes downloadDone runs so that two assets finishing together cannot both pass the
     * downloadNotFinished check.
     */
    private val anyDownloadMediaDone = Any()
    private val anyFetchComplete = Any()
    /**
     * Attached to downloadProgressData. For any event whose id is still in mapDownloadStatus, it
     * posts true to that asset's LiveData, which wakes the asset's move observer. Ids of other
     * songs, and ids already removed by deleteRequest, are ignored. Because it can post again for
     * every event, the asset observers may run more than once for one file.
     */
    private val observerFetchComplete = Observer<Download> {
        synchronized(anyFetchComplete) {
            mapDownloadStatus[it.id]?.postValue(true)
        }
    }

    /**
     * Logs every failed download in the app, but acts only on ids registered by this instance. It
     * pauses first while the download ids are still valid, then raises the error flag so the asset
     * observers stop acting, then deletes the requests and detaches.
     */
    private val observerFetchError = Observer<Download> {
        SoundLogs.e("downloadMedia", "fetchError - " + it.error.name + " - " + it.error.value)
        if (mapDownloadStatus[it.id] != null) {
            SoundLogs.e("downloadMedia", this.song.title + "-" + this.song.id + " fetchError - " + it.error.name + " - " + it.error.value)
            pauseDownload(true)
            errorStatusChanged.postValue(true)
            deleteAllRequest()
            removeAllFetchObserver()
        }
    }

    /**
     * Attached to downloadStartedData. It records progress only for ids that download() has
     * already put in the map, so Fetch events from other songs do not change this song's
     * percentage.
     */
    private val observerFetchProgress = Observer<Download> {
        if (mapUpdatedProgress.containsKey(it.id))
            mapUpdatedProgress[it.id] = it.progress
    }

    private val anyDeletedRequest = Any()
    /**
     * Maps a Fetch request id to the asset LiveData that observerFetchComplete signals. download()
     * adds entries and deleteRequest removes them.
     */
    private val mapDownloadStatus = HashMap<Int, MutableLiveData<Boolean>>()
    /**
     * The ids that deleteAllRequest passes to Fetch. download() adds each id only once.
     */
    private val listDownloadRequest = ArrayList<Int>()
    /**
     * Keys are the Fetch ids from download() plus fixed slots for assets found already in the
     * destination: 1 score, 2 video, 3 cover art, 4 background art and 5+index for track audio.
     * Values run from 0 to 100. Track icons never get a slot of their own here.
     */
    private val mapUpdatedProgress = ConcurrentHashMap<Int, Int>()
    private val anyDownload = Any()
    private val anyCheckMediaAsset = Any()

    init {
        this.song = song
        data = songDetailDto

        // data.id!! throws when the DTO has no id. mkdir creates only the last directory, so
        // mediaRoot itself must already exist.
        sourceRootDir = File(mediaRoot, data.id!!)
        if (!sourceRootDir.isDirectory) sourceRootDir.mkdir()

        if (!sourceRootDir.isDirectory) sourceRootDir.mkdir()

        // The exists check also skips mkdir when a plain file of that name is present.
        destRootDir = File(mediaRoot, "SoundPlayMedia")
        if (!destRootDir.exists() && !destRootDir.isDirectory) destRootDir.mkdir()

        // The same formatted name is used in both folders, so moveFile only changes the directory.
        // key!! throws when the asset is present but its key is null.
        if (data.video != null) {
            val formattedFileName = getFormattedFileName(data.video!!.key!!)
            this.sourceVideoFile = File(this.sourceRootDir, formattedFileName)
            this.destVideoFile = File(this.destRootDir, formattedFileName)
        }

        if (data.score != null) {
            val formattedFileName = getFormattedFileName(data.score!!.key!!)
            this.sourceScoreFile = File(this.sourceRootDir, formattedFileName)
            this.destScoreFile = File(this.destRootDir, formattedFileName)
        }

        if (data.bgArt != null) {
            val formattedFileName = getFormattedFileName(data.bgArt!!.key!!)
            this.sourceBgArtFile = File(this.sourceRootDir, formattedFileName)
            this.destBgArtFile = File(this.destRootDir, formattedFileName)
        }

        if (data.shareImage != null) {
            val formattedFileName = getFormattedFileName(data.shareImage!!.key!!)
            this.sourceShareImageFile = File(this.sourceRootDir, formattedFileName)
            this.destShareImageFile = File(this.destRootDir, formattedFileName)
        }

        if (data.coverArt != null) {
            val formattedFileName = getFormattedFileName(data.coverArt!!.key!!)
            this.sourceCoverArtFile = File(this.sourceRootDir, formattedFileName)
            this.destCoverArtFile = File(this.destRootDir, formattedFileName)
        }

        handler = Handler(Looper.getMainLooper())
    }

    /**
     * LiveData.observeForever must be called on the main thread or it throws, so startDownload has
     * to run there. removeAllFetchObserver detaches these same three observers.
     */
    private fun addAllFetchObserver() {
        App.instance?.downloadStartedData?.observeForever(observerFetchProgress)
        App.instance?.downloadProgressData?.observeForever(observerFetchComplete)
        App.instance?.downloadFailedData?.observeForever(observerFetchError)
    }

    @Synchronized
    private fun calculateProgress1() {
        val timer = Timer("calculateProgress1", false)
        timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    if (status == DownloadMediaStatus.RUNNING) {
                        calculateProgressValue()
                    } else {
                        timer.cancel()
                    }
                }
            }, 0, 3000)

    }

    /**
     * Runs on a fresh thread per tick, and overlapping threads share the two total fields.
     * Example: slots holding 100, 40 and 0 give a total of 300 and a current of 140, and
     * 140/300*100 = 46.67 truncates to 46. An empty map yields 0 instead of dividing by zero.
     */
    private fun calculateProgressValue() {
        Thread {
            totalDownloadSize = 0L
            totalCurrentDownloaded = 0L
            // Every tracked request contributes up to 100 progress units.
            mapUpdatedProgress.keys.forEach {
                totalDownloadSize += 100
                totalCurrentDownloaded += mapUpdatedProgress[it]!!.toLong()
            }
            // Keeps the result at or below 100 even if a slot reports more than 100.
            if (totalCurrentDownloaded > totalDownloadSize) {
                totalCurrentDownloaded = totalDownloadSize
            }
            val value: Int = if (totalDownloadSize == 0L) 0 else
                ((totalCurrentDownloaded.toFloat() / totalDownloadSize) * 100).toInt()
            // Progress above 90 is logged at error level to trace the final stretch.
            if (value > 90) {
                SoundLogs.e("downloadMedia", song.title + "-" + song.id + " progress - " + value)
            }
            val updatedProgress = UpdatedProgress()
            updatedProgress.progress = value
            // The song id lets observers tell which song's progress arrived.
            updatedProgress.id = data.id
            _observerUpdateProgress.postValue(updatedProgress)
        }.start()
    }

    // Publishes the progress of assets that are already in the destination folder.
    private fun calculateTotalProgress() {
        // Art reports full progress only when its destination file exists and localPath was
        // already set. The download* methods set localPath for files already present, so this must
        // run after them.
        data.bgArt?.let {
            checkFileDownloaded(it, destBgArtFile)
        }
        data.coverArt?.let {
            checkFileDownloaded(it, destCoverArtFile)
        }
        // A track whose destination file exists reports its whole fileSize. Example: 2048 bytes
        // present gives 2048/2048 = 100. A fileSize of 0 makes 0f/0 NaN, and Kotlin's toInt turns
        // NaN into 0.
        data.tracks?.forEachIndexed { index, dto ->
            val fileSize = dto.fileSize
            val fileCurrentSize: Long = if (checkFile(destTrackAudioFile(index)))
                dto.fileSize
            else 0
            val downloadProgress = ProgressDownload()
            downloadProgress.totalBytes = fileSize
            downloadProgress.currentBytes = fileCurrentSize
            downloadProgress.progress = ((fileCurrentSize.toFloat() / fileSize) * 100).toInt()
            dto.progressedChanged.postValue(downloadProgress)
        }
        data.score?.let {
            checkFileDownloaded(it, destScoreFile)
        }
        data.video?.let {
            checkFileDownloaded(it, destVideoFile)
        }
    }

    /**
     * Reached only from downloadDone under anyDownloadMediaDone on a worker thread. The early
     * return makes later callers no-ops once the song has been finalized.
     */
    private fun checkAllDownloadDone() {
        if (!downloadNotFinished) return
        song.isDownloaded = true
        App.instance?.songLibrary?.updateSong(song)

        this.downloadNotFinished = false
        // status is set before the post, so anyone reading status when the post arrives sees
        // COMPELETED.
        this.status = DownloadMediaStatus.COMPELETED

        showCompletedNotification()
        this._downloadStatusChanged.postValue(DownloadMediaStatus.COMPELETED)
        // The per-song folder is removed only here, after every asset has been moved out of it.
        fileCopy.deleteRecursive(this.sourceRootDir)
        // Detachment is posted to the main looper because this runs on a worker thread.
        this.removeAllFetchObserver()
    }

    /**
     * Every asset observer and startDownload call this, so the completion check runs after each
     * asset finishes, whether its move succeeded or not.
     */
    private fun checkDownloadDone() {
        Thread {
            synchronized(anyDownloadMediaDone) {
                downloadDone()
            }
        }.start()
    }

    /**
     * Checks existence only, not size or completeness.
     */
    private fun checkFile(targetFile: File?): Boolean {
        return targetFile != null && targetFile.exists()
    }

    /**
     * fileSize!! throws when the size is null. A negative size is replaced by 100, so for example
     * -1 gives total 100 and progress 100 or 0. A size of 0 ends as NaN, which converts to
     * progress 0.
     */
    private fun checkFileDownloaded(artDto: ArtDto, file: File?) {
        val actualSize = if (artDto.fileSize!! < 0) 100L else artDto.fileSize!!
        val fileCurrentSize: Long = if (checkFile(file) && artDto.localPath != null)
            actualSize
        else 0
        val downloadProgress = ProgressDownload()
        downloadProgress.totalBytes = actualSize
        downloadProgress.currentBytes = fileCurrentSize
        downloadProgress.progress = ((fileCurrentSize.toFloat() / actualSize) * 100).toInt()
        artDto.progressedChanged.postValue(downloadProgress)
    }

    private fun checkMediaAsset(
        fileName: String,
        filePath: String,
        songId: String
    ) {
        // Serializes calls into mediaAssetLibrary from the many worker threads that finish assets.
        synchronized(anyCheckMediaAsset) {
            App.instance?.mediaAssetLibrary?.checkMediaAsset(fileName, filePath, songId)
        }
    }

    /**
     * Clears neither listDownloadRequest nor mapDownloadStatus, so observerFetchError still
     * matches these ids afterwards.
     */
    private fun deleteAllRequest() {
        SoundLogs.e("downloadMedia", this.song.title + "-" + this.song.id + " deleteAllRequest")
        App.instance?.getFetchInstance()?.delete(listDownloadRequest)
    }

    /**
     * Called after a successful move. Dropping the id from mapDownloadStatus stops further
     * completion posts for that asset, while its progress slot stays in mapUpdatedProgress so the
     * total keeps counting it.
     */
    private fun deleteRequest(id: Int) {
        synchronized(anyDeletedRequest) {
            App.instance?.getFetchInstance()?.delete(id)
            if (mapDownloadStatus.containsKey(id)) {
                mapDownloadStatus.remove(id)
            }

            if (listDownloadRequest.contains(id)) {
                listDownloadRequest.remove(id)
            }
        }
    }

    /**
     * Returns null only when the DTO has no tracks. index must lie within data.tracks, and key!!
     * throws for a track without a key.
     */
    private fun destTrackAudioFile(index: Int): File? {
        if (data.tracks == null) return null
        val formattedFileName = getFormattedFileName(data.tracks!![index].key!!)
        return File(this.destRootDir, formattedFileName)
    }

    /**
     * Only the path part of the icon URI is used. Example: a path of "/icons/x.png" becomes
     * "icon__icons_x.png". URI.create throws on a malformed key.
     */
    private fun destTrackIconFile(index: Int): File? {
        if (data.tracks == null) return null
        val formattedFileName = "icon_" + getFormattedFileName(URI.create(data.tracks!![index].iconKey!!).path)
        return File(this.destRootDir, formattedFileName)
    }

    /**
     * Returns the Fetch request id, or -1 once an earlier enqueue has failed. The id is read from
     * the Request right after it is built, so callers have it before Fetch answers. The maps are
     * filled after enqueue is called, so an event for this id handled before that point is ignored
     * by the observers.
     */
    private fun download(
        mediaKey: String,
        sourceRootDir: String?,
        sourceFileName: String,
        downloadStatus: MutableLiveData<Boolean>
    ): Int {
        synchronized(anyDownload) {
            if (!isEnqueueIssue) {
                val wifiOnly =
                    SharedPrefsHelper.getInstance(App.instance!!.applicationContext)?.get("CELLULAR_DATA_SETTING") as Boolean?
                val file = File(sourceRootDir, sourceFileName)
                // Fetch writes straight into the per-song folder under the formatted name.
                val request = Request(mediaKey, file.absolutePath)
                request.priority = Priority.HIGH
                // Only a stored true selects NetworkType.ALL; a stored false or no stored setting selects
                // WIFI_ONLY. A stored value that is not a Boolean makes the as Boolean? cast
                // throw.
                request.networkType = if (wifiOnly == true) NetworkType.ALL else NetworkType.WIFI_ONLY
                App.instance?.getFetchInstance()?.enqueue(
                    request,
                    { updatedRequest: Request? ->
                        SoundLogs.debugI(
                            "logFetchListener",
                            "id-" + updatedRequest!!.id + " updatedRequest DownloadMedia"
                        )
                    },
                    { error: Error? ->
                        isEnqueueIssue = true
                        SoundLogs.debugI(
                            "logFetchListener",
                            "error-" + error.toString() + " enqueue DownloadMedia"
                        )
                        pauseDownload(true)
                        this.errorStatusChanged.postValue(true)
                        deleteAllRequest()
                    })

                // The 0 entry makes the new request count in the denominator at once, so the
                // percentage drops while it has not started.
                mapUpdatedProgress[request.id] = 0
                mapDownloadStatus[request.id] = downloadStatus
                if (!listDownloadRequest.contains(request.id)) {
                    listDownloadRequest.add(request.id)
                }

                return request.id
            }
        }
        return -1
    }

    /**
     * The parameter data shadows the field inside this method, so this.data is used wherever the
     * song detail DTO is meant.
     */
    private fun downloadAudioFile(index: Int, data: TrackDto) {
        val sourceTrackAudioFile = sourceTrackAudioFile(index)
        // check if file exist in destination folder
        val destTrackAudioFile = destTrackAudioFile(index)
        // Enqueuing happens on a worker thread, so downloadId is filled in later; a pause issued
        // right after startDownload may still see the old id.
        if (!checkFile(destTrackAudioFile)) {
            Thread {
                this.data.tracks!![index].downloadId =
                    download(
                        data.media!!,
                        sourceTrackAudioFile?.parent!!,
                        sourceTrackAudioFile.name,
                        data.downloadStatusChanged
                    )
                song.tracks!![index].downloadId = this.data.tracks!![index].downloadId
                SoundLogs.i(
                    "downloadMedia",
                    song.title.toString() + "-" + song.id + " track index - " + index + " start downloaded - " + song.tracks!![index].downloadId
                )
            }.start()
        } else {
            SoundLogs.i(
                "downloadMedia",
                song.title.toString() + "-" + song.id + " track index - " + index + " already downloaded"
            )
            // The fixed slot 5+index records an audio file that is already in place as fully done.
            mapUpdatedProgress[5 + index] = 100
            checkMediaAsset(
                destTrackAudioFile!!.name, destTrackAudioFile.absolutePath, this.data.id!!
            )
            this.data.tracks!![index].isDownloaded = true
            this.data.tracks!![index].localPath = destTrackAudioFile.absolutePath
            song.tracks!![index].isDownloaded = true
            song.tracks!![index].localPath = destTrackAudioFile.absolutePath
        }

        // Unlike the art, score and video paths, this observer is attached even when the file
        // already exists. It is never removed here, and it fires on every post to the track's
        // LiveData. The errorStatusChanged check stops it from acting once this download has given
        // up.
        data.downloadStatusChanged.observeForever {
            if (errorStatusChanged.value == true) return@observeForever
            Thread {
                // A missing source file, for example one already moved on an earlier signal, skips
                // straight to the completion check.
                if (checkFile(sourceTrackAudioFile)) {
                    val moveFile = fileCopy.moveFile(sourceTrackAudioFile, destTrackAudioFile)
                    if (moveFile) {
                        checkMediaAsset(
                            destTrackAudioFile!!.name,
                            destTrackAudioFile.absolutePath,
                            this.data.id!!
                        )
                        this.data.tracks!![index].isDownloaded = true
                        this.data.tracks!![index].localPath = destTrackAudioFile.absolutePath
                        song.tracks!![index].isDownloaded = true
                        song.tracks!![index].localPath = destTrackAudioFile.absolutePath

                        App.instance?.songLibrary?.updateSong(song)

                        deleteRequest(this.data.tracks!![index].downloadId)
                        SoundLogs.i(
                            "downloadMedia",
                            song.title.toString() + "-" + song.id  + " track index - " + index + " downloaded and moved- " + song.tracks!![index].downloadId
                        )
                    } else {
                        SoundLogs.e(
                            "downloadMedia",
                            song.title.toString() + "-" + song.id + " track index - " + index + " start downloaded but not moved - " + song.tracks!![index].downloadId
                        )
                        // A failed move cancels the whole song, not just this track.
                        cancelAllRequest()
                    }
                }
                SoundLogs.i(
                    "downloadMedia",
                    song.title.toString() + "-" + song.id + " track index - " + index + " checkDownloadDone - " + song.tracks!![index].downloadId
                )
                checkDownloadDone()
            }.start()
        }
    }

    /**
     * Same flow as the track audio, using progress slot 4. When the file is already present it
     * returns before attaching an observer, so later signals on this asset are not handled by this
     * instance.
     */
    private fun downloadBgArt() {
        if (data.bgArt == null) return
        if (checkFile(destBgArtFile)) {
            SoundLogs.i(
                "downloadMedia",
                song.title.toString() + "-" + song.id + " BgArt already downloaded"
            )
            mapUpdatedProgress[4] = 100
            checkMediaAsset(
                destBgArtFile!!.name,
                destBgArtFile!!.absolutePath,
                data.id!!
            )
            data.bgArt!!.isDownloaded = true
            data.bgArt!!.localPath = destBgArtFile?.absolutePath
            song.bgArt?.isDownloaded = true
            song.bgArt?.localPath = destBgArtFile?.absolutePath
            return
        }

        Thread {
            data.bgArt!!.downloadId = download(
                data.bgArt!!.urlKey!!,
                sourceBgArtFile?.parent!!,
                sourceBgArtFile!!.name,
                data.bgArt!!.downloadStatusChanged
            )
            song.bgArt?.downloadId = data.bgArt!!.downloadId
            SoundLogs.i(
                "downloadMedia",
                this.song.title.toString() + "-" + this.song.id + " BgArt started downloaded - " + data.bgArt!!.downloadId
            )
        }.start()

        // Moves the art out of the per-song folder once Fetch signals it, unless this download has
        // already given up.
        data.bgArt!!.downloadStatusChanged.observeForever {
            if (errorStatusChanged.value == true) return@observeForever
            Thread {
                if (checkFile(sourceBgArtFile)) {
                    val moveFile = fileCopy.moveFile(sourceBgArtFile, destBgArtFile)
                    if (moveFile) {
                        checkMediaAsset(
                            destBgArtFile!!.name,
                            destBgArtFile!!.absolutePath,
                            this.data.id!!
                        )
                        data.bgArt!!.isDownloaded = true
                        data.bgArt!!.localPath = destBgArtFile?.absolutePath
                        song.bgArt?.isDownloaded = true
                        song.bgArt?.localPath = destBgArtFile?.absolutePath

                        App.instance?.songLibrary?.updateSong(song)

                        deleteRequest(data.bgArt!!.downloadId)
                        SoundLogs.i(
                            "downloadMedia",
                            this.song.title.toString() + "-" + this.song.id + " BgArt downloaded and moved - " + data.bgArt!!.downloadId
                        )
                    } else {
                        SoundLogs.e(
                            "downloadMedia",
                            this.song.title.toString() + "-" + this.song.id + " BgArt downloaded but not moved - " + data.bgArt!!.downloadId
                        )
                        cancelAllRequest()
                    }
                }
                SoundLogs.i(
                    "downloadMedia",
                    this.song.title.toString() + "-" + this.song.id + " BgArt checkDownloadDone - " + data.bgArt!!.downloadId
                )
                checkDownloadDone()
            }.start()
        }
    }

    /**
     * Same flow as downloadBgArt, using progress slot 3.
     */
    private fun downloadCover() {
        if (data.coverArt == null) return
        if (checkFile(destCoverArtFile)) {
            SoundLogs.i(
                "downloadMedia",
                this.song.title.toString() + "-" + this.song.id + " Cover already downloaded"
            )
            mapUpdatedProgress[3] = 100
            checkMediaAsset(
                destCoverArtFile!!.name,
                destCoverArtFile!!.absolutePath,
                data.id!!
            )
            data.coverArt!!.isDownloaded = true
            data.coverArt!!.localPath = destCoverArtFile?.absolutePath
            song.coverArt?.isDownloaded = true
            song.coverArt?.localPath = destCoverArtFile?.absolutePath
            return
        }

        Thread {
            data.coverArt!!.downloadId = download(
                data.coverArt!!.urlKey!!,
                sourceCoverArtFile?.parent!!,
                sourceCoverArtFile!!.name,
                data.coverArt!!.downloadStatusChanged
            )
            song.coverArt?.downloadId = data.coverArt!!.downloadId
            SoundLogs.i(
                "downloadMedia",
                this.song.title.toString() + "-" + this.song.id + " Cover started downloaded - " + data.coverArt!!.downloadId
            )
        }.start()

        data.coverArt!!.downloadStatusChanged.observeForever {
            if (errorStatusChanged.value == true) return@observeForever
            Thread {
                if (checkFile(sourceCoverArtFile)) {
                    val moveFile = fileCopy.moveFile(sourceCoverArtFile, destCoverArtFile)
                    if (moveFile) {
                        checkMediaAsset(
                            destCoverArtFile!!.name,
                            destCoverArtFile!!.absolutePath,
                            this.data.id!!
                        )
                        data.coverArt!!.isDownloaded = true
                        data.coverArt!!.localPath = destCoverArtFile?.absolutePath
                        song.coverArt?.isDownloaded = true
                        song.coverArt?.localPath = destCoverArtFile?.absolutePath

                        App.instance?.songLibrary?.updateSong(song)

                        deleteRequest(data.coverArt!!.downloadId)
                        SoundLogs.i(
                            "downloadMedia",
                            this.song.title.toString() + "-" + this.song.id + " Cover downloaded and moved - " + data.coverArt!!.downloadId
                        )
                    } else {
                        SoundLogs.e(
                            "downloadMedia",
                            this.song.title.toString() + "-" + this.song.id + " Cover downloaded but not moved - " + data.coverArt!!.downloadId
                        )
                        cancelAllRequest()
                    }
                }
                SoundLogs.i(
                    "downloadMedia",
                    this.song.title.toString() + "-" + this.song.id + " Cover checkDownloadDone - " + data.coverArt!!.downloadId
                )
                checkDownloadDone()
            }.start()
        }
    }

    /**
     * return inside the inline apply and forEachIndexed blocks exits downloadDone itself. The
     * first unfinished asset in the order background art, cover art, tracks, score and video
     * therefore ends the check without finalizing.
     */
    private fun downloadDone() {
        data.bgArt?.apply {
            if (!this.isDownloaded) {
                SoundLogs.e(
                    "downloadMedia",
                    this@DownloadMedia.song.title + "-" + this@DownloadMedia.song.id + " not downloadDone" + " BgArt"
                )
                return
            }
        }
        data.coverArt?.apply {
            if (!this.isDownloaded) {
                SoundLogs.e(
                    "downloadMedia",
                    this@DownloadMedia.song.title + "-" + this@DownloadMedia.song.id + " not downloadDone" + " coverArt"
                )
                return
            }
        }

        data.tracks?.forEachIndexed { index, data ->
            if (!data.isDownloaded) {
                SoundLogs.e(
                    "downloadMedia",
                    this.song.title + "-" + this.song.id + " not downloadDone" + " track index - " + index
                )
                return
            }
           // A track icon counts only when iconKey is non-blank, which matches the tracks that
           // downloadImageFile actually fetches.
           if(data.iconKey != null && data.iconKey!!.isNotBlank() && data.iconKey!!.isNotEmpty() && !data.isIconDownloaded) {
                SoundLogs.e(
                    "downloadMedia",
                    this.song.title + "-" + this.song.id + " not downloadDone" + " track index - " + index
                )
                return
            }
        }
        data.score?.apply {
            if (!this.isDownloaded) {
                SoundLogs.e(
                    "downloadMedia",
                    this@DownloadMedia.song.title + "-" + this@DownloadMedia.song.id + " not downloadDone" + " score"
                )
                return
            }
        }
        data.video?.apply {
            if (!this.isDownloaded) {
                SoundLogs.e(
                    "downloadMedia",
                    this@DownloadMedia.song.title + "-" + this@DownloadMedia.song.id + " not downloadDone" + " video"
                )
                return
            }
        }
        SoundLogs.i(
            "downloadMedia",
            this.song.title + "-" + this.song.id + " downloadDone"
        )
        // Every present asset has its flag set, so the song is finalized, once, by
        // checkAllDownloadDone.
        checkAllDownloadDone()
    }

    /**
     * Tracks without a usable iconKey are skipped, so downloadDone does not wait for their icon.
     */
    private fun downloadImageFile(index: Int, data: TrackDto) {
        if(data.iconKey == null || data.iconKey!!.isEmpty() || data.iconKey!!.isBlank()) {
            return
        }
        val sourceTrackIconFile = sourceTrackIconFile(index)
        // check if file exist in destination folder
        val destTrackIconFile = destTrackIconFile(index)
        // Icons get no fixed progress slot, so an icon that is already present adds nothing to
        // mapUpdatedProgress.
        if (!checkFile(destTrackIconFile)) {
            Thread {
                this.data.tracks!![index].downloadIconId =
                    download(
                        data.iconKey!!,
                        sourceTrackIconFile?.parent!!,
                        sourceTrackIconFile.name,
                        data.downloadIconKeyStatusChanged
                    )
                song.tracks!![index].downloadIconId = this.data.tracks!![index].downloadIconId
                SoundLogs.i(
                    "downloadMedia",
                    song.title.toString() + "-" + song.id + " track index - " + index + " start downloaded - " + song.tracks!![index].downloadIconId
                )
            }.start()
        } else {
            SoundLogs.i(
                "downloadMedia",
                song.title.toString() + "-" + song.id + " track index - " + index + " already downloaded"
            )
            checkMediaAsset(
                destTrackIconFile!!.name, destTrackIconFile.absolutePath, this.data.id!!
            )
            this.data.tracks!![index].isIconDownloaded = true
            this.data.tracks!![index].iconKeyLocalPath = destTrackIconFile.absolutePath
            song.tracks!![index].isIconDownloaded = true
            song.tracks!![index].iconKeyLocalPath = destTrackIconFile.absolutePath
        }

        // Works like the audio observer, but sets the icon flags and deletes downloadIconId.
        data.downloadIconKeyStatusChanged.observeForever {
            if (errorStatusChanged.value == true) return@observeForever
            Thread {
                if (checkFile(sourceTrackIconFile)) {
                    val moveFile = fileCopy.moveFile(sourceTrackIconFile, destTrackIconFile)
                    if (moveFile) {
                        checkMediaAsset(
                            destTrackIconFile!!.name,
                            destTrackIconFile.absolutePath,
                            this.data.id!!
                        )
                        this.data.tracks!![index].isIconDownloaded = true
                        this.data.tracks!![index].iconKeyLocalPath = destTrackIconFile.absolutePath
                        song.tracks!![index].isIconDownloaded = true
                        song.tracks!![index].iconKeyLocalPath = destTrackIconFile.absolutePath

                        App.instance?.songLibrary?.updateSong(song)

                        deleteRequest(this.data.tracks!![index].downloadIconId)
                        SoundLogs.i(
                            "downloadMedia",
                            song.title.toString() + "-" + song.id  + " track index - " + index + " downloaded and moved- " + song.tracks!![index].downloadId
                        )
                    } else {
                        SoundLogs.e(
                            "downloadMedia",
                            song.title.toString() + "-" + song.id + " track index - " + index + " start downloaded but not moved - " + song.tracks!![index].downloadId
                        )
                        cancelAllRequest()
                    }
                }
                SoundLogs.i(
                    "downloadMedia",
                    song.title.toString() + "-" + song.id + " track index - " + index + " checkDownloadDone - " + song.tracks!![index].downloadId
                )
                checkDownloadDone()
            }.start()
        }
    }

    /**
     * Same flow as downloadBgArt, using progress slot 1.
     */
    private fun downloadScore() {
        if (data.score == null) return
        if (checkFile(destScoreFile)) {
            SoundLogs.i(
                "downloadMedia",
                this.song.title.toString() + "-" + this.song.id + " score already downloaded"
            )
            mapUpdatedProgress[1] = 100
            checkMediaAsset(
                destScoreFile!!.name,
                destScoreFile!!.absolutePath,
                this.data.id!!
            )
            data.score!!.isDownloaded = true
            data.score!!.localPath = destScoreFile?.absolutePath
            song.score?.isDownloaded = true
            song.score?.localPath = destScoreFile?.absolutePath
            return
        }

        Thread {
            data.score!!.downloadId =
                download(
                    data.score!!.urlKey!!,
                    sourceScoreFile?.parent!!,
                    sourceScoreFile!!.name,
                    data.score!!.downloadStatusChanged
                )
            song.score?.downloadId = data.score!!.downloadId
            SoundLogs.i(
                "downloadMedia",
                this.song.title.toString() + "-" + this.song.id + " score start downloaded - " + data.score!!.downloadId
            )
        }.start()
        // Moves the score once Fetch signals it and then rechecks overall completion.
        data.score!!.downloadStatusChanged.observeForever {
            if (errorStatusChanged.value == true) return@observeForever
            Thread {
                if (checkFile(sourceScoreFile)) {
                    val moveFile = fileCopy.moveFile(sourceScoreFile, destScoreFile)
                    if (moveFile) {
                        checkMediaAsset(
                            destScoreFile!!.name,
                            destScoreFile!!.absolutePath,
                            data.id!!
                        )
                        data.score!!.isDownloaded = true
                        data.score!!.localPath = destScoreFile?.absolutePath
                        song.score?.isDownloaded = true
                        song.score?.localPath = destScoreFile?.absolutePath

                        App.instance?.songLibrary?.updateSong(song)

                        deleteRequest(data.score!!.downloadId)
                        SoundLogs.i(
                            "downloadMedia",
                            this.song.title.toString() + "-" + this.song.id + " score downloaded done and moved - " + data.score!!.downloadId

                        )
                    } else {
                        SoundLogs.e(
                            "downloadMedia",
                            this.song.title.toString() + "-" + this.song.id + " score downloaded done but not moved - " + data.score!!.downloadId
                        )
                        cancelAllRequest()
                    }
                }
                SoundLogs.i(
                    "downloadMedia",
                    this.song.title.toString() + "-" + this.song.id + " score checkDownloadDone - " + data.score!!.downloadId
                )
                checkDownloadDone()
            }.start()
        }
    }

    /**
     * Same flow as downloadBgArt, using progress slot 2.
     */
    private fun downloadVideo() {
        if (data.video == null) return
        if (checkFile(destVideoFile)) {
            SoundLogs.i(
                "downloadMedia",
                this.song.title.toString() + "-" + this.song.id + " video already downloaded"
            )
            mapUpdatedProgress[2] = 100
            checkMediaAsset(
                destVideoFile!!.name,
                destVideoFile!!.absolutePath,
                data.id!!
            )

            data.video!!.isDownloaded = true
            data.video!!.localPath = destVideoFile?.absolutePath
            song.video?.isDownloaded = true
            song.video?.localPath = destVideoFile?.absolutePath
            return
        }

        Thread {
            data.video!!.downloadId =
                download(
                    data.video!!.urlKey!!,
                    sourceVideoFile?.parent!!,
                    sourceVideoFile!!.name,
                    data.video!!.downloadStatusChanged
                )
            song.video?.downloadId = data.video!!.downloadId
            SoundLogs.i(
                "downloadMedia",
                this.song.title.toString() + "-" + this.song.id + " video downloaded start - " + data.video!!.downloadId
            )
        }.start()

        // Moves the video once Fetch signals it and then rechecks overall completion.
        data.video!!.downloadStatusChanged.observeForever {
            if (errorStatusChanged.value == true) return@observeForever
            Thread {
                if (checkFile(sourceVideoFile)) {
                    val moveFile = fileCopy.moveFile(sourceVideoFile, destVideoFile)
                    if (moveFile) {
                        checkMediaAsset(
                            destVideoFile!!.name,
                            destVideoFile!!.absolutePath,
                            data.id!!
                        )
                        data.video!!.isDownloaded = true
                        data.video!!.localPath = destVideoFile?.absolutePath
                        song.video?.isDownloaded = true
                        song.video?.localPath = destVideoFile?.absolutePath

                        App.instance?.songLibrary?.updateSong(song)

                        deleteRequest(data.video!!.downloadId)
                        SoundLogs.i(
                            "downloadMedia",
                            this.song.title.toString() + "-" + this.song.id + " video downloaded and moved - " + data.video!!.downloadId
                        )
                    } else {
                        SoundLogs.e(
                            "downloadMedia",
                            this.song.title.toString() + "-" + this.song.id + " video downloaded but not moved - " + data.video!!.downloadId
                        )
                        cancelAllRequest()
                    }

                }
                SoundLogs.i(
                    "downloadMedia",
                    this.song.title.toString() + "-" + this.song.id + " video checkDownloadDone - " + data.video!!.downloadId
                )
                checkDownloadDone()
            }.start()
        }
    }

    /**
     * Example: "songs/a b.mp3" becomes "songs_a_b.mp3". Keys that differ only by "/", " " or "_"
     * map to the same file name.
     */
    private fun getFormattedFileName(fileName: String): String {
        return fileName.replace("/", "_").replace(" ", "_")
    }

    /**
     * Every pause and resume helper skips an asset that is absent or already in the destination.
     * They use the id stored on the Song copy, and the !! throws when the Song lacks an asset that
     * the DTO has.
     */
    private fun pauseBgArt() {
        if (data.bgArt == null || checkFile(destBgArtFile)) return
        App.instance?.getFetchInstance()?.pause(song.bgArt!!.downloadId)
    }

    private fun pauseCoverArt() {
        if (data.coverArt == null || checkFile(destCoverArtFile)) return
        App.instance?.getFetchInstance()?.pause(song.coverArt!!.downloadId)
    }

    private fun pauseScore() {
        if (data.score == null || checkFile(destScoreFile)) return
        App.instance?.getFetchInstance()?.pause(song.score!!.downloadId)
    }

    /**
     * A track is paused whenever its audio is not yet in the destination, using the audio id
     * stored on the Song copy.
     */
    private fun pauseTracks() {
        data.tracks?.forEachIndexed { index, _ ->
            if (!checkFile(destTrackAudioFile(index))) {
                App.instance?.getFetchInstance()?.pause(song.tracks!![index].downloadId)
            }
        }
    }

    /**
     * Checks only that iconKey is non-null on the Song copy before pausing the icon request.
     */
    private fun pauseTracksIcons() {
        data.tracks?.forEachIndexed { index, _ ->
            if(song.tracks!![index].iconKey != null && !checkFile(destTrackIconFile(index))) {
                App.instance?.getFetchInstance()?.pause(song.tracks!![index].downloadIconId)
            }
        }
    }

    private fun pauseVideo() {
        if (data.video == null || checkFile(destVideoFile)) return
        App.instance?.getFetchInstance()?.pause(song.video!!.downloadId)
    }

    /**
     * removeObserver must run on the main thread, and callers include worker threads, so the
     * removal is posted to the main looper.
     */
    private fun removeAllFetchObserver() {
        Handler(Looper.getMainLooper()).post {
            App.instance?.downloadStartedData?.removeObserver(observerFetchProgress)
            App.instance?.downloadProgressData?.removeObserver(observerFetchComplete)
            App.instance?.downloadFailedData?.removeObserver(observerFetchError)
        }
    }

    private fun resumeBgArt() {
        if (data.bgArt == null || checkFile(destBgArtFile)) return
        App.instance?.getFetchInstance()?.resume(song.bgArt!!.downloadId)
    }

    private fun resumeCoverArt() {
        if (data.coverArt == null || checkFile(destCoverArtFile)) return
        App.instance?.getFetchInstance()?.resume(song.coverArt!!.downloadId)
    }

    private fun resumeScore() {
        if (data.score == null || checkFile(destScoreFile)) return
        App.instance?.getFetchInstance()?.resume(song.score!!.downloadId)
    }

    /**
     * Mirrors pauseTracks and resumes each track audio that is not yet in the destination.
     */
    private fun resumeTracks() {
        data.tracks?.forEachIndexed { index, _ ->
            if (!checkFile(destTrackAudioFile(index))) {
                App.instance?.getFetchInstance()?.resume(song.tracks!![index].downloadId)
            }
        }
    }

    /**
     * Mirrors pauseTracksIcons, resuming icon requests whose file is not yet in the destination.
     */
    private fun resumeTracksIcons() {
        data.tracks?.forEachIndexed { index, _ ->
            if(song.tracks!![index].iconKey != null && !checkFile(destTrackIconFile(index))) {
                App.instance?.getFetchInstance()?.resume(song.tracks!![index].downloadIconId)
            }
        }
    }

    private fun resumeVideo() {
        if (data.video == null || checkFile(destVideoFile)) return
        App.instance?.getFetchInstance()?.resume(song.video!!.downloadId)
    }

    /**
     * Called once per song, from checkAllDownloadDone.
     */
    private fun showCompletedNotification() {
        val soundPath: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val mPattern: LongArray =
            longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

        val notificationManager =
            (App.instance!!.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)) as NotificationManager

        // The channel is created only when it does not exist yet, so the settings below take
        // effect only at creation. Channels exist only from Android O on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Song downloaded done"
            val description = "description"
            var notificationChannel =
                notificationManager.getNotificationChannel("SoundPlayCompeleted")
            if (notificationChannel == null) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                notificationChannel = NotificationChannel("SoundPlayCompeleted", name, importance)
                notificationChannel.description = description
                notificationChannel.enableVibration(true)
                notificationChannel.lightColor = Color.GREEN
                notificationChannel.vibrationPattern = mPattern

                val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()

                notificationChannel.setSound(soundPath, audioAttributes)

                notificationManager.createNotificationChannel(notificationChannel)
            }
        }

        // The extras tell MainActivity that it was opened from this notification and which song it
        // refers to.
        val intent = Intent(App.instance!!.applicationContext, getClassName())
        val titleName: String =
            App.instance!!.applicationContext.resources.getString(R.string.app_name) + " Download"
        intent.putExtra("KEY_IS_FROM_PUSH_NOTIFICATION", true)
        intent.putExtra("title", song.title)
        intent.putExtra("contentId", song.id)
        intent.putExtra("songTitle", song.title)

        // Together these flags start MainActivity in a fresh task, replacing whatever task was on
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The time-based request code gives each notification its own PendingIntent, so earlier
        // ones keep their extras. FLAG_IMMUTABLE is required for PendingIntents from Android 12
        // on.
        val pendingIntent = PendingIntent.getActivity(
            App.instance!!.applicationContext,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val icon = BitmapFactory.decodeResource(
            App.instance!!.applicationContext.resources,
            R.mipmap.ic_launcher
        )
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(App.instance!!.applicationContext, "SoundPlayCompeleted")

        notificationBuilder.setSmallIcon(R.drawable.ic_pushnotification)
        notificationBuilder.setLargeIcon(icon)
        notificationBuilder.setContentTitle(titleName)

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText("${song.title} download completed")

        // attach the style to the builder once
        notificationBuilder.setStyle(bigTextStyle)
        notificationBuilder.setContentText("${song.title} download completed")

        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(soundPath)

        notificationBuilder.setVibrate(mPattern)
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH)
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setChannelId("SoundPlayCompeleted")
        val newNotification = notificationBuilder.build()
        // A time-based notification id lets each finished song show its own notification instead
        // of replacing the previous one.
        notificationManager.notify(System.currentTimeMillis().toInt(), newNotification)
    }

    /**
     * Returns the path where Fetch writes track audio, under the same formatted name that
     * destTrackAudioFile uses.
     */
    private fun sourceTrackAudioFile(index: Int): File? {
        if (data.tracks == null) return null
        val formattedFileName = getFormattedFileName(data.tracks!![index].key!!)
        return File(this.sourceRootDir, formattedFileName)
    }

    /**
     * Returns the path where Fetch writes the track icon, with the same "icon_" naming that
     * destTrackIconFile uses.
     */
    private fun sourceTrackIconFile(index: Int): File? {
        if (data.tracks == null) return null
        val formattedFileName = "icon_" + getFormattedFileName(URI.create(data.tracks!![index].iconKey!!).path)
        return File(this.sourceRootDir, formattedFileName)
    }

    /**
     * pauseDownload runs first, while the download ids are still registered, and posts PAUSED.
     * Only after that is status set to CANCELLED, the error flag raised and the requests deleted.
     * The Fetch observers stay attached.
     */
    fun cancelAllRequest() {
        SoundLogs.e(
            "downloadMedia",
            this@DownloadMedia.song.title + "-" + this@DownloadMedia.song.id + " cancelAllReuest"
        )

        pauseDownload(true)
        status = DownloadMediaStatus.CANCELLED
        errorStatusChanged.postValue(true)
        deleteAllRequest()
    }

    fun getCount(): Int {
        return count
    }

    /**
     * Exposed read-only; this class posts to it from worker threads.
     */
    val downloadStatusChanged: LiveData<DownloadMediaStatus>
        get() = _downloadStatusChanged

    fun getHandler(): Handler {
        return handler
    }

    /**
     * data.id!! throws if the DTO has no id.
     */
    val id: String
        get() = data.id!!

    val observerUpdateProgress: LiveData<UpdatedProgress>
        get() = _observerUpdateProgress

    /**
     * Setting PAUSED also stops every progress timer on its next tick. With updateEmitter false,
     * the new status is stored but not posted.
     */
    fun pauseDownload(updateEmitter: Boolean) {

        SoundLogs.i(
            "downloadMedia",
            this@DownloadMedia.song.title + "-" + this@DownloadMedia.song.id + " pauseDownload"
        )
        this.status = DownloadMediaStatus.PAUSED
        if (updateEmitter)
            this._downloadStatusChanged.postValue(this.status)

        this.pauseBgArt()
        this.pauseCoverArt()
        this.pauseVideo()
        this.pauseScore()
        this.pauseTracks()
        this.pauseTracksIcons()
    }

    /**
     * The work runs on a new thread. RUNNING is set before calculateProgress1, so the new timer's
     * immediate first tick computes progress instead of cancelling.
     */
    fun resumeDownload() {
        SoundLogs.i(
            "downloadMedia",
            this@DownloadMedia.song.title + "-" + this@DownloadMedia.song.id + " resumeDownload"
        )

        Thread {
            this.status = DownloadMediaStatus.RUNNING
            this._downloadStatusChanged.postValue(DownloadMediaStatus.RUNNING)
            this.calculateProgress1()
            this.resumeBgArt()
            this.resumeCoverArt()
            this.resumeVideo()
            this.resumeScore()
            this.resumeTracks()
            this.resumeTracksIcons()
        }.start()
    }

    fun setCount(count: Int) {
        this.count = count
    }

    /**
     * Must run on the main thread, because addAllFetchObserver and the asset methods call
     * observeForever. The Fetch observers are attached before anything is enqueued so that no
     * completion event is missed.
     */
    fun startDownload() {
        this.addAllFetchObserver()
        this@DownloadMedia.downloadVideo()
        this@DownloadMedia.downloadScore()
        // For each track the icon is handled before the audio. Both start their enqueue on worker
        // threads, so Fetch may receive the requests in any order.
        this@DownloadMedia.data.tracks?.forEachIndexed { index, dto ->
            this@DownloadMedia.downloadImageFile(index, dto)
            this@DownloadMedia.downloadAudioFile(index, dto)
        }
        this@DownloadMedia.downloadBgArt()
        this@DownloadMedia.downloadCover()
        this.status = DownloadMediaStatus.RUNNING

        // Runs after the download* methods so that assets already in place have localPath set and
        // report full progress.
        this.calculateTotalProgress()
        SoundLogs.i(
            "downloadMedia",
            song.title.toString() + "-" + song.id + " checkDownloadDone from Start"
        )
        // If every asset was already present, this check finalizes the song right away.
        this.checkDownloadDone()

        // myLooper() is null on a thread without a looper, and the !! would then throw.
        val looper = Looper.myLooper()
        // After one second RUNNING is posted again, but only if the song has not already finished.
        Handler(looper!!).postDelayed({
            if (downloadNotFinished) {
                this._downloadStatusChanged.postValue(DownloadMediaStatus.RUNNING)
            }
        }, 1000)

        // Started after status became RUNNING, so its first tick computes progress instead of
        // cancelling the timer.
        this.calculateProgress1()
    }

    /**
     * The activity that the completion notification opens.
     */
    private fun getClassName(): Class<*> {
        return MainActivity::class.java
    }
}
