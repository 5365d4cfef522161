package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * Base ViewModel com estados de loading e estados adicionais
 */
open class StatusViewModel(application: Application) : BaseViewModel(application) {
    /**
     * LiveData para estado de loading
     */
    @JvmField val isLoadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado de refresh
     */
    @JvmField val isRefreshingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado vazio
     */
    @JvmField val isEmptyState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado de erro
     */
    @JvmField val hasErrorState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado de salvando
     */
    @JvmField val isSaving: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado de deletando
     */
    @JvmField val isDeleting: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado de upload
     */
    @JvmField val isUploading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado de completado
     */
    @JvmField val isCompleted: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
