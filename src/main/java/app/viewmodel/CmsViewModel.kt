/*
 * Holds the LiveData that CMS callbacks fill: StoryCallback writes storyPrimary or storySecondary,
 * while PagedListCallback and TeacherMediaCallback write mediaPrimary or mediaSecondary, each
 * choosing by its mode value. Both repositories stay null until assigned.
 */
package app.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.StoryDto
import com.lanlevia.app.model.repository.IBundleUploadRepository
import com.lanlevia.app.model.repository.ICMSRepository

class CmsViewModel(application: Application) : BaseViewModel(application) {
    var cmsRepository: ICMSRepository? = null
    var bundleUploadRepository: IBundleUploadRepository? = null
    val storyPrimary: MutableLiveData<List<StoryDto?>?> = MutableLiveData()
    val mediaPrimary: MutableLiveData<List<MediaLibraryDto?>?> = MutableLiveData()
    val storySecondary: MutableLiveData<List<StoryDto?>?> = MutableLiveData()
    val mediaSecondary: MutableLiveData<List<MediaLibraryDto?>?> = MutableLiveData()
}
