/*
 * Shows the about screen by binding a FlagsViewModel to the layout and observing three of its
 * LiveData flags, each with an observer that is handed this activity. openWebLink starts
 * SoundBrowserActivity with the URL and screen name as extras.
 */
package com.lanlevia.app.view.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.lanlevia.app.R
import app.databinding.AboutBinding
import app.viewmodel.FlagsViewModel
import androidx.lifecycle.LifecycleObserver
import app.ui.listener.AboutUsFinishObserver
import app.ui.listener.AboutUsObserver
import app.ui.listener.AboutUsTermsObserver

class AboutUsActivity : BaseActivity(), LifecycleObserver {

    var binding: AboutBinding? = null
    var viewModel: FlagsViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initViews() {
        // The cast throws ClassCastException if the base class inflated a binding of another type.
        binding = viewDataBinding as AboutBinding

        // ViewModelProvider(this) scopes the model to this activity, so a recreated activity gets
        // the same instance back.
        viewModel = ViewModelProvider(this).get(FlagsViewModel::class.java)
        viewModel?.isProcessing?.observe(this, AboutUsFinishObserver(this))
        viewModel?.isReady?.observe(this, AboutUsTermsObserver(this))
        viewModel?.isFinished?.observe(this, AboutUsObserver(this))

        binding!!.viewModel = viewModel
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
    }

    /**
     * The three extras use plain string keys, so the activity that is started must read exactly
     * these keys.
     */
    fun openWebLink(url: String, screenName: String) {
        val intent = Intent(this, SoundBrowserActivity::class.java)
        intent.putExtra("KEY_IS_OPEN_WEB_LINK", true)
        intent.putExtra("KEY_WEB_LINK_URL", url)
        intent.putExtra("KEY_SCREEN_NAME", screenName)
        startActivity(intent)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
