/*
 * Holds an answer to a quiz question; status starts at -1 rather than zero, while sequenceNo
 * starts at zero.
 */
package com.lanlevia.app.model

class OptionResponse {
    var answerId: String? = null
    var answerValue: String? = null
    var id: String? = null
    var questionId: String? = null
    var quizId: String? = null
    var sequenceNo = 0
    var userTenantId: String? = null
    var status = -1
}
