/*
 * Lists a teacher's quizzes and can add one load-more row at the end, using the same position test
 * as getItemCount and getItemViewType. Each quiz row shows the name, the question count and the
 * date. The quiz status sets the row's look and is also written back to the item. Status 1 sets
 * isClickable to false and shows a header with the submission label and count. Status 2 sets
 * isClickable to true and hides the header. The tap handlers on contentLayout are built from this
 * adapter and the bound quiz.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseAssignmentBinding
import app.databinding.SoundLoaderBinding
import com.lanlevia.app.R
import com.lanlevia.app.model.Quiz

class TeacherQuizAdapter(context: Context, items: List<Quiz>) :
    BaseListAdapter<Quiz>(context, items) {

    inner class QuizLoadMoreViewHolder(binding: SoundLoaderBinding) : RecyclerView.ViewHolder(binding.root)

    inner class TeacherQuizViewHolder(@JvmField val binding: BaseAssignmentBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * A public LiveData that holds a nullable Quiz.
     */
    @JvmField val selectedQuiz = MutableLiveData<Quiz?>()

    override fun getItemCount() : Int{
        return if (showLoadMore) items.size + 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (showLoadMore && position == items.size) 1 else 2
    }

    override fun onBindViewHolder(holderItem: RecyclerView.ViewHolder, position: Int) {
        if(showLoadMore && position == items.size) {
            var holder = holderItem as QuizLoadMoreViewHolder
        }
        else {
            var holder = holderItem as TeacherQuizViewHolder
            val quizData = items[position]
            holder.binding.statusText.text = quizData?.name
            // A null count leaves subtitleText as it is.
            if(quizData?.questionsCount != null) {
                // questionsCount is compared as a string. "1" gives "1 Question", and any other
                // value, such as "5", gives "5 Questions".
                if (quizData?.questionsCount== "1") {
                    holder.binding.subtitleText.setText(quizData?.questionsCount + " Question")
                } else {
                    holder.binding.subtitleText.setText(quizData?.questionsCount + " Questions")
                }
            }
            holder.binding.titleText.text = quizData?.date

            holder.binding.contentLayout.setOnClickListener(ClickableQuizOpenClickListener(quizData, this))
            holder.binding.contentLayout.setOnClickListener(QuizOpenClickListener(this, quizData))
            // A status other than 1 or 2, including null, skips both branches. The header
            // visibility, icon and isClickable then keep whatever values they already had.
            when(quizData?.status) {
                1 -> {
                    // The item itself is changed during binding, so isClickable matches the status
                    // only after the row has been bound at least once.
                    quizData?.isClickable = false
                    holder.binding.headerLayout.visibility = View.VISIBLE
                    holder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rectangle_shape))
                    // For example, 4 results show "4" with the submissions label. 0 results show
                    // the no-submissions label and make the count INVISIBLE, so it keeps its
                    // space.
                    holder.binding.countText.text = quizData.resultsCount.toString()
                    if(quizData.resultsCount > 0) {
                        holder.binding.dateText.text = context.getString(R.string.submissions)
                        holder.binding.countText.visibility = View.VISIBLE
                    }
                    else {
                        holder.binding.dateText.text = context.getString(R.string.no_submissions)
                        holder.binding.countText.visibility = View.INVISIBLE
                    }
                    holder.binding.iconView.setColorFilter(ContextCompat.getColor(context, R.color.color_59B65D));
                }
                2 -> {
                    quizData?.isClickable = true
                    // GONE removes the header and also the space it takes up.
                    holder.binding.headerLayout.visibility = View.GONE
                    holder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rectangle_shape))
                    holder.binding.iconView.setColorFilter(ContextCompat.getColor(context, R.color.color_FFB900));
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 1 gets the loader layout, and any other value gets the quiz row.
        return if (viewType == 1) {
            val binding = DataBindingUtil.inflate<SoundLoaderBinding>(
                inflater,
                R.layout.row_load_more_view,
                parent,
                false
            )
            QuizLoadMoreViewHolder(binding)
        } else {
            val binding =
                DataBindingUtil.inflate<BaseAssignmentBinding>(inflater, R.layout.row_teacher_quiz_view, parent, false)
            TeacherQuizViewHolder(binding)
        }
    }
}
