/*
 * Extends AssignmentsViewModel with three operations. One flags, in place, the assignments that
 * have downloaded songs in the app's song library. The other two load an assignment's completed
 * submissions or one assignment through bundleUploadRepository. Each load sets loading on before
 * the call and off in both callbacks before publishing the result to its LiveData or passing the
 * error to handleError.
 */
package app.viewmodel

import android.app.Application
import com.lanlevia.app.App
import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.CompletedAssignmentDTO
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class AssignmentViewModel(application: Application) : AssignmentsViewModel(application) {

    /**
     * Entries that are null or have a null contentId are skipped and keep their old flag. The `==
     * true` test yields false when App.instance or songLibrary is null or the list is empty, so a
     * draft is flagged only when at least one downloaded song is found.
     */
    fun markDraftAssignments(assignments: ArrayList<Assignments?>) {
        for (assignment in assignments) {
            val contentId = assignment?.contentId ?: continue
            assignment.isContainingDrafts =
                App.instance?.songLibrary?.getDownloadedSongForAssignment(contentId)?.isNotEmpty() == true
        }
    }

    fun loadAssignmentDetail(userTenantId: String, assignmentId: String) {
        setLoading(true)
        bundleUploadRepository?.getAssignmentDetail(userTenantId, assignmentId,
            object : OnCallExecuted<List<CompletedAssignmentDTO>> {
                override fun onResponse(response: List<CompletedAssignmentDTO>) {
                    setLoading(false)
                    // The response is copied into a MutableList of nullable items to match the
                    // element type completedAssignments holds.
                    completedAssignments.value = response.toMutableList<CompletedAssignmentDTO?>()
                }

                override fun onError(error: String?) {
                    setLoading(false)
                    handleError(error)
                }
            })
    }

    fun loadAssignmentById(id: String) {
        setLoading(true)
        bundleUploadRepository?.getAssignmentDetailWithId(id, object : OnCallExecuted<Assignments> {
            override fun onResponse(response: Assignments) {
                setLoading(false)
                selectedAssignment.value = response
            }

            override fun onError(error: String?) {
                setLoading(false)
                handleError(error)
            }
        })
    }
}
