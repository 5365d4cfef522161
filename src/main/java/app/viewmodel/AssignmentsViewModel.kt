/*
 * Holds observable quiz and assignment state for screens built on subclasses of this abstract view
 * model, and loads one quiz by id through the bundle upload repository. The repository must be
 * assigned before loadQuizById is called. The result or error arrives through an anonymous
 * callback that clears loading and then posts either to selectedQuiz or to the inherited error
 * LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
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

    val quizzes = MutableLiveData<MutableList<Quiz?>?>()
    val assignments = MutableLiveData<MutableList<Assignments?>?>()

    val selectedQuiz = MutableLiveData<Quiz?>()
    val archivedQuizzes = MutableLiveData<MutableList<Quiz?>?>()
    val pendingAssignments = MutableLiveData<MutableList<Assignments?>?>()
    val completedAssignments = MutableLiveData<MutableList<CompletedAssignmentDTO?>?>()
    val selectedAssignment = MutableLiveData<Assignments?>()
    val overdueAssignments = MutableLiveData<MutableList<Assignments?>?>()
    val submittedAssignments = MutableLiveData<MutableList<Assignments?>?>()
    val assignmentUsers = MutableLiveData<MutableList<AssignmentsUser?>?>()

    init {
        MutableLiveData<Any?>()
    }

    val refresh = MutableLiveData<Any?>()

    fun setBundleUploadRepository(bundleUploadRepository: IBundleUploadRepository) {
        this.bundleUploadRepository = bundleUploadRepository
    }

    fun loadQuizById(id: String) {
        setLoading(true)
        // With no repository assigned, the ?. call does nothing and loading remains true.
        bundleUploadRepository?.getQuizzesById(id, object : OnCallExecuted<Any?> {
            override fun onResponse(response: Any?) {
                // A null response posts null to selectedQuiz; a non-Quiz value throws
                // ClassCastException.
                val loaded = response as Quiz?
                setLoading(false)
                selectedQuiz.postValue(loaded)
            }

            override fun onError(error: String?) {
                setLoading(false)
                this@AssignmentsViewModel.handleError(error)
            }
        })
    }
}
