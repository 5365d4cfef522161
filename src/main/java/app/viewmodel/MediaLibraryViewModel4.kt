/*
 * Holds a repository, a context and two media lists; MediaLibraryCallback fills mediaItems when
 * its kind is 0 and archivedMedia otherwise.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import android.app.Application
import android.content.Context
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.IBundleUploadRepository

class MediaLibraryViewModel4(application: Application) : BaseViewModel(application) {

    var repository: IBundleUploadRepository? = null
    var context: Context? = null
    val mediaItems = MutableLiveData<MutableList<MediaLibraryDto?>?>()
    val archivedMedia = MutableLiveData<MutableList<MediaLibraryDto?>?>()

}
