/*
 * Holds one completed submission together with its user and bundle configuration, and renders
 * createdOn as local text. getDateForCompletedAssignment parses createdOn as UTC through
 * toDateCompletedAssignment, then formats it in the device's default zone through
 * formatToCompletedAssignment.
 */
package com.lanlevia.app.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CompletedAssignmentDTO {
    var createdOn: String? = null
    var id: String? = null
    var assignmentId: String? = null
    var bundleId: String? = null
    var submittedBy: String? = null
    var reviewedBy: String? = null
    /**
     * Here the submission status is a String, while reviewStatus stays an Int.
     */
    var submissionStatus: String? = null
    var reviewStatus: Int? = null
    var remarks: String? = null
    var user: UserTenantDto? = null
    var bundleConf: BundleConfDTO? = null

    // Change Date in the required format
    private fun formatToCompletedAssignment(value: Date,
                                       pattern: String,
                                       timezone: TimeZone = TimeZone.getDefault()) : String {
        val dateFormat = SimpleDateFormat(pattern,
            Locale.getDefault())
        dateFormat.timeZone = timezone
        return dateFormat.format(value)
    }


    // Convert Date from String obj
    private fun toDateCompletedAssignment(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timeZone: TimeZone = TimeZone.getTimeZone("UTC"
            )): Date {
        val parser =  SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        // createdOn must be non-null and match the pattern, or parse throws out of
        // getDateForCompletedAssignment.
        return parser.parse(this.createdOn)
    }

    // Creation date as dd-MM-yyyy | hh:mm aa
    fun getDateForCompletedAssignment (): String {
        // Uses the same layout as Assignments, with a bar between date and time and a 12-hour
        // clock, so 14:30 local shows as 02:30 PM.
        return formatToCompletedAssignment(toDateCompletedAssignment(), "dd-MM-yyyy | hh:mm aa")
    }
}
