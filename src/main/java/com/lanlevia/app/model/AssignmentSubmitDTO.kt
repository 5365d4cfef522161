/*
 * Records one submission of a bundle for an assignment, with its statuses.
 */
package com.lanlevia.app.model

class AssignmentSubmitDTO {
    var id: String? = null
    var assignmentId: String? = null
    var bundleId: String? = null
    var submittedBy: String? = null
    var submissionStatus: Int = 0
    var reviewStatus: Int = 0
    var createdOn: String? = null
}
