package app.viewmodel

import android.app.Application

import com.lanlevia.app.model.Quiz
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class TeacherQuizViewModel(application: Application) : AssignmentsViewModel(application) {
    fun loadTeacherQuiz(
        type: Int, userTenantId: String, userId: String,
        filter: String?, page: Int
    ) {
        // With no bundleUploadRepository set, nothing is requested and neither callback ever runs.
        bundleUploadRepository?.teacherQuiz(
            type,
            userTenantId,
            userId,
            filter,
            page,
            object : OnCallExecuted<Any> {
                override fun onResponse(response: Any) {
                    val list = response as MutableList<Quiz?>
                    setLoading(false)
                    // Type 0 goes to completed assignments. Every other type value goes to
                    // archived, via setValue on the main thread.
                    if (type == 0) {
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
