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
    val liveIsLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado de refresh
     */
    val liveIsRefreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado vazio
     */
    val liveIsEmpty: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado de erro
     */
    val liveHasError: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
