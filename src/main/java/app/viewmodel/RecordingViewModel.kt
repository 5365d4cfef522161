/*
 * Holds recording screen state as LiveData: two recording lists, a saved bundle's id, a media
 * token, the current bundle, an uploaded video and a parsed error. fetchRecordings fills the lists
 * itself, while BundleSaveCallback, BundleTitleCallback, MediaTokenCallback and
 * VideoUploadCallback write the other fields. The repository is a nullable Java field that callers
 * set after construction.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.RecordingBundlesDto
import com.lanlevia.app.model.RecordingVideoDto
import com.lanlevia.app.model.SharedMediaTokenDto
import com.lanlevia.app.model.repository.IBundleUploadRepository
import com.lanlevia.app.model.repository.retrofit.ErrorResponse
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class RecordingViewModel(application: Application) : BaseViewModel(application){
    val primaryRecordings = MutableLiveData<List<RecordingBundlesDto>?>()
    val secondaryRecordings = MutableLiveData<List<RecordingBundlesDto>?>()
    val bundleId = MutableLiveData<String?>()
    val mediaToken = MutableLiveData<SharedMediaTokenDto?>()
    val bundle = MutableLiveData<RecordingBundlesDto?>()
    val video = MutableLiveData<RecordingVideoDto?>()
    val error2 = MutableLiveData<ErrorResponse>()
    @JvmField var repository: IBundleUploadRepository? = null
    /**
     * Sets loading to loadMore, then fetches recordings for bundleId, paging with nextToken, which
     * may be null. listType picks the target list when the response arrives. With no repository,
     * nothing is fetched and loading keeps that value.
     */
    fun fetchRecordings(
        bundleId: String,
        nextToken: String?,
        listType: Int,
        loadMore: Boolean,
        userTenantId: String?
    ) {
        loading.value = loadMore
        repository?.getRecordings(
            bundleId,
            nextToken,
            listType,
            userTenantId,
            object : OnCallExecuted<List<RecordingBundlesDto>> {
                override fun onResponse(response: List<RecordingBundlesDto>) {
                    this@RecordingViewModel.setLoading(false)
                    // listType 0 fills primaryRecordings; any other value, such as 1, fills
                    // secondaryRecordings.
                    if (listType == 0) {
                        primaryRecordings.value = (response)
                    } else {
                        secondaryRecordings.value = (response)
                    }
                }


                override fun onError(message: String?) {
                    this@RecordingViewModel.setLoading(false)
                    this@RecordingViewModel.handleError(message = message)
                }
            })
    }


    /**
     * Called by BundleSaveCallback after a save. It uses setValue, so it must run on the main
     * thread.
     */
    fun postBundleId(value: String) {
        this.bundleId.value = value
    }
}
