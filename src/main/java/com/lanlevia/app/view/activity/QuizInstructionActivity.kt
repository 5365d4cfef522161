/*
 * Shows a quiz's instructions and the user's results for it. initViews reads the result-mode and
 * teacher flags and the content id from the intent. It then gives a QuizResultViewModel a new
 * BundleUploadRepository and registers five observers, each given this activity, on the view
 * model's LiveData. Finally it requests the quiz results for the first stored user's tenant, with
 * an ArrayResultCallback built on the view model.
 */
package com.lanlevia.app.view.activity

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.databinding.TestDetailBinding
import com.lanlevia.app.model.repository.BundleUploadRepository
import app.audio.core.AppUiHelper
import app.ui.listener.QuizAttemptObserver
import app.ui.listener.QuizInstructionErrorObserver
import app.ui.listener.QuizInstructionFinishObserver
import app.ui.listener.QuizInstructionObserver
import app.ui.listener.QuizLoadingObserver
import app.viewmodel.ArrayResultCallback
import app.viewmodel.QuizResultViewModel

/**
 * A quiz instruction activity
 * Activity used to show the quiz instructions.
 *
 */

class QuizInstructionActivity : BaseActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * lateinit, so reading it before initViews throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TestDetailBinding
    @JvmField
    var viewModel: QuizResultViewModel? = null

    @JvmField
    var quizId: String? = null

    /**
     * Defaults to false when the launching intent omits the extra, as does isFromTeacher.
     */
    @JvmField
    var isResultMode: Boolean = false
    @JvmField
    var isFromTeacher: Boolean = false
    @JvmField
    var instructionContent = AppUiHelper()

    override fun getLayoutId(): Int {
        return R.layout.activity_quiz_instruction
    }

    /*
    Initialize UI components and set the observers
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        binding = viewDataBinding as TestDetailBinding

        isResultMode = intent.getBooleanExtra("isResultMode", false)
        isFromTeacher = intent.getBooleanExtra("isFromTeacher", false)

        viewModel = ViewModelProvider(this).get(QuizResultViewModel::class.java)
        // Must be set before getQuizzesResult below, which is reached through this repository by a
        // safe call.
        viewModel?.setBundleUploadRepository(BundleUploadRepository())

        viewModel!!.loading.observe(this, QuizLoadingObserver(this))

        viewModel!!.error.observe(this, QuizInstructionErrorObserver(this))

        viewModel?.isLoading?.observe(this, QuizInstructionFinishObserver(this))

        viewModel?.quizResults?.observe(this, QuizAttemptObserver(this))

        viewModel!!.selectedQuiz.observe(this, QuizInstructionObserver(this))


        // Null if the extra is missing, and the quizId!! in the request block then throws.
        quizId = intent.getStringExtra("CONTENT_ID")

        val userList = App.instance?.database?.userDao()?.getUserList()

        /* Load the quiz results of the user's tenant */
        viewModel?.let { model ->
            val contentId = quizId!!
            // An empty user list, or a null user or tenant id, throws here before any request is
            // made.
            val userTenantId = userList!![0]!!.userTenantId!!
            // Loading is flagged before the request starts.
            model.setLoading(true)
            model.bundleUploadRepository?.getQuizzesResult(userTenantId, contentId, ArrayResultCallback(model))
        }

        setStatusBarColor(R.color.color_1A1A1C)
    }

    /*
    Handle the hardware back button press
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        // finish() makes sure the activity closes even if a dispatcher callback handled the press.
        finish()
    }

}
