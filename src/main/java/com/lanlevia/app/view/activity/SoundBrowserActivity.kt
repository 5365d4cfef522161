package com.lanlevia.app.view.activity

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.WindowManager
import android.webkit.WebSettings

import app.audio.mixer.SongPlayer
import app.ui.listener.SoundBrowserBackClickListener
import app.databinding.BaseWebBinding

import com.lanlevia.app.R

import java.io.File

class SoundBrowserActivity : BaseActivity() {
    var binding: BaseWebBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_browser_soundplay
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
        binding = dataBinding as BaseWebBinding
        val webSettings: WebSettings? = binding!!.webView?.settings
        webSettings?.javaScriptEnabled = true

        val webLink: String
        if (!intent.getBooleanExtra("KEY_IS_OPEN_WEB_LINK", false)) {
            // Open the first html file found in the story folder
            if (SongPlayer.instance == null) SongPlayer.instance = SongPlayer()
            binding!!.messageText.text = SongPlayer.instance!!.soundPlay?.song()?.title
            if (SongPlayer.instance == null) SongPlayer.instance = SongPlayer()
            // The story path needs a current song with a non-null storyId; any missing link in the
            // chain throws.
            val mRoot = SongPlayer.instance!!.soundPlay!!.song()!!.storyId!!
            val baseRootFile = File(mRoot)
            // The tree is walked top-down, and the first file with the extension "html" wins. If
            // none exists, the assertion below throws.
            val baseRoot = baseRootFile.walkTopDown().find { it.extension == "html" }
            webLink = "file://%s".format(baseRoot!!.absolutePath)
        } else {
            // Open Web base-url
            val screenName = intent.getStringExtra(
                "KEY_SCREEN_NAME"
            )
            binding!!.messageText.text = screenName
            // The web path requires KEY_WEB_LINK_URL; a missing extra throws.
            webLink = intent.getStringExtra(
                "KEY_WEB_LINK_URL"
            )!!
        }
        binding?.webView?.settings?.javaScriptEnabled = false
        binding?.webView?.settings?.setAllowFileAccess(webLink.startsWith("file://"))
        binding?.webView?.apply{
            loadUrl(webLink)
        }


        binding?.logoImage?.setOnClickListener (SoundBrowserBackClickListener(this))
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation: Int = newConfig.orientation
        // Orientations other than landscape and portrait leave the window flags as they were.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
        else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_STATE = 0
    }
}
