/*
 * Holds the media library lists, published and pending, for observers, plus a bundle upload
 * repository that starts null and must be assigned by callers.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.IBundleUploadRepository

class MediaLibraryViewModel3(application: Application) : BaseViewModel(application) {
    var bundleUploadRepository: IBundleUploadRepository? = null

    val mediaLibraries: MutableLiveData<List<MediaLibraryDto>> =
        MutableLiveData<List<MediaLibraryDto>>()
    val pendingMediaLibraries: MutableLiveData<List<MediaLibraryDto>> = MutableLiveData()
}
