/*
 * Shows web content in a WebView: either a shared recording URL passed in the intent, or an
 * article or story page built from a base URL, a content id and the access token. initViews sets
 * window flags for the current orientation, enables JavaScript and then chooses a path from the
 * "isShareRecording" extra. On the content path, an expired key sends loading through
 * LoginRepository's token refresh with a RefreshTokenCallback; otherwise loadContent builds the
 * URL and hands it to loadUrl. The lifecycle overrides pause and resume the WebView along with the
 * activity, and onDestroy blanks it.
 */
package com.lanlevia.app.view.activity

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import app.audio.core.AnalyticsTracker
import app.audio.core.AppUiHelper
import app.databinding.BaseWebBinding
import app.ui.listener.BrowserBackListener
import app.ui.listener.RefreshTokenCallback
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.repository.LoginRepository

class BrowserActivity : BaseActivity() {

    var browserBinding: BaseWebBinding? = null
    val preferences = AppUiHelper()

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        // Portrait forces a non-fullscreen window and landscape goes fullscreen;
        // onConfigurationChanged repeats the same rule, so the two must be changed together.
        val orientation = resources.configuration.orientation

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }

        // The cast relies on the layout from getLayoutId producing a BaseWebBinding; any other
        // binding throws ClassCastException here.
        browserBinding = viewDataBinding as BaseWebBinding
        browserBinding?.webView?.settings?.javaScriptEnabled = true
        browserBinding?.logoImage?.setOnClickListener(BrowserBackListener(this))

        // Defaults to false, so an intent without this extra takes the content path.
        val isShareRecording = intent.getBooleanExtra("isShareRecording", false)

        if (isShareRecording){
            val sharedURL = intent.getStringExtra("sharedRecordingURL")
            // When the URL extra is missing, nothing is loaded and the WebView stays empty.
            if (sharedURL != null) {
                loadUrl(sharedURL)
            }
        }else {

            val contentId: String? = intent.getStringExtra("CONTENT_ID")
            val title: String? = intent.getStringExtra("title")
            val contentType = intent.getStringExtra("type")

            browserBinding?.messageText?.text = title

            // When the key has expired, loading is left to the refresh callback, which receives
            // contentId and contentType; otherwise the page loads at once with the current token.
            if (preferences.isKeyExpired(this))
                LoginRepository().refreshToken(App.instance!!.refreshToken!!,
                    RefreshTokenCallback(this, contentId, contentType))
            else loadContent(contentId, contentType)
        }

    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Runs any registered back callbacks, then finishes the activity whatever they did.
        onBackPressedDispatcher.onBackPressed()
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Apply changes for landscape orientation
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                // Apply changes for portrait orientation
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }


    }

    override fun onDestroy() {
        // Replacing the page with about:blank before teardown stops the loaded page's scripts and
        // media.
        browserBinding?.webView?.loadUrl("about:blank")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // WebView.pauseTimers pauses JavaScript timers for every WebView in the process, not just
        // this one; onResume undoes it in reverse order.
        browserBinding?.webView?.apply {
            onPause()
            pauseTimers()
        }
    }

    override fun onResume() {
        super.onResume()
        browserBinding?.webView?.apply {
            resumeTimers()
            onResume()
        }
    }

    override fun getLayoutId() = R.layout.activity_browser_soundplay

    fun loadUrl(url: String?){
        // File access is switched off before every load, whichever path supplied the URL.
        browserBinding?.webView?.settings?.setAllowFileAccess(false)
        browserBinding?.webView?.loadUrl(url!!)
    }

    /**
     * For contentType "Articles" and contentId "42", the URL is baseUrl + "cms/article/42?token="
     * + access token. Any other type, including null, gives "cms/story/42?token=...".
     */
    fun loadContent(contentId: String?, contentType: String?) {
        var loadUrl: String

        val baseUrl = App.instance?.oldUrl
        //IS IT ARTICLE
        if (contentType.equals("Articles")) {
            val bundle = Bundle().apply {
                // The analytics values are read from the intent, not from the parameters, so they
                // describe the launching intent.
                putString("article_id", intent.getStringExtra("CONTENT_ID"))
                putString("article_title", intent.getStringExtra("title"))
            }
            AnalyticsTracker.getInstance(this)?.logEvent("Article_Opened", bundle)
            loadUrl = "$baseUrl" + "cms/article/" + contentId + "?token=" + App.instance!!.accessToken
        } else {
            loadUrl = "$baseUrl" + "cms/story/" + contentId + "?token=" + App.instance!!.accessToken
        }


        loadUrl(loadUrl)
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }



}
