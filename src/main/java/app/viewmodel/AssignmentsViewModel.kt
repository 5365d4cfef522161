package app.viewmodel

import android.app.Application
import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.AssignmentsUser
import com.lanlevia.app.model.CompletedAssignmentDTO
import com.lanlevia.app.model.Quiz
import com.lanlevia.app.model.repository.IBundleUploadRepository
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

abstract class AssignmentsViewModel(
    application: Application
) : BaseViewModel(application) {

    @JvmField
    var bundleUploadRepository: IBundleUploadRepository? = null

    val quizzes = p.r.q_2<MutableList<Quiz?>?>()
    val assignments = p.r.q_2<MutableList<Assignments?>?>()

    val selectedQuiz = p.r.q_2<Quiz?>()
    val archivedQuizzes = p.r.q_2<MutableList<Quiz?>?>()
    val pendingAssignments = p.r.q_2<MutableList<Assignments?>?>()
    val completedAssignments = p.r.q_2<MutableList<CompletedAssignmentDTO?>?>()
    val selectedAssignment = p.r.q_2<Assignments?>()
    val overdueAssignments = p.r.q_2<MutableList<Assignments?>?>()
    val submittedAssignments = p.r.q_2<MutableList<Assignments?>?>()
    val assignmentUsers = p.r.q_2<MutableList<AssignmentsUser?>?>()

    init {
        p.r.q_2<Any?>()
    }

    val refresh = p.r.q_2<Any?>()

    fun setBundleUploadRepository(bundleUploadRepository: IBundleUploadRepository) {
        this.bundleUploadRepository = bundleUploadRepository
    }

    fun loadQuizById(id: String) {
        // Loading is raised before the request and cleared on both the success and the error path.
        setLoading(true)
        bundleUploadRepository?.getQuizzesById(id, object : OnCallExecuted<Any?> {
            override fun onResponse(response: Any?) {
                // A null response reaches selectedQuiz as null, while a non-Quiz response throws.
                val loaded = response as Quiz?
                setLoading(false)
                selectedQuiz.j(loaded)
            }

            override fun onError(error: String) {
                setLoading(false)
                // The qualifier names the outer view model explicitly from inside the anonymous
                // callback.
                this@AssignmentsViewModel.handleError(error)
            }
        })
    }
}
