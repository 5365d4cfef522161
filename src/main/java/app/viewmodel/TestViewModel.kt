/*
 * Holds a test's result and question list as nullable LiveData, a second loading flag separate
 * from BaseViewModel's, and an upload repository set by callers; TestResultCallback writes
 * testResult.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.Question
import com.lanlevia.app.model.TestResultDto
import com.lanlevia.app.model.repository.IBundleUploadRepository

class TestViewModel(application: Application) : BaseViewModel(application){
    val testResult = MutableLiveData<TestResultDto?>()
    @JvmField var repository : IBundleUploadRepository? = null
    @JvmField val loading2: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val questions = MutableLiveData<ArrayList<Question>?>()
}
