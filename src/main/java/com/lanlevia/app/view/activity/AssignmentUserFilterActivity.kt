/*
 * Filter screen for the assignment user list. It reads the previously chosen review type from the
 * launching intent and checks the matching radio button, then passes every click and check change
 * to listener objects that receive this activity. Any value other than "completed" or "pending"
 * leaves both buttons unchecked. The two check flags and selectedReviewType are public state that
 * those listeners can reach through the activity.
 */
package com.lanlevia.app.view.activity

import app.ui.listener.AssignmentFilterApplyListener
import app.ui.listener.AssignmentFilterClearListener
import app.ui.listener.AssignmentUserFilterCheckListener
import app.ui.listener.AssignmentUserFilterCloseListener
import app.ui.listener.CompletedCheckedListener
import android.annotation.SuppressLint
import android.widget.RadioButton
import com.lanlevia.app.R
import app.databinding.BaseDialogBinding

class AssignmentUserFilterActivity : BaseActivity() {
    companion object {
        const val NONE3 = 0
    }
    var binding23: BaseDialogBinding? = null
    @JvmField
    var isPendingChecked = false
    @JvmField
    var isCompletedChecked = false
    var selectedReviewType: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_assignment_user_filter
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        binding23 = viewDataBinding as BaseDialogBinding

        val intent = intent
        selectedReviewType = intent.getStringExtra("selectedReviewType")
        // Preselection happens before the change listeners are attached below, so setting
        // isChecked here does not fire them. Throws if the layout lacks the matching button.
        if (selectedReviewType != null) {
            when (selectedReviewType) {
                "completed" -> {
                    val cbCompleted = findViewById<RadioButton>(R.id.cbCompleted)
                    cbCompleted!!.isChecked = true
                }
                "pending" -> {
                    val cbPending = findViewById<RadioButton>(R.id.cbPending)
                    cbPending!!.isChecked = true
                }
            }
        }

        binding23?.titleView?.setOnClickListener(AssignmentUserFilterCloseListener(this))
        binding23?.messageView?.setOnClickListener(AssignmentFilterClearListener(this))
        binding23?.cancelButton?.setOnClickListener(AssignmentFilterApplyListener(this))

        val cbPending = findViewById<RadioButton>(R.id.cbPending)
        cbPending?.setOnCheckedChangeListener(CompletedCheckedListener(this))

        val cbCompleted = findViewById<RadioButton>(R.id.cbCompleted)
        cbCompleted?.setOnCheckedChangeListener(AssignmentUserFilterCheckListener(this))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        finish()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
    }
}
