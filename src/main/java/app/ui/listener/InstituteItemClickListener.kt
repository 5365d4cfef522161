/*
 * Handles a pick from the institute dropdown. It marks the activity as submitting. For an
 * institute with a region id, it also shows progress, clears searchMessage, posts the institute id
 * to statusMessage and loads that region.
 */
package app.ui.listener

import android.view.View
import android.widget.AdapterView
import com.lanlevia.app.model.InstituteDto
import com.lanlevia.app.view.activity.ResetPasswordActivity

class InstituteItemClickListener(
    private val activity:ResetPasswordActivity,
    private val institutes: List<InstituteDto>
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.isSubmitting = true

        institutes[position].regionId?.let { regionId ->
            activity.showProgress(true)
            activity.viewModel?.searchMessage?.postValue("")
            activity.viewModel?.statusMessage?.postValue(institutes[position].id)
            activity.viewModel?.loadRegion(regionId)
        }

    }

}
