/*
 * Models a quiz and turns its UTC due timestamp into display text. date parses dueDateTime with
 * toDate, then formats it in the device time zone through formatTo. It adds a "Due " prefix unless
 * quizStatus is "completed". quiz builds a trimmed copy whose id comes from contentId.
 */
package com.lanlevia.app.model

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class Quiz {
    var id: String? = null
    var contentId: String? = null
    var tenantId: String? = null
    var name: String? = null
    var createdOn: String? = null
    var modifiedOn: String? = null
    var instructions: String? = null
    var questionsCount: String? = null
    var mediaType = -1
    var totalMarks = -1
    var passPercentage = 0
    var studentsAssociated = 0
    var markedQuestions: List<Question> = ArrayList()
    var questions: ArrayList<Question>? = null
    var resultsCount = 0
    var isClickable:Boolean = true
    var quizStatus : String? = null
    var status = -1
    var dueDateTime : String? = null

    /**
     * This is a member extension, so formatTo can only be called inside Quiz or with a Quiz in
     * scope.
     */
    fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        formatter.timeZone = timeZone
        return formatter.format(this)
    }

    /**
     * The default pattern expects milliseconds and a literal Z, and SimpleDateFormat.parse throws
     * ParseException when dueDateTime does not match it.
     */
    fun toDate(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Date {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        return parser.parse(dueDateTime)
    }

    val date: String
        get() {
            // The null check has to come before toDate, which would otherwise parse a null string.
            if (dueDateTime == null) return ""
            val dueDate = toDate().formatTo("dd-MM-yyyy | hh:mm aa")
            if (quizStatus != "completed") {
                return "Due ${dueDate}"
            }
            return dueDate
        }


    /**
     * questions, markedQuestions, status, createdOn, resultsCount and the other fields not set
     * here keep their defaults in the copy.
     */
    val quiz: Quiz
        get() {
            val q = Quiz()
            q.id = contentId
            q.modifiedOn = modifiedOn
            q.tenantId = tenantId
            q.mediaType = mediaType
            q.name = name
            q.instructions = instructions
            q.totalMarks = totalMarks
            q.dueDateTime = dueDateTime
            q.passPercentage = passPercentage
            q.questionsCount = questionsCount
            q.quizStatus = quizStatus
            return q
        }

}
