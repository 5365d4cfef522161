/*
 * Holds one assignment record and turns its UTC due timestamp into display text. dateForAssignment
 * parses dueDateTime as UTC through toDateAssignment, then formats the result in the device's
 * default time zone and locale through formatToAssignment. Both helpers are private and only that
 * property calls them.
 */
package com.lanlevia.app.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class Assignments {
    var createdOn: String? = null
    var modifiedOn: String? = null
    var id: String? = null
    var tenantId: String? = null
    var name: String? = null
    var instructions: String? = null
    var dueDateTime: String? = null
    var bundleId: String? = null
    var isClickable: Boolean = true
    var status: Int = -1
    var resultsCount: Int? = null
    var studentsAssociated: Int? = null
    var isUploading: Boolean = false
    var contentId: String? = null
    var isContainingDrafts: Boolean = false
    var assignmentStatus: String? = null


    // Change Date in the required format
    private fun formatToAssignment (value: Date,
                                    pattern: String,
                                    timezone: TimeZone = TimeZone.getDefault()) : String {
        val dateFormat = SimpleDateFormat(pattern,
            Locale.getDefault())
        // The zone here is the caller's, by default the device zone, so the shown time shifts from
        // the UTC source; for example 14:30 UTC prints as 04:30 PM in a UTC+2 zone.
        dateFormat.timeZone = timezone
        return dateFormat.format(value)
    }


    // Convert Date from String obj
    private fun toDateAssignment(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timeZone: TimeZone = TimeZone.getTimeZone("UTC"
            )): Date {
        val parser =  SimpleDateFormat(dateFormat, Locale.getDefault())
        // The 'Z' in the pattern is quoted text, not an offset, so only this explicit UTC zone
        // makes the timestamp read as UTC.
        parser.timeZone = timeZone
        // Throws ParseException when dueDateTime does not match the pattern, so callers rule out
        // null first, as dateForAssignment does.
        return parser.parse(this.dueDateTime)
    }

    // Due date as dd-MM-yyyy | hh:mm aa, prefixed with "Due " unless the assignment is completed
    val dateForAssignment: String get() {
        if (this.dueDateTime == null) return ""
        val formatted = formatToAssignment(toDateAssignment(), "dd-MM-yyyy | hh:mm aa")
        // Any status other than exactly "completed", null included, gets the prefix.
        return if(this.assignmentStatus != "completed"){
            "Due $formatted"
        } else {
            formatted
        }
    }

}
