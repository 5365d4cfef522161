/*
 * Fetches a teacher's page of assignments through the repository and publishes it. The loading
 * flag is turned on before the request and off in both callbacks.
 */
package app.viewmodel

import android.app.Application
import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class AssignmentListViewModel(application: Application) : AssignmentsViewModel(application) {

    fun loadAssignmentList(userTenantId: String?, userId: String, offset: Int, status: Int, search: String?) {
        setLoading(true)
        // userTenantId must be non-null here. If the repository is null, the call is skipped.
        bundleUploadRepository?.getAssignmentListForTeacher(userTenantId!!, userId, offset, status, search,
            object : OnCallExecuted<List<Assignments>> {
                override fun onResponse(response: List<Assignments>) {
                    setLoading(false)
                    // Offset picks the target: offset 0 replaces overdueAssignments, and any other
                    // offset, such as 20, replaces submittedAssignments. Each response overwrites
                    // the list rather than appending to it.
                    if (offset == 0) {
                        overdueAssignments.value = response.toMutableList<Assignments?>()
                    } else {
                        submittedAssignments.value = response.toMutableList<Assignments?>()
                    }
                }

                override fun onError(error: String?) {
                    setLoading(false)
                    handleError(error)
                }
            })
    }
}
