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

    /**
     * LiveData para estado de salvando
     */
    val liveIsSaving: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado de deletando
     */
    val liveIsDeleting: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado de upload
     */
    val liveIsUploading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * LiveData para estado de completado
     */
    val liveIsCompleted: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
