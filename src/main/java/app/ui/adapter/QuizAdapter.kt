/*
 * Lists quizzes as step rows, with an optional trailing load-more row. Counting and view types
 * follow the rule of the other paged adapters here: when showLoadMore is set, position items.size
 * is type 1 and gets a LoadMoreHolder, and every other position is type 2 and gets a QuizHolder.
 * Binding fills in the name, question count and date, then styles the row and sets isClickable on
 * the quiz from its quizStatus string.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GuidedStepBinding
import app.databinding.SoundLoaderBinding
import com.lanlevia.app.R
import com.lanlevia.app.model.Quiz

class QuizAdapter(context: Context, items: List<Quiz>) :
    BaseListAdapter<Quiz>(context, items) {


    override fun getItemCount(): Int {
        // With showLoadMore true, 8 quizzes give a count of 9; visibleCount from the base class is
        // not used.
        return if (showLoadMore) {
            items.size + 1
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (showLoadMore && position == items.size) {
            1
        } else {
            2
        }

    }
    @JvmField var pendingLoader: QuizAssignmentListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (showLoadMore && position == items.size) {
            val loadMoreHolder = holder as LoadMoreHolder

        } else  {
            val viewHolder = holder as QuizHolder
            val quiz = items!![position]
            // The action text and divider are always hidden, and the heading and body get fixed
            // top padding in pixels.
            viewHolder.binding.txtAction.visibility=View.GONE
            viewHolder.binding.viewDivider.visibility=View.GONE
            viewHolder.binding.txtBody.setPadding(0,70,0,0)
            viewHolder.binding.txtHeading.setPadding(0,75,0,0)
            viewHolder.binding.txtNote.text=quiz?.name
            // questionsCount is a string: "1" reads "1 Question", any other value such as "3"
            // reads "3 Questions", and null leaves the body text untouched.
            when (quiz?.questionsCount) {
                null -> {
                }
                "1" -> {
                    viewHolder.binding.txtBody.text=quiz?.questionsCount+" Question"
                }
                else -> {
                    viewHolder.binding.txtBody.text=quiz?.questionsCount+" Questions"

                }
            }
            viewHolder.binding.txtHeading.text=quiz?.date

            viewHolder.binding.clStepTwo.setOnClickListener(ClickableQuizEditClickListener(quiz,this))
            viewHolder.binding.clStepTwo.setOnClickListener(QuizEventClickListener(this,quiz))

            // Only "active", "missing" and "completed" change the row. Active and missing stay
            // clickable with the status block hidden and differ only in tint. Completed is not
            // clickable, shows the status block and pads the note 150 pixels on the right. Any
            // other status leaves isClickable and the holder as they were.
            when (quiz?.quizStatus) {
                "active"-> {
                    quiz.isClickable = true
                    viewHolder.setStatusVisible(false)
                    viewHolder.setPlaceholder()
                    viewHolder.binding.imgClose.setColorFilter(ContextCompat.getColor(context, R.color.color_F7DA78))

                }
                "missing"-> {
                    quiz.isClickable = true

                    viewHolder.setStatusVisible(false)
                    viewHolder.setPlaceholder()
                    viewHolder.binding.imgClose.setColorFilter(ContextCompat.getColor(context, R.color.color_F06161))


                }
                "completed"-> {
                    quiz.isClickable = false
                    viewHolder.binding.txtNote.setPadding(0,0,150,0)
                    viewHolder.setStatusVisible(true)
                    viewHolder.setPlaceholder()
                    viewHolder.binding.imgClose.setColorFilter(ContextCompat.getColor(context, R.color.color_59B65D))
                }

            }


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.row_load_more_view, parent, false
            ) as SoundLoaderBinding
            return LoadMoreHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.row_test_view, parent, false
            ) as GuidedStepBinding
            return QuizHolder(binding)

        }

    }

    inner class QuizHolder(@JvmField val binding: GuidedStepBinding) :
        RecyclerView.ViewHolder(binding.getRoot()){
        /**
         * True shows clStepOne and makes the heading INVISIBLE, so it still takes its space; false
         * removes clStepOne with GONE and shows the heading.
         */
        fun setStatusVisible(isVisible: Boolean) {
            binding.clStepOne.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.txtHeading.visibility = if (!isVisible) View.VISIBLE else View.INVISIBLE
        }
        fun setPlaceholder() {
            // This uses the adapter's context, which the holder can reach because it is an inner
            // class.
            binding.imgClose.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rectangle_shape))
        }

    }

    inner class LoadMoreHolder(binding: SoundLoaderBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

}
