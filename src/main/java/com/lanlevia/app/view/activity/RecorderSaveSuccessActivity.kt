/*
 * Confirms a saved recording by putting the project name from the intent into the success message.
 * LoadingViewModel2's loading and success LiveData are passed to listener classes, and back always
 * navigates to the main screen.
 */
package com.lanlevia.app.view.activity

import app.databinding.BaseItemBinding
import app.ui.listener.RecorderSaveSuccessObserver
import app.ui.listener.SaveSuccessObserver
import app.viewmodel.LoadingViewModel2

import com.lanlevia.app.R

import androidx.lifecycle.ViewModelProvider

class RecorderSaveSuccessActivity : BaseActivity() {
    companion object {
        const val INSTANCE = 0
    }
    @JvmField
    var binding: BaseItemBinding? = null
    var viewModel: LoadingViewModel2? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_recorder_save_success
    }

    override fun initViews() {
        binding = viewDataBinding as BaseItemBinding?
        val songTitle = intent?.getStringExtra("KEY_RECORDER_SAVE_PROJECT_NAME")
        val titleView = binding?.titleView
        if (titleView != null) {
            // When the extra is missing, String.format inserts "null" in place of the project
            // name.
            titleView.setText(
                String.format(
                    getString(R.string.msg_saved_successfully), songTitle
                )
            )
        }

        viewModel = ViewModelProvider(this)
            .get(
                LoadingViewModel2::class.java
            )
        viewModel?.isLoading
            ?.observe(this, RecorderSaveSuccessObserver(this))
        viewModel?.isSuccess
            ?.observe(this, SaveSuccessObserver(this))
        binding?.setViewModel(viewModel)
    }

    /**
     * Back goes to the main screen, because the save screen finished itself before starting this
     * one.
     */
    override fun onBackPressed() {
        navigateToMain(false)
    }
}
