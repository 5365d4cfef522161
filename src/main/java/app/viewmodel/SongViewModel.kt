/*
 * Holds song state: two nullable song lists and a selected song as LiveData, plus a bundle upload
 * repository assigned after construction. @JvmField exposes these to Java callers as plain fields
 * without getters.
 */
package app.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.repository.IBundleUploadRepository

class SongViewModel(application: Application) : BaseViewModel(application) {
    @JvmField var bundleUploadRepository: IBundleUploadRepository? = null
    @JvmField val songsPrimary = MutableLiveData<List<Song?>?>()

    val songsSecondary: MutableLiveData<List<Song?>?> = MutableLiveData()

    @JvmField val selectedSong: MutableLiveData<Song> = MutableLiveData()
}
