/*
 * Keeps the current quiz question's selected answer in step with a free-text field: after every
 * edit it stores the trimmed text as that answer's text, or clears the selection and shows the
 * skip hint when the field is blank, enabling the next button only for non-blank text.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.lanlevia.app.App
import com.lanlevia.app.view.activity.TestQuestionActivity
import com.lanlevia.app.view.custom.CustomEditTextView

class AnswerTextWatcher(
    val activity: TestQuestionActivity,
    val edtAnswer: CustomEditTextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val questions = App.instance?.quiz?.questions
        // Runs before the write below, which goes through selectedAnswer?.text and would drop the
        // typed text if no answer were selected.
        if (questions?.get(activity.currentIndex)
                ?.selectedAnswer == null
        ) {
            // Default to the first answer until the user has typed one
            App.instance?.quiz
                ?.questions?.get(activity.currentIndex)?.selectedAnswer =
                App.instance?.quiz?.questions?.get(activity.currentIndex)?.answers?.get(0)
        }
        // Trimmed, so "  Paris " is stored as "Paris" and spaces alone count as blank.
        val answer = edtAnswer.text.toString().trim()
        if (TextUtils.isEmpty(answer)) {
            activity.questionBinding?.skipText?.setVisibility(View.VISIBLE)
            activity.setNextButtonEnabled(false)
            App.instance?.quiz
                ?.questions?.get(activity.currentIndex)?.selectedAnswer = null
        } else {
            activity.questionBinding?.skipText?.setVisibility(View.GONE)
            activity.setNextButtonEnabled(true)
            App.instance?.quiz
                ?.questions?.get(activity.currentIndex)?.selectedAnswer?.text = answer
        }
    }
}
