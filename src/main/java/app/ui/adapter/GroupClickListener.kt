package app.ui.adapter

import android.view.View
import com.lanlevia.app.App
import com.lanlevia.app.model.GroupDto

/**
 * Toggles a group's id in the adapter's selection and updates the row's imgStart.
 */
class GroupClickListener(val holder: GroupAdapter.GroupViewHolder, val adapter: GroupAdapter, val group: GroupDto?): View.OnClickListener
{
    override fun onClick(v: View?)
    {
        val app = App.instance
        // Toggles happen only while isCoachMarkShowing is not true, including when App.instance is
        // null. Otherwise the tap changes nothing.
        if (app?.isCoachMarkShowing != true)
        {
            holder.binding.imgStart.visibility = if (adapter.selectedIds.contains(group?.id))
            {
                adapter.selectedIds.remove(group!!.id)
                View.GONE
            }
            else
            {
                adapter.selectedIds.add(group?.id!!)
                View.VISIBLE
            }
            // Each toggle republishes the same list instance to observers.
            adapter.selectionLiveData.value = adapter.selectedIds

        }
    }
}
