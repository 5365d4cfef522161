package app.viewmodel

import android.app.Application
import android.content.Context
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.IBundleUploadRepository

/**
 * MediaLibraryCallback fills mediaItems or archivedMedia depending on its kind argument.
 */
class MediaLibraryViewModel4(application: Application) : BaseViewModel(application) {

    var repository: IBundleUploadRepository? = null
    var context: Context? = null
    val mediaItems = p.r.q_2<MutableList<MediaLibraryDto?>?>()
    val archivedMedia = p.r.q_2<MutableList<MediaLibraryDto?>?>()

}
