/*
 * Adds three nullable Boolean LiveData flags to BaseViewModel, exposed as Java fields so
 * subclasses and Java callers can observe the processing, ready and finished states.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

open class FlagsViewModel(application: Application) : BaseViewModel(application){
    @JvmField val isProcessing = MutableLiveData<Boolean?>()
    @JvmField val isReady = MutableLiveData<Boolean?>()
    @JvmField val isFinished = MutableLiveData<Boolean?>()
}
