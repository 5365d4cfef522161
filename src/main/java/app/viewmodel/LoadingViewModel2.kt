/*
 * Holds two flags, loading and success, exposed as plain fields to Java callers.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class LoadingViewModel2(application: Application) : BaseViewModel(application) {
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val isSuccess = MutableLiveData<Boolean>()
}
