/*
 * Holds one quiz question with its text, media, answer options, recorded responses, selected
 * option and marked flag.
 */
package com.lanlevia.app.model

import java.util.ArrayList

class Question {
    var id: String? = null
    var questionType = -1
    var text: String? = null
    var marks = 0
    var media: MediaOption? = null
    var answers: ArrayList<Option>? = null
    var quizResponses: ArrayList<OptionResponse>? = null
    var selectedAnswer: Option? = null
    var isMarked = false
}
