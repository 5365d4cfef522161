/*
 * Loads the next page of the media library as the list scrolls. The adapter's item count is the
 * offset, and the request path depends on whether the current user is a student. Both paths read
 * the first stored user from the local database for the tenant id.
 */
package app.ui.listener

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.core.PaginationScrollListener
import app.viewmodel.MediaLibraryListCallback
import com.lanlevia.app.App
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.view.activity.MediaListSeeAllActivity

class MediaListScrollListener(private val activity: MediaListSeeAllActivity, layoutManager: LinearLayoutManager) : PaginationScrollListener(layoutManager) {
    override fun onLoadMore(currentPage: Int, totalItemCount: Int) {

        val postSize = if (activity.listAdapter == null || activity.listAdapter!!.items == null) 0 else activity.listAdapter!!.items.size

        Log.e("NextPage","Page count $postSize")

        // Only a count divisible by 10 fetches. For example, 30 items ask for offset 30, while 27
        // means the final page was short.
        if (postSize % 10 == 0) {

            val database = App.getInstance()?.database
            // This runs a database query on the scroll callback's thread.
            val user: List<User>? = database?.userDao()?.getUserList()

            val isStudent = App.getInstance()?.getCurrentUser()?.isStudent == true
            // Students call the repository directly with a MediaLibraryListCallback bound to the
            // view model. Other users go through loadMediaLibrary, which also takes the media
            // type, user id and status.
            if (isStudent) {
                val viewModel = activity.viewModel
                if (viewModel != null) {
                    // The !! operators throw if the user list or tenant id is null, and get(0)
                    // throws on an empty list.
                    val userTenantId = user
                            ?.get(0)!!.userTenantId!!
                    viewModel.repository?.mediaLibrary(userTenantId, activity.featuredScreen, postSize, MediaLibraryListCallback(viewModel))
                }
            } else {
                // Without a view model this call is skipped. The user list, however, is
                // dereferenced before the call, so a null list throws first.
                activity.viewModel?.loadMediaLibrary(activity.featuredScreen,
                        postSize,
                        activity.selectedMediaType, user!![0].userTenantId!!, user[0].id,
                        activity.status)
            }

        }

    }
}
