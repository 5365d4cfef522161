/*
 * Turns repository list replies into category and media library LiveData through two inner
 * callbacks that share the outer ViewModel's loading and error handling. Each callback clears
 * loading first. It then publishes a non-empty list only when the list's first element has the
 * expected type, and publishes a fresh empty list for an empty reply.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.CategoryDto
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.IBundleUploadRepository
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import java.util.ArrayList

class MediaCategoryViewModel(application: Application) : BaseViewModel(application) {
    var bundleUploadRepository: IBundleUploadRepository? = null

    val liveMediaLibraries: MutableLiveData<List<MediaLibraryDto>> =
        MutableLiveData<List<MediaLibraryDto>>()
    val liveCategories: MutableLiveData<List<CategoryDto>> =
        MutableLiveData<List<CategoryDto>>()
    val liveFeaturedCategories: MutableLiveData<List<CategoryDto>> =
        MutableLiveData<List<CategoryDto>>()

    inner class CategoryCallback<T> : OnCallExecuted<T> {
        override fun onError(error: String?) {
            setLoading(false)
            handleError(error)
        }

        override fun onResponse(response: T) {
            setLoading(false)
            // A non-list reply, or a non-empty list whose first element is not a CategoryDto,
            // leaves liveCategories unchanged.
            if (response is MutableList<*>) {
                val list = response as MutableList<*>
                if (!list.isEmpty()) {
                    // Only index 0 is type-checked here; the remaining elements are not checked
                    // before the whole list is cast and published.
                    if (list.get(0) is CategoryDto) {
                        @Suppress("UNCHECKED_CAST")
                        val categories =
                            response as MutableList<CategoryDto>
                        liveCategories.setValue(categories)
                    }
                } else {
                    // An empty reply replaces whatever observers held before with a new empty
                    // list, instead of leaving the old data in place.
                    liveCategories.setValue(ArrayList<CategoryDto>())
                }
            }
        }
    }

    inner class MediaLibraryCallback<T> : OnCallExecuted<T> {
        override fun onError(error: String?) {
            setLoading(false)
            handleError(error)
        }

        override fun onResponse(response: T) {
            setLoading(false)
            // Follows the same rules as CategoryCallback, but the result goes through
            // postMediaLibraries instead of a direct setValue.
            if (response is MutableList<*>) {
                val list = response as MutableList<*>
                if (!list.isEmpty()) {
                    if (list.get(0) is MediaLibraryDto) {
                        @Suppress("UNCHECKED_CAST")
                        val mediaLibraries = response as MutableList<MediaLibraryDto>
                        postMediaLibraries(mediaLibraries)
                    }
                } else {
                    postMediaLibraries(ArrayList<MediaLibraryDto>())
                }
            }
        }
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun postMediaLibraries(list: MutableList<MediaLibraryDto>) {
        liveMediaLibraries.setValue(list)
    }
}
