package app.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.InstituteDto
import com.lanlevia.app.model.RegionDto
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.ILoginRepository
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

/**
 * Base for the login screens. It holds the login LiveData and the repository calls shared by
 * subclasses and by UserCallback.
 */
open class LoginBaseViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Nossa interface com métodos de contato com os serviços
     */
    @JvmField var loginRepository: ILoginRepository? = null

    /**
     * Nosso contexto
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField var context: Context? = null

    /**
     * Livedata que indica o sucesso da query e retorna uma lista de instituições
     */
    @JvmField val institutes: MutableLiveData<List<InstituteDto>> =
        MutableLiveData<List<InstituteDto>>()

    /**
     * Mensagem indicando que nenhuma instituição foi localizada
     */
    @JvmField val searchMessage: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * Livedata com a região carregada
     */
    @JvmField val region: MutableLiveData<RegionDto?> = MutableLiveData<RegionDto?>()

    @JvmField val errorMessage: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Livedata com o usuário retornado pelo serviço
     */
    @JvmField val user: MutableLiveData<User> = MutableLiveData<User>()

    /**
     * Controlador das institutions Search success and error
     */
    fun searchInstitutes(searchText: String) {
        // Skipped without notice when loginRepository is null. Unlike socialLogin, this does not
        // set loading itself, though both callbacks clear it.
        if (loginRepository != null) {
            loginRepository?.getInstitutes(object : OnCallExecuted<Any?> {
                override fun onError(error: String?) {
                    setLoading(false)
                    handleError(error)
                }

                override fun onResponse(response: Any?) {
                    @Suppress("UNCHECKED_CAST")
                    val instDtos = response as List<InstituteDto>
                    institutes.setValue(instDtos)
                    setLoading(false)
                }
            }, searchText)
        }
    }

    /**
     * Carrega a região pelo id
     * @param regionId
     */
    fun loadRegion(regionId: String) {
        // Skipped without notice when loginRepository is null, and loading is not set here either.
        if (loginRepository != null) {
            loginRepository?.getRegion(regionId, object : OnCallExecuted<Any?> {
                override fun onError(error: String?) {
                    setLoading(false)
                    handleError(error)
                }

                override fun onResponse(response: Any?) {
                    // A null response is allowed and published as null, since region holds a
                    // nullable RegionDto.
                    region.setValue(response as RegionDto?)
                    setLoading(false)
                }
            })
        }
    }
}
