/*
 * Holds quiz results and a loading flag on top of AssignmentsViewModel.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class QuizResultViewModel(application: Application) : AssignmentsViewModel(application) {
    val quizResults = MutableLiveData<ArrayList<*>?>()
    val isLoading = MutableLiveData<Boolean>()
}
