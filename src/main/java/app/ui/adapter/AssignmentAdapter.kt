/*
 * Lists assignments in a RecyclerView, with one extra loader row at the end while showLoadMore is
 * set. Each assignment row shows a drafts label, a submitted state and a status marker tinted by
 * assignmentStatus, and gets click listeners on the row and on the drafts label. If the app's song
 * library holds an assignment submission for the row's content id, the row shows an uploading
 * label and registers an AssignmentProgressListener on the app-wide upload progress data. The
 * holder keeps that listener so the next bind can detach it.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseTestRowBinding
import app.databinding.SoundLoaderBinding
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.Assignments

class AssignmentAdapter(context: Context, list: List<Assignments>) :
    BaseListAdapter<Assignments>(context, list) {

    @JvmField var selectionHandler: QuizAssignmentListener? = null

    class AssignmentLoadMoreViewHolder(binding: SoundLoaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    // The extra trailing row holds the load-more indicator
    override fun getItemViewType(position: Int): Int {
        /**
         * For example, with 5 items and showLoadMore on, position 5 is type 1 (the loader) and
         * positions 0–4 are type 2. A null items list throws here.
         */
        return if (showLoadMore && position == items!!.size) {
            1
        } else {
            2
        }
    }

    override fun getItemCount(): Int {
        // Must agree with getItemViewType: 5 items give a count of 6 only while showLoadMore is
        // true.
        return if (showLoadMore) {
            items!!.size + 1
        } else {
            items!!.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == 1) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.row_load_more_view, parent, false) as SoundLoaderBinding
            return AssignmentLoadMoreViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.row_assignment_view, parent, false) as BaseTestRowBinding
            return AssignmentViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loader row has nothing to bind; the cast only checks the holder type and throws on a
        // mismatched holder.
        if (showLoadMore && position == items!!.size) {
            holder as AssignmentLoadMoreViewHolder
        } else {
            val rowHolder = holder as AssignmentViewHolder
            val currentItem = items!![position]
            rowHolder.binding.txtTestName.text = currentItem?.name
            rowHolder.binding.txtViewResult.text = context.getString(R.string.view_feedback)
            rowHolder.binding.txtLastDate.text = currentItem?.dateForAssignment
            when {
                // Draft visibility is written on every bind so a reused holder does not keep a
                // previous row's label. A null item counts as having no drafts.
                currentItem?.isContainingDrafts == true -> rowHolder.showDraftState(true)
                else ->rowHolder.showDraftState(false)
            }

            rowHolder.binding.rowConstraint.setOnClickListener(
                AssignmentSelectClickListener(
                    currentItem,
                    this
                )
            )

            rowHolder.binding.rowConstraint.setOnClickListener(
                AssignmentItemClickListener(
                    this,
                    currentItem
                )
            )
            rowHolder.binding.txtDraft.setOnClickListener(
                AssignmentDraftsClickListener(
                    this,
                    currentItem
                )
            )

            val assignmentId = currentItem?.contentId

            // A pending submission for this assignment is still being uploaded
            val currentProcessSongId =
                if (assignmentId != null) {
                    val songList =
                        if (App.instance?.songLibrary != null)
                            App.instance!!.songLibrary!!.getDownloadedSongForAssignment(assignmentId)
                        else null

                    // Only the first downloaded song is checked. It must be flagged as an
                    // assignment submission and carry this row's contentId: with contentId "a7", a
                    // first entry submitted for "a7" yields "a7". Any other case, including no
                    // library or an empty list, yields null.
                    if (songList != null && !songList.isEmpty()
                        && songList[0] != null
                        && songList[0]!!.isAssignmentSubmission
                        && songList[0]!!.assignmentId == assignmentId
                    )
                        assignmentId
                    else null
                } else null

            // Listeners are registered with observeForever, which is not tied to a lifecycle. This
            // holder's previous listener is therefore removed first, so a reused row stops
            // reacting to another assignment's upload and listeners do not pile up.
            rowHolder.progressListener?.let { App.instance?.uploadProgressData?.removeObserver(it) }
            rowHolder.progressListener = null

            if (currentProcessSongId != null) {
                currentItem!!.isUploading = true
                // The drafts label is reused as the uploading label, with the draft icon hidden.
                // showDraftState puts the drafts text back on a later bind.
                rowHolder.binding.txtDraft.visibility = View.VISIBLE
                rowHolder.binding.imgDraft.visibility = View.GONE
                rowHolder.binding.txtDraft.setText(context.getString(R.string.uploading))

                val progressListener = AssignmentProgressListener(
                    currentProcessSongId,
                    this,
                    rowHolder
                )
                rowHolder.progressListener = progressListener
                App.instance?.uploadProgressData?.observeForever(progressListener)
            }

            when (currentItem?.assignmentStatus) {
                "active" -> {
                    // isClickable is stored on the model: active and missing rows are clickable,
                    // completed ones are not.
                    currentItem!!.isClickable = true
                    rowHolder.showSubmittedState(false)
                    rowHolder.showStatusShape()
                    rowHolder.binding.imgMissed.setColorFilter(context.getColor(R.color.color_F7DA78))
                }
                "completed" -> {
                    currentItem!!.isClickable = false
                    rowHolder.showSubmittedState(true)
                    // This call runs after the upload branch above, so a completed row also hides
                    // any uploading label set there.
                    rowHolder.showDraftState(false)
                    rowHolder.showStatusShape()
                    rowHolder.binding.imgMissed.setColorFilter(context.getColor(R.color.color_59B65D))
                }
                "missing" -> {
                    currentItem!!.isClickable = true
                    rowHolder.showSubmittedState(false)
                    rowHolder.showStatusShape()
                    rowHolder.binding.imgMissed.setColorFilter(context.getColor(R.color.color_F06161))
                }
            }
        }
    }

    inner class AssignmentViewHolder(@JvmField val binding: BaseTestRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listener registered by this holder's latest bind, kept so the next bind can remove it
         * from the upload progress data.
         */
        var progressListener: AssignmentProgressListener? = null


        fun showDraftState(visible: Boolean) {
            binding.imgDraft.visibility = if (visible) View.VISIBLE else View.GONE
            binding.txtDraft.visibility = if (visible) View.VISIBLE else View.GONE
            // Always restores the drafts text, which also undoes an earlier uploading label on a
            // reused holder.
            binding.txtDraft.text = context.getString(R.string.drafts)
        }

        fun showSubmittedState(visible: Boolean) {
            binding.imgTick.visibility = if (visible) View.VISIBLE else View.GONE
            binding.txtViewResult.visibility = if (visible) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the date's space in the layout while the tick and
            // result link are shown.
            binding.txtLastDate.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        }

        fun showStatusShape() {
            binding.imgMissed.setImageDrawable(context.getDrawable(R.drawable.rectangle_shape))
        }
    }
}
