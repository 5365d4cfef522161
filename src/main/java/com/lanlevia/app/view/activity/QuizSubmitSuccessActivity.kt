package com.lanlevia.app.view.activity

import com.lanlevia.app.R
import app.databinding.ControlPanelBaseBinding
import app.ui.listener.QuizSubmitCloseListener
import app.ui.listener.QuizSubmitSuccessClickListener

/**
 * A quiz submit success activity
 * Activity which shows a submit quiz success message
 *
 */
class QuizSubmitSuccessActivity : BaseActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    @JvmField
    var binding: ControlPanelBaseBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_quiz_submit_success
    }

    /*
    Initialize UI components and set the click listeners
     */
    override fun initViews() {
        // The nullable cast lets a null binding pass through, and the safe calls below then attach
        // no listeners.
        binding = viewDataBinding as ControlPanelBaseBinding?

        binding?.imgIcon?.setOnClickListener(QuizSubmitCloseListener(this))

        // The close icon and the action button each get their own listener.
        binding?.btnAction?.setOnClickListener(QuizSubmitSuccessClickListener(this))
    }

}
