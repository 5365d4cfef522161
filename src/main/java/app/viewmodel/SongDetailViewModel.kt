/*
 * Drives a song detail screen. A SongDetailCallback reply is checked against the song library and
 * DownloadManager to tell whether the song is downloaded, downloading or neither, and song,
 * songDetailData and downloadStatus are set to match. For a running download,
 * registerMediaObservers forwards that DownloadMedia's LiveData here, and the removal closures it
 * stores run on re-registration and in onCleared. checkNetworkAndDownload gates startDownload on
 * the cellular preference and connectivity.
 */
package app.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.audio.core.AnalyticsTracker
import app.audio.core.AudioDeviceManager
import app.audio.core.NetworkHelper
import app.audio.mixer.SongPlayer
import com.google.gson.GsonBuilder
import com.lanlevia.app.App
import com.lanlevia.app.model.DownloadMedia
import com.lanlevia.app.model.IPlayerLoader
import com.lanlevia.app.model.SongDetailDto
import com.lanlevia.app.model.SongListLibrary
import com.lanlevia.app.model.TrackDto
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.download.DownloadManager
import com.lanlevia.app.model.download.DownloadMediaStatus
import com.lanlevia.app.model.repository.IBundleUploadRepository
import com.lanlevia.app.model.repository.retrofit.ErrorModel
import com.lanlevia.app.model.repository.retrofit.ErrorResponse
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.model.soundlog.SoundLogs
import com.lanlevia.app.model.utils.SharedPrefsHelper

class SongDetailViewModel(application: Application) : AndroidViewModel(application),
    IPlayerLoader {
    /**
     * Last SongDetailDto from the service; startDownload scans its tracks, and the callback reads
     * its id, title and artist.
     */
    @JvmField var songDetail: SongDetailDto? = null
    @JvmField var songId: String? = null
    /**
     * When true, a successful reply replaces songId with the reply's id; when false, an error
     * reply falls back to a downloaded library copy of songId.
     */
    @JvmField var isSongIdFixed = false
    @JvmField var songTitle: String? = null
    @JvmField var songArtist: String? = null

    var bundleUploadRepository: IBundleUploadRepository? = null

    @JvmField var isDownloadPending = false

    /**
     * Must be set before checkNetworkAndDownload, startDownload, logDownloadEvent or
     * startPlayerScreen, since each dereferences it with !!.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField var context: Context? = null
    @JvmField var analyticsTracker: AudioDeviceManager? = null
    @JvmField val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    @JvmField val song: MutableLiveData<Song> = MutableLiveData<Song>()
    @JvmField val songDetailData: MutableLiveData<SongDetailDto> = MutableLiveData<SongDetailDto>()
    @JvmField val errorData: MutableLiveData<ErrorResponse> = MutableLiveData<ErrorResponse>()
    @JvmField val downloadProgress: MutableLiveData<Int> = MutableLiveData<Int>()
    @JvmField val downloadStatus: MutableLiveData<DownloadMediaStatus> =
        MutableLiveData<DownloadMediaStatus>()
    /**
     * Set when the CELLULAR_DATA_SETTING value comes back null.
     */
    @JvmField val needsNetworkPrompt: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Set when there is no network, or only cellular while the stored preference is false.
     */
    @JvmField val showDataWarning: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Registro os observers nos callbacks chamados da classe em downloadMedia
     */
    fun registerMediaObservers(downloadMedia: DownloadMedia) {
        // Detaches the previously observed DownloadMedia first, so at most one download feeds this
        // ViewModel.
        removeMediaObservers()
        val progressObserver = DownloadProgressObserver(this)
        val statusObserver = DownloadStatusObserver(this)
        val errorObserver = DownloadErrorObserver(this)
        // observeForever has no lifecycle owner, so each observer stays attached until
        // removeObserver is called for it.
        downloadMedia.observerUpdateProgress.observeForever(progressObserver)
        downloadMedia.downloadStatusChanged.observeForever(statusObserver)
        downloadMedia.errorStatusChanged.observeForever(errorObserver)
        // The closures capture the exact DownloadMedia and observer pair, because removal needs
        // the same instances that were added.
        mediaObserverRemovals.add { downloadMedia.observerUpdateProgress.removeObserver(progressObserver) }
        mediaObserverRemovals.add { downloadMedia.downloadStatusChanged.removeObserver(statusObserver) }
        mediaObserverRemovals.add { downloadMedia.errorStatusChanged.removeObserver(errorObserver) }
    }

    private val mediaObserverRemovals = mutableListOf<() -> Unit>()

    private fun removeMediaObservers() {
        // Running and then clearing the list means a second call does not remove the same
        // observers twice.
        mediaObserverRemovals.forEach { it() }
        mediaObserverRemovals.clear()
    }

    override fun onCleared() {
        // The forever observers were constructed with this ViewModel, so they are detached here
        // when it is cleared.
        removeMediaObservers()
        super.onCleared()
    }

    /**
     * Controlamos aqui se o donload pode iniciar ou está pendente por falta de internet no dispositivo
     */
    fun checkNetworkAndDownload() {
        val sharedPrefs = SharedPrefsHelper.getInstance(context!!)
        // A null result, whether the helper is null or the stored value is null, sends the flow to
        // needsNetworkPrompt.
        val dataDonwloadPref = sharedPrefs?.get("CELLULAR_DATA_SETTING") as Boolean?

        if (dataDonwloadPref == null) {
            needsNetworkPrompt.setValue(true)
        } else if (NetworkHelper.isWifiConnected(context!!)) {
            startDownload()
        } else if (NetworkHelper.isCellularConnected(context!!) && dataDonwloadPref == true) {
            startDownload()
        } else {
            showDataWarning.setValue(true)
        }
    }

    /**
     * Inicia a transferência
     */
    fun startDownload() {
        // Checked again because this public method can be called directly, not only from
        // checkNetworkAndDownload.
        if (!NetworkHelper.isCellularConnected(context!!) && !NetworkHelper.isWifiConnected(
                context!!
            )
        ) {
            showDataWarning.setValue(true)
            return
        }

        // A single track with null or empty media fails the whole bundle; a null songDetail or a
        // null track list passes.
        var hasError = false
        if (songDetail != null) {
            val tracklist: List<TrackDto>? = songDetail!!.tracks
            if (tracklist != null) {
                for (track in tracklist) {
                    if (TextUtils.isEmpty(track.media)) {
                        hasError = true
                    }
                }
            }
        }

        //checks here if any tracklist in songDetail object is with blank media
        if (hasError) {
            // The error is built locally so the same errorData observer that shows service
            // errors shows this one.
            val response: ErrorResponse = ErrorResponse()
            val model: ErrorModel = ErrorModel()
            model.message = "Some error with song bundle, it can't be download"
            response.error = model
            errorData.setValue(response)
            return
        }

        // thisSong is null when App, its library or the lookup yields nothing, and it is still
        // handed to SongSyncRunnable. songId must be non-null once the library exists.
        val app: App? = App.getInstance()

        val songLibrary: SongListLibrary? = app?.songLibrary

        val thisSong: Song? =
            if (app != null && songLibrary != null) songLibrary.getSong(songId!!) else null

        // The sync runs on a new plain thread, so this method returns before that work finishes.
        Thread(SongSyncRunnable(this, thisSong)).start()

        logDownloadEvent(thisSong?.id, thisSong?.title, thisSong?.artist, "Download_Action")
    }

    /**
     * Log Song Details
     */
    fun logDownloadEvent(songId: String?, songTitle: String?, artistName: String?, eventName: String
    ) {
        val bundle = Bundle()
        bundle.putString("song_id", songId)
        bundle.putString("song_title", songTitle)
        bundle.putString("song_artist", artistName)

        val analytics = AnalyticsTracker.getInstance(context!!)

        analytics?.logEvent(eventName, bundle)
    }

    /**
     * Abre a tela do player e limpa o loader do SongPlayer
     */
    override fun startPlayerScreen() {
        SoundLogs.i("PlayNowIssue", "SongDetailViewModel 6")
        // Runs as the IPlayerLoader callback; loading is cleared before the player screen is
        // launched.
        isLoading.setValue(false)

        val app: App? = App.getInstance()
        app?.launchPlayerActivity(context!!)

        // Creates the shared SongPlayer when none exists, so the loader can be cleared below.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        val player = SongPlayer.instance!!

        // Clears the player's loader field now that the player screen has been launched.
        player.loader = null

        SoundLogs.i("PlayNowIssue", "SongDetailViewModel 7")
    }


    /**
     * Handles the song detail request. Both paths clear isLoading with postValue, which LiveData
     * accepts from any thread.
     */
    inner class SongDetailCallback<T> : OnCallExecuted<T> {
        override fun onError(error: String?) {
            isLoading.postValue(false)
            // The error string must be ErrorResponse JSON. Malformed JSON or a null string throws,
            // and RestCall then reports its generic error here.
            val errorResponse: ErrorResponse =
                GsonBuilder().create().fromJson<ErrorResponse>(error, ErrorResponse::class.java)
            errorData.postValue(errorResponse)
            // With an unfixed id, an error still publishes a downloaded library copy as
            // COMPELETED, so a failed request does not hide a song already on the device.
            if (!isSongIdFixed) {
                val app: App? = App.getInstance()

                val songLibrary: SongListLibrary? = app?.songLibrary

                val thisSong = songLibrary?.getSong(songId!!)
                if (thisSong != null) {
                    if (thisSong.isDownloaded) {
                        val app: App? = App.getInstance()
                        app?.trackAmplitudes2(songId!!)
                        song.setValue(thisSong)
                        downloadStatus.setValue(DownloadMediaStatus.COMPELETED)
                    }
                }
            }
        }

        override fun onResponse(response: T) {
            isLoading.postValue(false)

            // Replies of any other type are dropped after loading clears.
            if (response is SongDetailDto) {
                songDetail = response
                if (songDetail!!.id != null && isSongIdFixed) {
                    songId = songDetail!!.id
                }

                val app: App? = App.getInstance()

                val songLibrary: SongListLibrary? = app?.songLibrary

                // The reply's id is dereferenced with !!, so a reply without an id throws once App
                // and its library exist.
                var thisSong: Song? =
                    if (app != null && songLibrary != null) songLibrary.getSong(songDetail!!.id!!) else null

                if (thisSong != null) {
                    if (thisSong.isDownloaded) {
                        // Download is complete, so check if it needs updated.
                        if (thisSong.updateSong(songDetail)) {
                            val app: App? = App.getInstance()
                            val songLibrary: SongListLibrary? = app?.songLibrary
                            thisSong = songLibrary?.updateSong(thisSong)
                        }

                        song.setValue(thisSong)
                        downloadStatus.setValue(DownloadMediaStatus.COMPELETED)
                    } else {
                        // Download is in progress, so register the download observers.
                        val downloadMedia: DownloadMedia? =
                            DownloadManager.Companion.getInstance()
                                ?.getSoundMedia(songDetail!!.id!!)
                        // The song is not downloaded but DownloadManager has its media, so a
                        // download is running: its observers are attached and the library song is
                        // published.
                        if (downloadMedia != null) {
                            // The song download is in progress at this point, so let's update the progress.
                            downloadStatus.setValue(DownloadMediaStatus.UPDATE_STATUS)
                            registerMediaObservers(downloadMedia)
                            song.setValue(thisSong)
                        } else {
                            // With no running download, the detail is logged as Song_Detail and
                            // published with UNKNOWN status, the same as for a song missing from
                            // the library.
                            logDownloadEvent(
                                songId,
                                songDetail!!.title,
                                songDetail!!.artist,
                                "Song_Detail"
                            )
                            songDetailData.postValue(songDetail)
                            downloadStatus.setValue(DownloadMediaStatus.UNKNOWN)
                        }
                    }
                } else {
                    logDownloadEvent(
                        songId,
                        songDetail!!.title,
                        songDetail!!.artist,
                        "Song_Detail"
                    )
                    songDetailData.postValue(songDetail)
                    downloadStatus.setValue(DownloadMediaStatus.UNKNOWN)
                }
            }
        }
    }
}
