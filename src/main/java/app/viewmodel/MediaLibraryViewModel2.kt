/*
 * Holds two media lists as LiveData, filled by pageType through MediaPageCallback or
 * MediaPageErrorCallback, plus an upload repository that stays null until assigned.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.IBundleUploadRepository

class MediaLibraryViewModel2(application: Application) : BaseViewModel(application) {
    val mediaItems = MutableLiveData<List<MediaLibraryDto>?>()
    val pageItems = MutableLiveData<List<MediaLibraryDto>?>()
    var repository: IBundleUploadRepository? = null
}
