/*
 * Shows a confirmation screen after an assignment is uploaded, saved or submitted. The message is
 * chosen from the intent extras: `isForUploading` is checked first, then whether `assignmentId` is
 * empty or not. A null `assignmentId` without the upload flag leaves the layout's default texts.
 * The action button always reads "done" and passes the id and the flag to its click listener.
 */
package com.lanlevia.app.view.activity

import android.view.View

import app.databinding.ControlPanelBaseBinding
import app.ui.listener.AssignmentSubmitSuccessClickListener

import com.lanlevia.app.R
import com.lanlevia.app.view.custom.CustomTextView

import androidx.lifecycle.LifecycleObserver

class AssignmentSubmitSuccessActivity : BaseActivity(), LifecycleObserver {

    var successBinding: ControlPanelBaseBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_quiz_submit_success
    }

    /**
     * The back key is ignored, so leaving this screen depends on the action button's listener.
     */
    override fun onBackPressed() {

    }
    override fun initViews() {
        successBinding = viewDataBinding as ControlPanelBaseBinding

        val assignmentId = intent.getStringExtra("assignmentId")
        val isForUploading = intent.getBooleanExtra("isForUploading", false)
        successBinding?.btnAction?.text = getString(R.string.done)
        successBinding?.imgIcon?.visibility = View.GONE

        // For example, `isForUploading` false with `assignmentId` "" shows the
        // submitted-to-teacher texts, while a non-empty id shows the saved text and hides the
        // result line.
        if (isForUploading) {
            findViewById<CustomTextView>(R.id.txtTestSubmited)?.text = getString(R.string.assignment_uploaded)
            findViewById<CustomTextView>(R.id.txtCalculateResult)!!.visibility = View.GONE
        } else if (assignmentId != null) {
            if (assignmentId.isNotEmpty()) {
                findViewById<CustomTextView>(R.id.txtTestSubmited)?.text = getString(R.string.assignment_saved_successfully)
                findViewById<CustomTextView>(R.id.txtCalculateResult)?.visibility = View.GONE
            } else {
                findViewById<CustomTextView>(R.id.txtTestSubmited)?.text = getString(R.string.assignment_submitted)
                successBinding?.txtTitle?.text = getString(R.string.assignment_submitted_to_teacher)
            }
        }

        successBinding?.btnAction?.setOnClickListener(AssignmentSubmitSuccessClickListener(assignmentId, isForUploading, this))
    }
}
