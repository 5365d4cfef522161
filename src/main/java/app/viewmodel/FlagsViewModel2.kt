/*
 * Open base that adds five nullable Boolean LiveData flags to BaseViewModel for subclasses or
 * views to set; this class never writes them itself.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import android.app.Application

open class FlagsViewModel2(application: Application) :
    BaseViewModel(application) {

    @JvmField val progressVisible = MutableLiveData<Boolean?>()
    @JvmField val dialogVisible = MutableLiveData<Boolean?>()
    @JvmField val refreshing = MutableLiveData<Boolean?>()
    @JvmField val offline = MutableLiveData<Boolean?>()
    @JvmField val enabled = MutableLiveData<Boolean?>()
}
