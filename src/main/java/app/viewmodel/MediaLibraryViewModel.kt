/*
 * Holds media-library state on top of AndroidViewModel, keeping its own loading flag and
 * errorResponse LiveData instead of base-class helpers. The nested callback posts a fetched list
 * to mediaLibraries or a parsed ErrorResponse to errorResponse. The separate recording and story
 * callbacks fill recordingMedia and storyMedia, and loadRecordings reads local recordings into
 * songs.
 */
package app.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.lanlevia.app.App
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.repository.IBundleUploadRepository
import com.lanlevia.app.model.repository.retrofit.ErrorResponse
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class MediaLibraryViewModel(application: Application) : AndroidViewModel(application) {

    var repository: IBundleUploadRepository? = null

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val mediaLibraries: MutableLiveData<List<MediaLibraryDto>> = MutableLiveData()
    val errorResponse: MutableLiveData<ErrorResponse> = MutableLiveData()
    val recordingMedia: MutableLiveData<List<MediaLibraryDto>> = MutableLiveData()
    val storyMedia: MutableLiveData<List<MediaLibraryDto>> = MutableLiveData()
    val songs: MutableLiveData<List<Song>> = MutableLiveData()

    fun loadRecordings() {
        val app = App.instance
        val songLibrary = app?.songLibrary
        // songs is null when App.instance or songLibrary is null; this local name shadows the
        // field, hence this.songs below, set through setValue on the main thread.
        val songs = songLibrary?.getRecordingList(0, true)
        this.songs.value = songs
    }


    inner class MediaLibraryCallback<T> : OnCallExecuted<T> {
        override fun onResponse(response: T) {
            loading.postValue(false)
            // Any java.util.List passes this cast because the element type is unchecked; only a
            // non-List response throws.
            val list = response as MutableList<MediaLibraryDto>
            mediaLibraries.postValue(list)
        }

        override fun onError(error: String?) {
            loading.postValue(false)
            // Loading is already posted false before parsing, so it is cleared even if the error
            // text cannot be read as ErrorResponse JSON.
            val errorResponse:ErrorResponse = GsonBuilder().create().fromJson<ErrorResponse>(error,ErrorResponse::class.java)
             // The qualified this is needed because the local errorResponse shadows the LiveData
             // field of the same name.
             this@MediaLibraryViewModel.errorResponse.postValue(errorResponse)

        }

    }
}
