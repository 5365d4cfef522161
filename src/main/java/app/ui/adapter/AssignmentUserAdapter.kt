/*
 * Binds a paged list of assignment users into a RecyclerView and can add one load-more row at the
 * end. When the inherited showLoadMore flag is set, getItemCount adds one position at index
 * items.size, getItemViewType marks it as type 1, onCreateViewHolder inflates the loader layout
 * for it, and onBindViewHolder leaves it unbound. Every other position is type 2 and shows a
 * user's photo, first name, date and a feedback label. Taps on the row and on the feedback area go
 * to listener objects built from this adapter and the tapped item.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.databinding.ListItemFeedbackBinding
import app.databinding.SoundLoaderBinding
import com.lanlevia.app.R
import com.lanlevia.app.model.AssignmentsUser

class AssignmentUserAdapter(context: Context, items: List<AssignmentsUser>) :
    BaseListAdapter<AssignmentsUser>(context, items) {

    /**
     * Public callback slots that stay null until the owning screen assigns them.
     */
    var onUserClick:  ((AssignmentsUser?) -> Unit)? = null
    var onFeedbackClick:  ((AssignmentsUser?) -> Unit)? = null

    inner class AssignmentUserViewHolder(@JvmField val binding: ListItemFeedbackBinding): RecyclerView.ViewHolder(binding.root)

    inner class UserLoadMoreViewHolder(binding: SoundLoaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() : Int{
        /**
         * With 10 items and showLoadMore true there are 11 positions, and the last one (index 10)
         * is the loader row.
         */
        return if (showLoadMore) items.size + 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The value 1 must agree with the check in onCreateViewHolder and the position test in
        // onBindViewHolder, so all three must change together.
        return if (showLoadMore && position == items.size) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(showLoadMore && position == items.size) {
            // The loader row has no data to bind. The cast throws ClassCastException if the view
            // types and positions get out of step.
            var holderItem = holder as UserLoadMoreViewHolder
        }
        else {
            var holderItem = holder as AssignmentUserViewHolder
            val assignmentUser = items[position]

            // A null photo URL and an empty one both become the same empty value before loading.
            // The placeholder drawable is shown while the request is pending.
            Glide.with(context).load(if (assignmentUser.user?.photoUrl == null || assignmentUser.user?.photoUrl == "") "" else assignmentUser.user?.photoUrl).placeholder(
                R.drawable.ic_default_profile).into(holderItem.binding.imgUser)

            // A null user yields null here, which clears the name text.
            holderItem.binding.txtName.text = assignmentUser.user?.firstName
            holderItem.binding.txtDate.text = assignmentUser.dateForAssignmentUser
            // reviewStatus 0 gives "Add Feedback" and any other value gives "View Feedback". A
            // null status opens the remarks view too, so it also reads "View Feedback".
            if(assignmentUser.reviewStatus!=null){
                val reviewStatus = assignmentUser.reviewStatus?.toInt()
                when(reviewStatus){
                    0 -> holderItem.binding.txtFeedback.text = "Add Feedback"
                    else -> holderItem.binding.txtFeedback.text = "View Feedback"
                }
            } else {
                holderItem.binding.txtFeedback.text = "View Feedback"
            }
            // Both listeners are replaced on every bind, so a recycled row always refers to the
            // item at its current position.
            holderItem.binding.clFeedback.setOnClickListener(UserActionClickListener(this, assignmentUser))
            holderItem.binding.clRow.setOnClickListener(UserSelectClickListener(this, assignmentUser))
        }
    }

    /**
     * viewType 1 gets the loader layout, and any other value gets the user row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = DataBindingUtil.inflate<SoundLoaderBinding>(
                inflater,
                R.layout.row_load_more_view,
                parent,
                false
            )
            UserLoadMoreViewHolder(binding)
        } else {
            val binding =
                DataBindingUtil.inflate<ListItemFeedbackBinding>(inflater, R.layout.assignment_user_row, parent, false)
            AssignmentUserViewHolder(binding)
        }
    }
}
