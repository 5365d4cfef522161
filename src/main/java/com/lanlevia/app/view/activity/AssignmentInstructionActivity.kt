/*
 * Shows an assignment's instructions as a web page, with the assignment name and due date as its
 * title and subtitle. `initViews` reads the extras and enables JavaScript in the `WebView`. When
 * `AppUiHelper` reports the key as expired, it asks `LoginRepository` to refresh the token, and
 * `TokenRefreshCallback` receives this activity and the assignment id; otherwise it calls
 * `loadInstructionUrl` directly. The close and start buttons get listeners that hold this
 * activity, and the `@JvmField` ids and flags are exposed so those listeners can read them.
 */
package com.lanlevia.app.view.activity

import app.databinding.WebContentBinding
import app.ui.listener.AssignmentCloseListener
import app.ui.listener.AssignmentInstructionStartListener
import app.ui.listener.TokenRefreshCallback
import app.audio.core.AppUiHelper

import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.repository.LoginRepository

import androidx.lifecycle.LifecycleObserver

class AssignmentInstructionActivity : BaseActivity(), LifecycleObserver {

    var instructionBinding: WebContentBinding? = null
    @JvmField
    var contentId: String? = null
    @JvmField
    var assignmentId: String? = null
    @JvmField
    var originalBundleId: String? = null
    @JvmField
    var isAssignmentReviewFlow = false
    var webHelper = AppUiHelper()

    override fun getLayoutId(): Int {
        return R.layout.activity_assignment_instruction
    }

    override fun initViews() {
        instructionBinding = viewDataBinding as WebContentBinding

        contentId = intent.getStringExtra("contentId")
        assignmentId = intent.getStringExtra("assignmentId")
        originalBundleId = intent.getStringExtra("originalBundleId")
        val name = intent.getStringExtra("name")
        val dateTime = intent.getStringExtra("dueDateTime")
        isAssignmentReviewFlow = intent.getBooleanExtra("isAssignmentReviewFlow", false)

        instructionBinding?.titleText?.text = name
        instructionBinding?.subtitleText?.text = dateTime
        instructionBinding?.webView?.getSettings()?.setJavaScriptEnabled(true)


        // Checks the key's expiry before building a URL that carries the access token, so a
        // refresh runs first when it is needed.
        if (webHelper.isKeyExpired(this)) {
            val assignmentId = assignmentId
            LoginRepository().refreshToken(App.instance!!.getRefreshToken()!!, TokenRefreshCallback(this, assignmentId!!))
        } else {
            loadInstructionUrl(assignmentId)
        }

        instructionBinding?.imageView?.setOnClickListener(AssignmentCloseListener(this))
        instructionBinding?.actionButton?.setOnClickListener(AssignmentInstructionStartListener(this))
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
    }

    /**
     * Builds the page address by plain concatenation: for assignment "42", the part after the UI
     * base URL is "cms/assignment/42?token=" followed by the current access token. File access is
     * turned off in the `WebView` settings before the page loads.
     */
    fun loadInstructionUrl(assignmentId: String?) {
        val url = App.instance?.getUiUrl() + "cms/assignment/" + assignmentId + "?token=" +
                App.instance!!.getAccessToken()
        val webSettings = instructionBinding?.webView?.getSettings()
        webSettings?.allowFileAccess = false
        instructionBinding?.webView?.loadUrl(url)
    }
}
