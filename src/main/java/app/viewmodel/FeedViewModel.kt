/*
 * Holds feed and group lists for a feed screen as LiveData, and loads the current feed list
 * through an ITenantRepository that callers assign after construction. Separate callback classes
 * fill groups and archivedFeeds, while loadFeeds fills feeds itself.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.FeedDto
import com.lanlevia.app.model.GroupDto
import com.lanlevia.app.model.repository.ITenantRepository
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class FeedViewModel(application: Application) : BaseViewModel(application){
    val groups = MutableLiveData<List<GroupDto>?>()
    val archivedGroups = MutableLiveData<List<GroupDto>?>()
    val feeds = MutableLiveData<List<FeedDto>?>()
    val archivedFeeds = MutableLiveData<List<FeedDto>?>()
    val unreadCount = MutableLiveData<Int>()
    var repository: ITenantRepository? = null
    /**
     * Sets loading to loadMore, then asks the repository for the tenant's feeds with a fixed 0
     * before the type filter, which may be null. If repository is null, nothing is requested and
     * loading keeps that value.
     */
    fun loadFeeds(loadMore: Boolean, userTenantId: String, feedTypes: List<String?>?) {
        loading.value = loadMore
        repository?.getFeeds(userTenantId, 0, feedTypes, object : OnCallExecuted<List<FeedDto>?> {
            override fun onResponse(response: List<FeedDto>?) {
                // setValue must run on the main thread, so this callback has to be invoked there.
                feeds.setValue(response)
                this@FeedViewModel.setLoading(false)
            }

            override fun onError(message: String?) {
                this@FeedViewModel.setLoading(false)
                this@FeedViewModel.handleError(message = message)
            }
        })
    }
}
