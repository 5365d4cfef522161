/*
 * Holds LiveData for a content-library screen: a story list, three media-library lists that
 * separate callbacks fill, and locally recorded songs. Repositories are assigned from outside
 * after construction. loadRecordings reads recordings synchronously from the app's song library.
 */
package app.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.App
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.StoryDto
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.repository.IBundleUploadRepository
import com.lanlevia.app.model.repository.ICMSRepository

class CmsLibraryViewModel(application: Application) : BaseViewModel(application)
{
    var cmsRepository: ICMSRepository? = null
    var bundleUploadRepository: IBundleUploadRepository? = null
    val storyList: MutableLiveData<List<StoryDto?>?> = MutableLiveData()
    val mediaLibrariesPrimary: MutableLiveData<List<MediaLibraryDto?>?> = MutableLiveData()
    val mediaLibrariesSecondary: MutableLiveData<List<MediaLibraryDto?>?> = MutableLiveData()
    val mediaLibrariesTertiary: MutableLiveData<List<MediaLibraryDto?>?> = MutableLiveData()
    val recordingSongs: MutableLiveData<List<Song?>?> = MutableLiveData()

    fun loadRecordings() {
        val app = App.instance
        val songLibrary= app?.songLibrary
        // If App.instance or its songLibrary is null, songs is null and recordingSongs is set to
        // null rather than to an empty list.
        val songs = songLibrary?.getRecordingList(0, true)
        // Assigning value calls setValue, so loadRecordings must be called on the main thread.
        recordingSongs.value = songs
    }
}
