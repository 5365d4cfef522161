/*
 * Reacts to an earlier quiz call and, when it succeeds, submits the quiz results, passing their
 * outcome to QuizSubmitResultCallback; the response itself is ignored.
 */
package app.ui.listener

import com.google.gson.GsonBuilder
import com.lanlevia.app.App
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.model.repository.retrofit.ErrorResponse
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.view.activity.TestQuestionActivity

class QuizSubmitCallback(private val activity: TestQuestionActivity) : OnCallExecuted<Any?> {
    override fun onResponse(response: Any?) {
        activity.showProgress(false)
        val db = App.instance?.database
        val user = db?.userDao()?.getUserList()
        val repository = BundleUploadRepository()
        activity.showProgress(true)
        // Needs App.instance.quiz with an id and at least one stored user with a tenant id; the
        // first user's id is used, and any missing value throws at !!.
        repository.submitQuizzesResults(
            App.instance?.quiz!!.id!!, user!![0]!!.userTenantId!!, QuizSubmitResultCallback(activity))
    }

    override fun onError(error: String?) {
        activity.showProgress(false)
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        // The error text is read as ErrorResponse JSON, and its message is shown in a snackbar.
        val errorResponse: ErrorResponse = gson.fromJson(error, ErrorResponse::class.java)
        activity.tracker.showSnackbar(activity.questionBinding!!.rootLayout, errorResponse.error!!.message)
    }
}
