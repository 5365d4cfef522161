/*
 * Extends FlagsViewModel2 with a bundle upload repository that stays null until a caller assigns
 * it.
 */
package app.viewmodel

import android.app.Application
import com.lanlevia.app.model.repository.IBundleUploadRepository

open class SimpleViewModel(application: Application) : FlagsViewModel2(application) {
    var bundleUploadRepository: IBundleUploadRepository? = null
}
