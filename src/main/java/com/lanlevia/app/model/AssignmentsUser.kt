/*
 * Holds one user's submission for an assignment and renders its createdOn timestamp as local text.
 * dateForAssignmentUser parses createdOn as UTC through toDateAssignmentUser, then formats it in
 * the device's default zone through formatToAssignmentUser.
 */
package com.lanlevia.app.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AssignmentsUser {
    var createdOn: String? = null
    var modifiedOn: String? = null
    var id: String? = null
    var assignmentId: String? = null
    var remarks: String? = null
    var submittedBy: String? = null
    var reviewedBy: String? = null
    var submissionStatus: Int? = null
    var reviewStatus: Int? = null
    var user: UserTenantDto? = null
    var bundleId: String? = null


    // Change Date in the required format
    private fun formatToAssignmentUser(value: Date,
                                    pattern: String,
                                    timezone: TimeZone = TimeZone.getDefault()) : String {
        val dateFormat = SimpleDateFormat(pattern,
            Locale.getDefault())
        dateFormat.timeZone = timezone
        return dateFormat.format(value)
    }


    // Convert Date from String obj
    private fun toDateAssignmentUser(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timeZone: TimeZone = TimeZone.getTimeZone("UTC"
            )): Date {
        val parser =  SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        // createdOn must be set and match the pattern before dateForAssignmentUser is read, since
        // nothing here checks it and parse throws otherwise.
        return parser.parse(this.createdOn)
    }

    // Creation date as dd-MM-yyyy hh:mm aa
    val dateForAssignmentUser: String get() {
        // No bar separates date and time here; hh with aa gives a 12-hour clock, so 14:30 local
        // shows as 02:30 PM.
        return formatToAssignmentUser(toDateAssignmentUser(), "dd-MM-yyyy hh:mm aa")
    }

}
