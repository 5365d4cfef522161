/*
 * One answer option for a question, with sequence number, correctness flag and optional media.
 */
package com.lanlevia.app.model

class Option {
    var id: String? = null
    var isCorrect = false
    var media: MediaOption? = null
    var questionId: String? = null
    var sequenceNo = 0
    var text: String? = null
}
