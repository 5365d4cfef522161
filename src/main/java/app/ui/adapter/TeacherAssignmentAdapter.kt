/*
 * Lists a teacher's assignments and can add one load-more row at the end. When showLoadMore is
 * set, the position equal to items.size is type 1 and gets the loader layout, and every other
 * position is type 2. Each assignment row shows the name, the date and a tinted rectangle icon.
 * The icon's color and the submission labels depend on the status. Status 2 gets one color and
 * blank labels. Any other status gets a second color and a submissions label, with a count when
 * results exist. Row taps go to an AssignmentClickListener built from this adapter and the item.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDetailBaseBinding
import app.databinding.SoundLoaderBinding
import com.lanlevia.app.R
import com.lanlevia.app.model.Assignments

class TeacherAssignmentAdapter(context: Context, items: List<Assignments>) :
    BaseListAdapter<Assignments>(context, items) {

    /**
     * Callback slot for an assignment tap, which stays null until it is assigned.
     */
    @JvmField var onAssignmentClick:  ((Assignments?) -> Unit)? = null

    inner class TeacherAssignmentViewHolder(@JvmField val binding: ItemDetailBaseBinding): RecyclerView.ViewHolder(binding.root)

    inner class AssignmentLoadMoreViewHolder(binding: SoundLoaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() : Int{
        return if (showLoadMore) items.size + 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Same scheme as getItemCount: only the extra position past the last item is type 1.
        return if (showLoadMore && position == items.size) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(showLoadMore && position == items.size) {
            var holderItem = holder as AssignmentLoadMoreViewHolder
        }
        else {
            var holderItem = holder as TeacherAssignmentViewHolder
            val assignmentData = items[position]
            holderItem.binding.txtFour.text = assignmentData?.name
            holderItem.binding.txtOne.text = assignmentData?.dateForAssignment
            // Status 2 clears both labels, so these rows show no submission information.
            if(assignmentData?.status == 2) {
                holderItem.binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rectangle_shape))
                holderItem.binding.imgIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_FFB900))
                holderItem.binding.txtTwo.text = ""
                holderItem.binding.txtThree.text = ""
            } else {
                // The defaults come first: the no-submissions text, an empty count and zero
                // padding. They reset any padding left on a reused row, and the checks below
                // overwrite them only when results exist.
                holderItem.binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rectangle_shape))
                holderItem.binding.imgIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_59B65D))
                holderItem.binding.txtTwo.text = context.getString(R.string.no_submissions)
                holderItem.binding.txtThree.text = ""
                holderItem.binding.txtTwo.setPadding(0,0,0,0)
                holderItem.binding.txtThree.setPadding(0,0,0,0)
                // A null studentsAssociated passes this test, so only an explicit 0 keeps the
                // defaults.
                if(assignmentData?.studentsAssociated != 0){
                    // A null resultsCount also keeps the defaults.
                    if(assignmentData?.resultsCount!=null){
                        // With a results count of 3, the submissions label is set, both labels get
                        // 35 px of right padding, and the count text is 3. With a count of 0, the
                        // no-submissions label is set, the padding is zero and the count text is
                        // empty.
                        if (assignmentData?.resultsCount!!.toInt()>0) {
                            holderItem.binding.txtTwo.text = context.getString(R.string.submissions)
                            holderItem.binding.txtTwo.setPadding(0,0,35,0)
                            holderItem.binding.txtThree.setPadding(0,0,35,0)
                        }
                        else{
                            holderItem.binding.txtTwo.text = context.getString(R.string.no_submissions)
                            holderItem.binding.txtTwo.setPadding(0,0,0,0)
                            holderItem.binding.txtThree.setPadding(0,0,0,0)
                        }
                        var count: Int? = if(assignmentData?.resultsCount == null) 0 else assignmentData?.resultsCount?.toInt()
                        if (assignmentData?.resultsCount!!.toInt()>0){
                            holderItem.binding.txtThree.text = count.toString()
                        }else{
                            holderItem.binding.txtThree.text = ""
                        }

                    }
                }
            }
            // Set on every bind, including rows with status 2.
            holderItem.binding.clRoot.setOnClickListener(AssignmentClickListener(this, assignmentData))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 1 gets the loader layout, and any other value gets the assignment row.
        return if (viewType == 1) {
            val binding = DataBindingUtil.inflate<SoundLoaderBinding>(
                inflater,
                R.layout.row_load_more_view,
                parent,
                false
            )
            AssignmentLoadMoreViewHolder(binding)
        } else {
            val binding =
                DataBindingUtil.inflate<ItemDetailBaseBinding>(inflater, R.layout.row_teacher_assignment_view, parent, false)
            TeacherAssignmentViewHolder(binding)
        }
    }
}
