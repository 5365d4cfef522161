/*
 * Finishes the quiz flow once the results call returns: on success it opens the success screen and
 * closes the quiz screen, and on error it shows the server's message.
 */
package app.ui.listener

import android.content.Intent
import com.google.gson.GsonBuilder
import com.lanlevia.app.model.repository.retrofit.ErrorResponse
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.view.activity.QuizSubmitSuccessActivity
import com.lanlevia.app.view.activity.TestQuestionActivity
import app.audio.AppFlags

class QuizSubmitResultCallback(private val activity: TestQuestionActivity) : OnCallExecuted<Any?> {
    override fun onResponse(response: Any?) {
        activity.showProgress(false)
        // The flag is set before the success screen is started and this activity finishes.
        AppFlags.isReady = true
        activity.startActivity(Intent(activity, QuizSubmitSuccessActivity::class.java))
        activity.finish()
    }

    override fun onError(error: String?) {
        activity.showProgress(false)
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        // The error text is parsed as ErrorResponse JSON; a missing error object throws at !!.
        val errorResponse: ErrorResponse = gson.fromJson(error, ErrorResponse::class.java)
        activity.tracker.showSnackbar(activity.questionBinding!!.rootLayout, errorResponse.error!!.message)
    }
}
