/*
 * Keeps app-wide state in one Application object: the Room database and the libraries built over
 * it, the signed-in user, tokens and REST client, the LiveData holders that screens observe, and
 * upload bookkeeping. onCreate sets the static instance first. It then loads tokens and server
 * config, opens the database, and starts Fetch downloads and messaging. Last, it resumes song and
 * screen-recording uploads on a background thread. Uploads are queued through WorkManager by
 * enqueueUpload and followed by observers, while uploadVideoRecording and uploadRecordedSong post
 * the results to the server. Fetch download events reach the download LiveData holders through
 * DownloadListener.
 */
package com.lanlevia.app

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.audio.AmplitudesApplyTask
import app.audio.AssignmentCheckCallback
import app.audio.AudioModeRetryTask
import app.audio.DeleteUserObserver
import app.audio.DownloadCompletedTask
import app.audio.DownloadProgressTask
import app.audio.LibraryInitTask
import app.audio.ScreenRecordingUploadObserver
import app.audio.SongIdWorkObserver
import app.audio.SongWorkObserver
import app.audio.SongDownloadFinishTask
import app.audio.SongUploadChecker
import app.crash.CrashReporter
import app.storage.Sink
import com.lanlevia.app.model.MediaAssetLibrary
import com.lanlevia.app.model.Quiz
import com.lanlevia.app.model.ScreenRecordingLibrary
import com.lanlevia.app.model.SongDetailDto
import com.lanlevia.app.model.SongListLibrary
import com.lanlevia.app.model.TrackAmplitudesLibrary
import com.lanlevia.app.model.UploadedSongProgress
import com.lanlevia.app.model.database.AppDatabase
import com.lanlevia.app.model.database.VideoRecordingDto
import com.lanlevia.app.model.database.entity.CoachMarks
import com.lanlevia.app.model.database.entity.ScreenRecording
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.model.repository.Pubnub
import com.lanlevia.app.model.repository.VendorI
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.model.repository.retrofit.RestClient
import com.lanlevia.app.model.repository.retrofit.RetrofitInstance
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.lanlevia.app.view.activity.PlayerActivity
import com.lanlevia.app.view.service.UploadFileWorkManager
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.AbstractFetchListener
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Collections

/**
 * The Application: holds the database, the libraries over it, the signed-in user, tokens and
 * server config, the shared LiveData holders and the upload bookkeeping.
 */
class App : Application(), androidx.work.Configuration.Provider {

    // database and stores
    @JvmField var database: AppDatabase? = null
    @JvmField var songLibrary: SongListLibrary? = null
    @JvmField var screenRecordingLibrary: ScreenRecordingLibrary? = null
    @JvmField var mediaAssetLibrary: MediaAssetLibrary? = null
    @JvmField var trackAmplitudesLibrary: TrackAmplitudesLibrary? = null

    // activity tracking
    @JvmField var currentActivity: Activity? = null
    /**
     * This is true between an activity's onResume and onPause, as ActivityTracker keeps it.
     */
    @JvmField var isAppVisible: Boolean = false

    // signed-in user and session
    @JvmField var currentUser: User? = null
    @JvmField var isLoggedIn: Boolean = false
    /**
     * Because this is an AnyThreadLiveData, a write from a network thread is readable at once
     * through value.
     */
    @JvmField val logoutState: MutableLiveData<Boolean> = AnyThreadLiveData()
    @JvmField val expiresData: MutableLiveData<Long> = AnyThreadLiveData()

    // tokens and server config
    @JvmField var accessToken: String? = null
    @JvmField var refreshToken: String? = null
    @JvmField var restClient: RestClient? = null
    @JvmField var superAdminRestClient: RestClient? = null
    @JvmField var apiUrl: String? = null
    @JvmField var apiHeaderKey: String? = null
    @JvmField var sslPinningHash: String? = null
    /**
     * Holds the saved Key_Ui_Url preference, which getUiUrl and getUiRedirectLink return.
     */
    @JvmField var oldUrl: String? = null

    // messaging
    @JvmField var pubnub: VendorI? = null

    // coach marks and UI locks
    @JvmField var coachMarks: CoachMarks? = null
    @JvmField var coachMarkInProgress: Boolean = false
    @JvmField var isCoachMarkShowing: Boolean = false
    @JvmField val connectivityStateData = MutableLiveData<Boolean>()
    @JvmField val sessionStateData = MutableLiveData<Boolean>()
    @JvmField val loginStateData = MutableLiveData<Boolean>()
    @JvmField var isClickLocked: Boolean = false
    @JvmField var recorderActive: Boolean = false
    @JvmField var isTokenRefreshing: Boolean = false
    /**
     * Set by launchPlayerActivity to block a second launch. In this class, only resetAppState sets
     * it back to false.
     */
    @JvmField var isPlayerLaunching: Boolean = false

    // Set when a song's detail loads (SongDetailLoadTask).
    var currentSong: Song? = null

    // quiz state
    @JvmField var quiz: Quiz? = null

    // downloads
    @JvmField var fetchInstance: Fetch? = null
    @JvmField val downloadStartedData = MutableLiveData<Download>()
    @JvmField val downloadProgressData = MutableLiveData<Download>()
    @JvmField val downloadFailedData = MutableLiveData<Download>()
    @JvmField val errorMessageData = MutableLiveData<String>()

    // uploads
    @JvmField val uploadingSongIds: MutableSet<String> = Collections.synchronizedSet(HashSet())
    /**
     * Holds the ids with an upload in flight. uploadVideo adds an id before starting, and
     * uploadVideoRecording removes it on success or error, so one recording is not queued twice.
     * Both sets are synchronized because they are used from the start-up thread and from network
     * callbacks.
     */
    @JvmField val uploadingVideoIds: MutableSet<String> = Collections.synchronizedSet(HashSet())
    @JvmField val uploadProgressData = MutableLiveData<UploadedSongProgress>()
    @JvmField val uploadCompletedData = MutableLiveData<Boolean>()

    // audio
    @JvmField var audioFocusManager: AudioManager? = null
    @JvmField val volumeLevelData = MutableLiveData<Int>()

    // WorkManager starts on demand with this configuration (the library's own start-up provider is not merged in)
    override fun getWorkManagerConfiguration(): androidx.work.Configuration = androidx.work.Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, so that code reached during the rest of onCreate and reading
        // App.instance or App.app finds this object.
        instance = this
        app = this
        // The crash sink buffers entries in memory and writes them out only on flush.
        CrashReporter(object : Sink<String> {
            private val entries = ArrayList<String?>()
            override fun add(item: String?) {
                entries.add(item)
            }

            override fun flush() {
                // For example, entries "x" and "y" append "x\ny\n" to crash_reports.txt in
                // filesDir. The buffer is then emptied, so the next flush does not write them
                // again.
                File(filesDir, "crash_reports.txt").appendText(entries.joinToString("\n", postfix = "\n"))
                entries.clear()
            }
        })
        registerActivityLifecycleCallbacks(ActivityTracker())
        audioFocusManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        loadTokens()
        loadServerConfig()
        initDatabase()
        // Fetch runs at most three downloads at once.
        fetchInstance = Fetch.Impl.getInstance(FetchConfiguration.Builder(this).setDownloadConcurrentLimit(3).build())
        fetchInstance?.addListener(DownloadListener())
        pubnub = Pubnub.getInstance()
        // observeForever keeps this observer registered for the life of the process.
        pubnub?.getUserDeletedObserver()?.observeForever(DeleteUserObserver(this))
        // A local PasswordChanged broadcast calls a(true) on a new DeleteUserObserver, the same
        // type that observes the user-deleted LiveData above.
        LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = DeleteUserObserver(this@App).a(true)
        }, IntentFilter("PasswordChanged"))
        // Upload resumption runs off the main thread, after the database and libraries have been
        // set up above.
        Thread {
            SongUploadChecker(this).run()
            // uploadVideo ignores ids already in uploadingVideoIds, so a recording already being
            // uploaded is not queued again.
            screenRecordingLibrary?.getList()?.forEach { uploadVideo(it.id) }
        }.start()
    }

    /**
     * (Re)opens the database and rebuilds everything read from it: libraries, coach marks and the
     * current user.
     */
    fun initDatabase() {
        // Destroys any earlier instance first, so a repeated call reopens the database instead of
        // reusing the old handle.
        AppDatabase.destroyInstance()
        database = AppDatabase.getAppDatabase(this)
        LibraryInitTask(this).run()
        // When no coach-mark row is stored, a new CoachMarks is used, so coachMarks is non-null
        // after this as long as the database opened.
        coachMarks = database?.coachMarksDao()?.getCoachMarksList()?.firstOrNull() ?: CoachMarks()
        // This is null when the user table is empty.
        currentUser = database?.userDao()?.getUserList()?.firstOrNull()
    }

    fun getDatabase(): AppDatabase? = database

    fun getSongLibrary(): SongListLibrary? = songLibrary

    fun getCurrentUser(): User? {
        // Re-reads the first user row on each call and refreshes the cached currentUser with it.
        currentUser = database?.userDao()?.getUserList()?.firstOrNull()
        return currentUser
    }

    fun setLoggedIn(loggedIn: Boolean) {
        isLoggedIn = loggedIn
    }

    fun setCoachMarkShowing(ready: Boolean) {
        isCoachMarkShowing = ready
    }

    fun saveCoachMarks() {
        val marks = coachMarks ?: return
        val dao = database?.coachMarksDao() ?: return
        // An empty table gets an insert, and an existing row is updated, so there is never more
        // than the one row this class reads back.
        if (dao.getCoachMarksList().isEmpty()) dao.insertAll(marks) else dao.update(marks)
    }

    fun deleteRecursively(dir: File) {
        dir.deleteRecursively()
    }

    // tokens

    fun saveTokens(access: String, refresh: String) {
        accessToken = access
        refreshToken = refresh
        // Tokens are kept both in memory and in preferences, and loadTokens restores them at
        // start-up.
        val prefs = SharedPrefsHelper.getInstance(this)
        prefs?.save("KeyAccessToken", access)
        prefs?.save("KeyRefreshToken", refresh)
    }

    fun saveTokensWithExpiry(access: String, refresh: String, expires: Long) {
        saveTokens(access, refresh)
        // The expiry is only written here, under KeyExpires, next to the two tokens.
        SharedPrefsHelper.getInstance(this)?.save("KeyExpires", expires)
    }

    fun loadTokens() {
        val prefs = SharedPrefsHelper.getInstance(this)
        accessToken = prefs?.get<String>("KeyAccessToken")
        refreshToken = prefs?.get<String>("KeyRefreshToken")
    }

    fun getAccessToken(): String? = accessToken

    fun getRefreshToken(): String? = refreshToken

    fun postLogoutState(state: Boolean) {
        // logoutState is an AnyThreadLiveData, so this can be called from any thread.
        logoutState.value = state
    }

    /**
     * Clears the tokens and the session state; the UI and service half is LogoutHelper.logout,
     * which callers run right after.
     */
    fun logout() {
        // This also removes KeyExpires. currentUser and the user row stay; clearUserData removes
        // those.
        accessToken = null
        refreshToken = null
        val prefs = SharedPrefsHelper.getInstance(this)
        prefs?.delete("KeyAccessToken")
        prefs?.delete("KeyRefreshToken")
        prefs?.delete("KeyExpires")
    }

    fun clearUserData() {
        database?.userDao()?.deleteAll()
        currentUser = null
        quiz = null
    }

    fun resetAppState() {
        // Both upload sets are emptied, so later uploadSong or uploadVideo calls for the same ids
        // will queue them again.
        isCoachMarkShowing = false
        isClickLocked = false
        coachMarkInProgress = false
        recorderActive = false
        isPlayerLaunching = false
        uploadingSongIds.clear()
        uploadingVideoIds.clear()
    }

    // server config

    /**
     * Reads the region config the region observers saved and rebuilds the regional REST client.
     */
    fun loadServerConfig() {
        val prefs = SharedPrefsHelper.getInstance(this)
        apiUrl = prefs?.get<String>("Key_Api_Url")
        oldUrl = prefs?.get<String>("Key_Ui_Url")
        sslPinningHash = prefs?.get<String>("Key_Ssl_Pinning")
        // With no saved API URL, this returns early and leaves restClient as it was.
        val url = apiUrl ?: return
        // An empty saved pin is passed as null, the same as no pin.
        val pin = sslPinningHash?.ifEmpty { null }
        // Only the host part of the API URL is passed along with the pin.
        restClient = RetrofitInstance(url, Uri.parse(url).host, pin).getRetrofitInstance()
            .create(RestClient::class.java)
    }

    fun getRestClient(): RestClient? = restClient

    /**
     * Returns "" when no API URL has been loaded.
     */
    fun getApiBaseUrl(): String = apiUrl ?: ""

    fun getUiUrl(): String? = oldUrl

    /**
     * trimEnd removes every trailing slash, so "abc//" gives "abc".
     */
    fun getUiRedirectLink(): String? = oldUrl?.trimEnd('/')

    // downloads

    fun getFetchInstance(): Fetch? = fetchInstance

    // songs

    fun checkMediaAsset(key: String?, localPath: String?, bundleId: String?) {
        // All three values are required, and if any is null the call does nothing.
        if (key != null && localPath != null && bundleId != null) {
            mediaAssetLibrary?.checkMediaAsset(key, localPath, bundleId)
        }
    }

    /**
     * For example, "a/b c" becomes "a_b_c".
     */
    fun sanitizeFileName(key: String): String = key.replace("/", "_").replace(" ", "_")

    /**
     * Loads the server amplitudes of a song and stores them for its tracks.
     */
    fun trackAmplitudes2(songId: String) {
        BundleUploadRepository().trackAmplitudes(songId, object : OnCallExecuted<AmplitudesTrackDto> {
            override fun onResponse(response: AmplitudesTrackDto) {
                // The song is looked up when the response arrives. If it has been deleted by then,
                // the amplitudes are dropped.
                val song = songLibrary?.getSong(songId) ?: return
                AmplitudesApplyTask(song, response, this@App).run()
            }
        })
    }

    /**
     * Deletes the song's local files whose media asset no other bundle still uses.
     */
    fun deleteSongFiles(song: Song): Boolean {
        // Collects pairs of storage key and local path for every file the song may own: each
        // track, its icon, and the five art fields.
        val files = ArrayList<Pair<String?, String?>>()
        song.tracks?.forEach {
            files.add(Pair(it.key, it.localPath))
            files.add(Pair(it.iconKey, it.iconKeyLocalPath))
            it.key?.let { key -> trackAmplitudesLibrary?.isMediaAssetDeleted(key, song.id) }
        }
        // A null art field adds a pair of nulls, which the loop below skips.
        listOf(song.video, song.score, song.coverArt, song.bgArt, song.shareImage).forEach {
            files.add(Pair(it?.key, it?.localPath))
        }
        for ((key, path) in files) {
            // A pair is deleted only when both key and path are set and isMediaAssetDeleted does
            // not return false. With no mediaAssetLibrary the result is null, so the file is
            // deleted.
            if (key != null && path != null && mediaAssetLibrary?.isMediaAssetDeleted(File(path).name, song.id) != false) {
                File(path).delete()
            }
        }
        // The song row is removed whatever happened to its files, and the method always returns
        // true.
        songLibrary?.deleteSong(song)
        return true
    }

    fun deleteSong(song: Song) {
        deleteSongFiles(song)
    }

    fun deleteOtherDownloadedSongs(assignmentId: String, songId: String) {
        val library = songLibrary ?: return
        // For example, with downloaded songs A, B and C for the assignment and songId B, A and C
        // are deleted and B is kept.
        for (song in library.getDownloadedSongForAssignment(assignmentId)) {
            if (song.id != songId) deleteSong(song)
        }
    }

    fun markSongViewed(id: String) {
        val song = songLibrary?.getSong(id) ?: return
        song.isNew = false
        songLibrary?.updateSong(song)
    }

    fun launchPlayerActivity(context: Context) {
        // Repeated calls do nothing until isPlayerLaunching is reset.
        if (isPlayerLaunching) return
        isPlayerLaunching = true
        context.startActivity(Intent(context, PlayerActivity::class.java))
    }

    // audio

    fun requestAudioFocus() {
        // Focus changes reach the recorder screens through volumeLevelData (postVolumeLevel).
        audioFocusManager?.requestAudioFocus({ postVolumeLevel(it) }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }

    fun postVolumeLevel(level: Int) {
        // Each call posts an AudioModeRetryTask to the main looper, so the focus callback's thread
        // does not matter.
        Handler(Looper.getMainLooper()).post(AudioModeRetryTask(this, level))
    }

    // uploads

    fun uploadSong(songId: String) {
        // Needs a stored song with a recorded track that has a local path; otherwise nothing is
        // queued.
        val song = songLibrary?.getSong(songId) ?: return
        val path = song.tracks?.firstOrNull { it.recordedTrack }?.localPath ?: return
        // add returns false when the id is already present, which stops a second upload of the
        // same song.
        if (!uploadingSongIds.add(songId)) return
        enqueueUpload(path, songId, song.assignmentId, SongWorkObserver(this, song))
    }

    fun uploadVideo(id: String) {
        val recording = screenRecordingLibrary?.get(id) ?: return
        // A missing recording, or one already in uploadingVideoIds, is ignored.
        if (!uploadingVideoIds.add(id)) return
        // A file uploaded before the app stopped goes straight to the submit step.
        if (recording.uploadKey != null) uploadVideoRecording(recording)
        else enqueueUpload(recording.urlPath!!, id, null, ScreenRecordingUploadObserver(this, id, recording))
    }

    /**
     * Queues the file upload work and hands its WorkInfo to observer (on the main thread).
     */
    fun enqueueUpload(path: String, id: String?, assignmentId: String?, observer: Observer<WorkInfo>) {
        // The path, id and assignment id reach the worker as input data under these three keys.
        val data = Data.Builder().putString("UPLOAD_FILE_URL", path).putString("UPLOAD_SONG_ID", id)
            .putString("UPLOAD_ASSIGNMENT_ID", assignmentId).build()
        val request = OneTimeWorkRequest.Builder(UploadFileWorkManager::class.java).setInputData(data).build()
        val workManager = WorkManager.getInstance(this)
        workManager.enqueue(request)
        // LiveData.observeForever must be called on the main thread, and enqueueUpload is also
        // called from the start-up thread, so the registration is posted there.
        Handler(Looper.getMainLooper()).post { workManager.getWorkInfoByIdLiveData(request.id).observeForever(observer) }
    }

    /**
     * Posts the uploaded video as the user's video recording of its song; the local row then leaves My Work.
     */
    fun uploadVideoRecording(recording: ScreenRecording) {
        // originalBundleId falls back to bundleId when the recording has no parent bundle, and the
        // duration is sent as a decimal number.
        val json = JSONObject().put("title", recording.title).put("notes", recording.notes)
            .put("videoKey", recording.uploadKey).put("bundleId", recording.bundleId)
            .put("originalBundleId", recording.parentBundleId ?: recording.bundleId)
            .put("userTenantId", currentUser?.userTenantId).put("duration", recording.duration.toDouble())
        BundleUploadRepository().submitVideoRecordings(json, object : OnCallExecuted<VideoRecordingDto> {
            override fun onResponse(response: VideoRecordingDto) {
                // On success, the local row is removed, the id is released, and progress 100 is
                // reported before uploadCompletedData fires.
                screenRecordingLibrary?.delete(recording.id)
                uploadingVideoIds.remove(recording.id)
                notifyUploadProgress(this@App, recording.id, 100, null)
                uploadCompletedData.postValue(true)
            }

            override fun onError(error: String?) {
                // On failure, only the id is released, so a later uploadVideo call can try again.
                uploadingVideoIds.remove(recording.id)
            }
        })
    }

    fun postUploadProgressIfValid(id: String?, progress: Int, assignmentId: String?) {
        // A null id is dropped, and no progress is posted.
        if (id == null) return
        val item = UploadedSongProgress()
        item.id = id
        item.progress = progress
        item.assignmentId = assignmentId
        postProgress(item)
    }

    fun postProgress(progress: UploadedSongProgress) {
        // postValue lets upload workers and callbacks report progress from any thread.
        uploadProgressData.postValue(progress)
    }

    fun onSongSubmitted(song: Song, songDetail: SongDetailDto) {
        // This hands off to showSubmitSuccess, which runs SongDownloadFinishTask on a new thread.
        showSubmitSuccess(this, song, songDetail)
    }

    /**
     * Hands Fetch's download events to the download LiveData holders on the main thread.
     */
    private inner class DownloadListener : AbstractFetchListener() {
        /**
         * A single main-looper handler is shared by all callbacks of this listener.
         */
        private val handler = Handler(Looper.getMainLooper())

        override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
            handler.post(DownloadProgressTask(download, this@App))
        }

        override fun onCompleted(download: Download) {
            handler.post(DownloadCompletedTask(this@App, download))
        }

        override fun onError(download: Download, error: Error, throwable: Throwable?) {
            downloadFailedData.value = download
        }
    }

    private class ActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            instance?.currentActivity = activity
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            // Resuming also sets currentActivity, so it points at the foreground activity after
            // returning from another one.
            instance?.currentActivity = activity
            instance?.isAppVisible = true
        }

        override fun onActivityPaused(activity: Activity) {
            instance?.isAppVisible = false
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            // currentActivity is cleared only if it is still this activity. If A is destroyed
            // after B was created, currentActivity stays B.
            if (instance?.currentActivity === activity) instance?.currentActivity = null
        }
    }

    /**
     * LiveData whose value is set at once from any thread: the OkHttp threads of
     * TokenRefreshInterceptor read it right after writing it.
     */
    private class AnyThreadLiveData<T> : MutableLiveData<T>() {
        /**
         * The field is volatile so that a value written on one thread is seen by getValue on
         * another.
         */
        @Volatile
        private var current: T? = null

        override fun setValue(value: T?) {
            current = value
            // LiveData.setValue throws off the main thread, so other threads fall back to
            // postValue while current is updated at once.
            if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else super.postValue(value)
        }

        override fun postValue(value: T?) {
            current = value
            super.postValue(value)
        }

        /**
         * Returns the last value written, even when the posted update has not yet been delivered
         * to observers.
         */
        override fun getValue(): T? = current
    }

    companion object {
        /**
         * Both instance and app are set to the same object in onCreate.
         */
        @JvmField
        var instance: App? = null

        @JvmField
        var app: App? = null

        @JvmStatic
        fun getInstance(): App? = instance

        /**
         * Posts the recording of the song's parent bundle: its tracks, the recorded one under the uploaded keys.
         */
        @JvmStatic
        fun uploadRecordedSong(app: App, song: Song) {
            // Builds one JSON entry per track. The recorded track takes the song's uploaded keys,
            // and the other tracks keep their own.
            val tracks = JSONArray()
            song.tracks?.forEach {
                tracks.put(JSONObject().put("title", it.title).put("type", it.type).put("duration", it.duration)
                    .put("key", if (it.recordedTrack) song.uploadKey else it.key)
                    .put("iconKey", if (it.recordedTrack) song.uploadKeyTrackImage else it.iconKey))
            }
            val json = JSONObject().put("title", song.title).put("notes", song.notes).put("saveAsNew", song.saveAsNew)
                .put("tracks", tracks)
            val repository = BundleUploadRepository()
            // parentBundleId must be non-null, because it is asserted with `!!`.
            repository.uploadRecordedSong(song.parentBundleId!!, json, AssignmentCheckCallback(song, app, repository))
        }

        @JvmStatic
        fun enqueueRecordingIconUpload(app: App, song: Song) {
            // Uploads the track image with no song or assignment id in the work input, and passes
            // the song id to the observer instead. trackImagePath must be non-null.
            app.enqueueUpload(song.trackImagePath!!, null, null, SongIdWorkObserver(app, song.id, song))
        }

        @JvmStatic
        fun showSubmitSuccess(app: App, song: Song, songDetail: SongDetailDto) {
            // SongDownloadFinishTask runs on its own new thread.
            Thread(SongDownloadFinishTask(app, songDetail, song)).start()
        }

        @JvmStatic
        fun notifyUploadProgress(app: App, id: String, progress: Int, assignmentId: String?) {
            // A null id is dropped there, and otherwise a progress item is posted.
            app.postUploadProgressIfValid(id, progress, assignmentId)
        }
    }
}
