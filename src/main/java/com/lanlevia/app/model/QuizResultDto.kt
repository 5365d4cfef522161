/*
 * Holds a quiz result record tying a userTenantId to a quizId, with timestamps.
 */
package com.lanlevia.app.model

class QuizResultDto {
    var id: String? = null
    var userTenantId: String? = null
    var quizId: String? = null
    var deleted = false
    var createdOn: String? = null
    var modifiedOn: String? = null

}
