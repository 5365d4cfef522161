package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * Base ViewModel que gerencia estados de loading
 */
open class LoadingViewModel(application: Application) : BaseViewModel(application) {
    /**
     * LiveData para estado de loading
     */
    @JvmField val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado de refresh
     */
    @JvmField val isRefreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado vazio
     */
    @JvmField val isEmpty: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado de erro
     */
    @JvmField val hasError: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
