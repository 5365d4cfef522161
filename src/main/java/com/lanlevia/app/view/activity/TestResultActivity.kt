/*
 * Shows results for the quiz held in App.instance.quiz. initViews puts the quiz name in txtLabel4,
 * hides the controls and gets TestViewModel. It observes the loading, error, loading2, testResult
 * and questions streams and binds the model to the layout. It then assigns a
 * BundleUploadRepository and requests the result report for the quiz id and the first stored
 * user's tenant id. TestResultCallback delivers the response to the view model, where the
 * observers pick it up.
 */
package com.lanlevia.app.view.activity

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.audio.core.AppUiHelper
import app.ui.listener.TestResultErrorObserver
import app.ui.listener.TestResultFinishConsumer
import app.ui.listener.TestResultListObserver
import app.ui.listener.TestResultLoadClickListener
import app.ui.listener.TestResultObserver
import app.ui.listener.TestResultObserver2
import app.viewmodel.TestResultCallback
import app.viewmodel.TestViewModel
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.databinding.PlayerControlsBaseBinding
import com.lanlevia.app.model.repository.BundleUploadRepository

/**
 * Activity responsible for displaying test result.
 */
class TestResultActivity : BaseActivity(),LifecycleOwner{

    companion object{
        const val INVALID_CODE4 = 0
    }

    @JvmField var testResultBinding: PlayerControlsBaseBinding? = null
    @JvmField
    var resultViewModel: TestViewModel? = null
    var appUiHelper = AppUiHelper()

    override fun getLayoutId(): Int {
        return R.layout.activity_test_result
    }

    /**
     * Initialize required views & listeners
     */
    override fun initViews() {
        testResultBinding = viewDataBinding as PlayerControlsBaseBinding
        testResultBinding?.txtLabel4?.text = App.instance?.quiz?.name
        // Hide controls view
        hideControlsView()

        resultViewModel = ViewModelProvider(this).get(TestViewModel::class.java)
        resultViewModel?.loading?.observe(this,TestResultObserver2(this))
        resultViewModel?.error?.observe(this,TestResultErrorObserver(this))
        resultViewModel?.loading2?.observe(this,TestResultFinishConsumer(this))
        resultViewModel?.testResult?.observe(this,TestResultObserver(this))
        resultViewModel?.questions?.observe(this,TestResultListObserver(this))

        testResultBinding!!.setModel(resultViewModel)
        resultViewModel?.repository = BundleUploadRepository()

        // Throws if App.instance or its quiz or quiz id is null.
        val quizId = App.instance?.quiz?.id!!
        val user = App.instance?.database?.userDao()?.getUserList()
        val viewModel = resultViewModel
        if (viewModel != null) {
            // Uses the first stored user. A null or empty user list, or a null tenant id, throws
            // here.
            val userTenantId = user!![0].userTenantId!!
            // Loading is set before the request starts, so the loading observers fire before any
            // result arrives.
            viewModel.setLoading(true)
            viewModel.repository?.getQuizzesResultReport(quizId, userTenantId, TestResultCallback(viewModel))
        }

        testResultBinding?.txtLabel6?.setOnClickListener(TestResultLoadClickListener(this))
    }

    private fun hideControlsView(){
        testResultBinding?.clControls?.visibility = View.GONE
    }
}
