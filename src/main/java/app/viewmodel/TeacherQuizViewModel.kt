/*
 * Extends AssignmentsViewModel with one request: loadTeacherQuiz passes its paging and filter
 * arguments to the bundle upload repository along with an inline callback. The callback clears
 * loading and routes the results by offset; errors clear loading and go to handleError.
 */
package app.viewmodel

import android.app.Application

import com.lanlevia.app.model.Quiz
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class TeacherQuizViewModel(application: Application) : AssignmentsViewModel(application) {
    fun loadTeacherQuiz(
        offset: Int, userTenantId: String, userId: String,
        filter: String?, status: Int
    ) {
        // If bundleUploadRepository is null, nothing is requested and no callback runs.
        bundleUploadRepository?.teacherQuiz(
            offset,
            userTenantId,
            userId,
            filter,
            status,
            object : OnCallExecuted<Any> {
                override fun onResponse(response: Any) {
                    // The unchecked cast accepts any java.util.List, and offset is captured from
                    // the enclosing call.
                    val list = response as MutableList<Quiz?>
                    setLoading(false)
                    // The first page (offset 0) goes to quizzes, every later page to archivedQuizzes,
                    // via setValue on the main thread.
                    if (offset == 0) {
                        quizzes.setValue(list)
                    } else {
                        archivedQuizzes.setValue(list)
                    }
                }

                override fun onError(error: String?) {
                    setLoading(false)
                    handleError(error)
                }
            })
    }
}
