/*
 * Holds a bundle upload repository reference and a result LiveData; nothing in this class assigns
 * either or posts to result.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import android.app.Application
import com.lanlevia.app.model.repository.IBundleUploadRepository

class BundleUploadViewModel(application: Application) : BaseViewModel(application) {

    // Repository
    var bundleUploadRepository: IBundleUploadRepository? = null

    val result = MutableLiveData<Any>()
}
