/*
 * Holds a CMS repository and two story lists; StoriesCallback2 fills featuredStories for kind 0
 * and latestStories otherwise.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import android.app.Application
import com.lanlevia.app.model.StoryDto
import com.lanlevia.app.model.repository.ICMSRepository

class StoriesViewModel(application: Application) : BaseViewModel(application) {
    var repository: ICMSRepository? = null

    val featuredStories = MutableLiveData<MutableList<StoryDto>?>()
    val latestStories = MutableLiveData<MutableList<StoryDto>?>()
}
