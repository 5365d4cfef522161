/*
 * Loads the media library page through an injected repository and routes it by offset. The first
 * page (offset 0) goes to teacherMediaLibrary and later pages go to studentMediaLibrary. The
 * repository must be set before loadMediaLibrary is called, or nothing is requested.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.IBundleUploadRepository
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class MediaLibraryViewModel5(application: Application) : BaseViewModel(application) {
    @JvmField var repository: IBundleUploadRepository? = null
    val studentMediaLibrary = MutableLiveData<MutableList<MediaLibraryDto>>()
    val teacherMediaLibrary = MutableLiveData<List<MediaLibraryDto>?>()

    /**
     * userTenantId must be non-null here because the call asserts it with `!!`.
     */
    fun loadMediaLibrary(featured: Boolean, offset: Int, mediaType: String?, userTenantId: String?, userId: String, status: Int) {
        setLoading(true)
        repository?.teacherMediaLibrary(0, featured, offset, mediaType, userTenantId!!, userId, null, status,
            object : OnCallExecuted<List<MediaLibraryDto>> {
                override fun onResponse(response: List<MediaLibraryDto>) {
                    setLoading(false)
                    // For example, offset 0 replaces teacherMediaLibrary, while offset 20 sets
                    // studentMediaLibrary to a mutable copy of that page.
                    if (offset == 0) teacherMediaLibrary.value = response else studentMediaLibrary.value = response.toMutableList()
                }

                override fun onError(error: String?) {
                    setLoading(false)
                    handleError(error)
                }
            })
    }
}
