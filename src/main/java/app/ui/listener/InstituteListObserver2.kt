/*
 * Turns a non-empty institute list into dropdown suggestions: emailSuggestions is rebuilt from the
 * names, bound to textInstitutes through an ArrayAdapter and shown, and an
 * InstituteItemClickListener is attached. An empty list changes nothing, so earlier suggestions
 * stay.
 */
package app.ui.listener

import android.widget.ArrayAdapter
import com.lanlevia.app.R
import com.lanlevia.app.model.InstituteDto
import com.lanlevia.app.view.activity.ResetPasswordActivity
import p.r.r_2

class InstituteListObserver2<T>(private val activity:ResetPasswordActivity) : r_2<T> {
    override fun a(response: T) {
        response as List<InstituteDto>
        if (response.isNotEmpty()) {
            // Clearing first keeps names from earlier responses from piling up in the shared list.
            activity.emailSuggestions.clear()
            response.forEach {
                if (it.name != null) {
                    activity.emailSuggestions.add(it.name!!)
                }
            }
            val adapter =
                ArrayAdapter(activity, R.layout.institute_dropdown, activity.emailSuggestions)
            activity.binding?.textInstitutes?.setAdapter(adapter)
            activity.binding?.textInstitutes?.showDropDown()
            // The click listener receives the named institutes, in row order, and indexes them by the chosen
            // row's position.
            activity.binding?.textInstitutes?.onItemClickListener =
                InstituteItemClickListener(activity,response.filter { it.name != null })

        }
    }
}
