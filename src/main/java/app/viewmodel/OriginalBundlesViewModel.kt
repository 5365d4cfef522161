/*
 * Keeps active and archived original bundle lists as nullable LiveData, plus a repository that is
 * null until a caller assigns it; OriginalBundlesCallback writes bundles.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.RecordingOriginalBundlesDto
import com.lanlevia.app.model.repository.IBundleUploadRepository

class OriginalBundlesViewModel(application: Application) : BaseViewModel(application){
    val bundles = MutableLiveData<List<RecordingOriginalBundlesDto>?>()
    val archivedBundles = MutableLiveData<List<RecordingOriginalBundlesDto>?>()
    var repository: IBundleUploadRepository? = null
}
