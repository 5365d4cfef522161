/*
 * Runs a quiz screen that shows one question at a time from the quiz held on App.instance, either
 * for answering or, when the isResultMode extra is set, for reviewing stored responses.
 * showQuestion and showMarkedQuestion set the navigation controls for the position, store the
 * index in currentIndex, then hand the question to bindMcqQuestion or bindFillUpQuestion, which
 * inflate a fresh row into contentFrame. The bind methods and the text helpers read the question
 * back through currentIndex, so that field must be updated before any binding. onNextClicked moves
 * forward through either the full question list or, while isMarkedReview is set, the marked list,
 * and ends in a submit or marked-review dialog. Answer, bookmark, media and dialog events go to
 * listener classes that each receive this activity.
 */
package com.lanlevia.app.view.activity

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

import app.ui.listener.TestQuestionSubmitListener
import app.ui.listener.TestAnswerClickListener
import app.ui.listener.TestQuestionVideoClickListener
import app.ui.listener.TestQuestionEnableRunnable
import app.ui.listener.TestQuestionClickListener
import app.ui.listener.BookmarkClickListener
import app.ui.listener.TestQuestionDialogListener
import app.ui.listener.MediaLinkClickListener
import app.ui.listener.TestQuestionNextClickListener
import app.ui.listener.NoOpDialogClickListener
import app.ui.listener.TestQuestionDismissListener
import app.ui.listener.TestQuestionAnswerClickListener
import app.ui.listener.QuestionAnswerClickListener
import app.ui.listener.TestQuestionDialogListener2
import app.ui.listener.MediaImageClickListener
import app.ui.listener.TestQuestionCloseListener
import app.ui.listener.TestQuestionBackListener
import app.ui.listener.AnswerTextWatcher
import app.ui.listener.TestQuestionPreviousListener
import app.ui.listener.TestOptionClickListener
import app.ui.listener.TestQuestionBookmarkClickListener
import app.audio.core.AppUiHelper
import app.databinding.QuestionScreenBinding

import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.MediaOption
import com.lanlevia.app.model.Option
import com.lanlevia.app.model.Question
import com.lanlevia.app.model.soundlog.SoundLogs
import com.lanlevia.app.view.custom.CustomEditTextView
import com.lanlevia.app.view.custom.CustomTextView

import java.util.Locale

class TestQuestionActivity : BaseActivity() {



    /**
     * Position in quiz.questions of the question on screen; starts at DEFAULT_INDEX and is read by
     * the bind methods, the number text and updateBookmarkIcon.
     */
    @JvmField
    var currentIndex: Int = DEFAULT_INDEX
    /**
     * Position in quiz.markedQuestions while reviewing marked questions; showMarkedQuestion sets
     * it together with currentIndex, and onNextClicked advances from it.
     */
    @JvmField
    var markedIndex: Int = DEFAULT_INDEX
    /**
     * Set in initViews by casting the base class binding; null before that, which the safe calls
     * tolerate but the !! uses throw on.
     */
    @JvmField
    var questionBinding: QuestionScreenBinding? = null
    /**
     * When true, onNextClicked walks the marked list instead of the full list, and both bind
     * methods lock the bookmark icon.
     */
    @JvmField
    var isMarkedReview: Boolean = false
    /**
     * Read once from the isResultMode extra; switches binding to show stored responses, lock
     * inputs and turn the last step into Close.
     */
    var resultMode: Boolean = false
    /**
     * From the isFromTeacher extra; in result mode it suppresses the wrong-answer background, the
     * multiple-choice right-answer background and the multiple-choice verdict text.
     */
    var fromTeacher: Boolean = false
    /**
     * Scratch result for the multiple-choice question bound in result mode: reset to false in
     * bindMcqQuestion, set by highlightOption on the correct option, then read to pick the verdict
     * text.
     */
    var answerCorrect: Boolean = false
    val tracker = AppUiHelper()



    /**
     * Reads the mark flag from the question at currentIndex, not from any question passed to a
     * bind method, so it must run after currentIndex is updated; the !! throws if the quiz has no
     * question list.
     */
    fun updateBookmarkIcon(view: ImageView) {
        if (App.instance?.quiz?.questions!![currentIndex].isMarked) {
            view.setImageResource(R.drawable.ic_bookmark_selected)
        } else {
            view.setImageResource(R.drawable.ic_bookmark)
        }
    }

    /**
     * Marks the next button active or inactive by clickability, focusability and background only;
     * isEnabled is left unchanged. Each show method resets it per position, and bindings turn it
     * on again when a saved answer exists.
     */
    fun setNextButtonEnabled(view: Boolean) {

        questionBinding?.nextButton?.isClickable = view
        questionBinding?.nextButton?.isFocusable = view
        if (view) {
            questionBinding?.nextButton?.background =
                resources.getDrawable(R.drawable.button_quiz_selected, null)
        } else {
            questionBinding?.nextButton?.background =
                resources.getDrawable(R.drawable.button_quiz_unselected, null)
        }
    }


    /**
     * Non-cancelable confirmation: only the Yes listener, built with this activity, proceeds,
     * while No goes to a shared dismiss listener instance.
     */
    fun showSubmitDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
        builder.setTitle("Submit")
        builder.setMessage("Are you sure you want to submit this test?")
        builder.setCancelable(false)
        builder.setPositiveButton("Yes", TestQuestionSubmitListener(this))
        builder.setNegativeButton("No", TestQuestionDismissListener.instance)
        builder.show()
    }

    /**
     * Order matters: the binding is assigned before anything uses questionBinding!!, and the
     * extras are read before the first showQuestion so result-mode texts apply. In result mode the
     * next button is hidden and skipText becomes the forward control, labeled Next>>.
     */
    override fun initViews() {
        questionBinding = viewDataBinding as QuestionScreenBinding

        resultMode = intent.getBooleanExtra("isResultMode", false)
        fromTeacher = intent.getBooleanExtra("isFromTeacher", false)
        if (resultMode) {
            questionBinding!!.nextButton.visibility = View.GONE
            questionBinding!!.skipText.text = getString(R.string.next) + ">>"
        }

        questionBinding!!.testNameText.text = App.instance!!.quiz!!.name
        questionBinding!!.questionCountText.text =
            App.instance!!.quiz!!.questions!!.size.toString() + " Questions"
        questionBinding!!.lastDateText.text = "Total Marks : " + App.instance!!.quiz!!.totalMarks

        // Binds the first question (index 0) and then, 100 ms later on the main thread, runs
        // TestQuestionEnableRunnable, so it runs after this first binding rather than before it.
        showQuestion(currentIndex)
        Handler(Looper.getMainLooper()).postDelayed(TestQuestionEnableRunnable(this), 100)

        // Click handlers are attached after the first bind; each listener gets this activity to
        // drive navigation.
        questionBinding?.previousText?.setOnClickListener(TestQuestionPreviousListener(this))
        questionBinding!!.nextButton.setOnClickListener(TestQuestionClickListener(this))

        questionBinding!!.skipText.setOnClickListener(TestQuestionNextClickListener(this))

        setStatusBarColor(R.color.color_1A1A1C)
        questionBinding!!.backButton.setOnClickListener(TestQuestionBackListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_test_questions
    }

    /**
     * Result mode closes at once; otherwise a non-cancelable dialog makes the user choose between
     * TestQuestionCloseListener and a no-op Cancel.
     */
    override fun onBackPressed() {
        if (resultMode) {
            finish()
        } else {
            val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
            builder.setTitle("Alert!!")
            builder.setMessage("Are you sure you want to quit this test?")
            builder.setCancelable(false)
            builder.setPositiveButton("Yes", TestQuestionCloseListener(this))
            builder.setNegativeButton("Cancel", NoOpDialogClickListener.INSTANCE)
            builder.show()
        }
    }

    /**
     * Builds the one-based question number, zero-padded to two digits below ten: currentIndex 4
     * gives 05, currentIndex 9 gives 10, and three-digit numbers pass through unchanged.
     */
    fun getQuestionNumberText(): String {
        return if (currentIndex < 9) {
            "0${currentIndex + 1}"
        } else {
            "${currentIndex + 1}"

        }
    }

    /**
     * Zero-pads the total question count the same way: 7 questions give 07, 12 give 12. The !!
     * chain throws if the quiz or its question list is null.
     */
    fun getTotalQuestionCountText(): String {
        val questions = App.instance!!.quiz!!.questions!!

        return if (questions.size < 10) {
            "0${questions.size}"
        } else {
            "${questions.size}"
        }
    }

    /**
     * isNext only produces a debug log. While reviewing marked questions, it steps to the next
     * marked entry or, past the last, asks to submit; with three marked questions and markedIndex
     * 2, 3 < 3 fails and the submit dialog opens.
     */
    fun onNextClicked(isNext: Boolean) {
        if (isNext) {
            SoundLogs.debugI("isNext", "will use later")
        }
        if (isMarkedReview) {
            if (markedIndex + 1 < App.instance!!.quiz!!.markedQuestions!!.size) {
                showMarkedQuestion(markedIndex + 1)
            } else {
                showSubmitDialog()
            }
            return
        }


        // Otherwise it steps through the full list; with five questions and currentIndex 4, 5 < 5
        // fails and the end-of-test branch runs.
        if (currentIndex + 1 < App.instance!!.quiz!!.questions!!.size) {
            showQuestion(currentIndex + 1)
        } else {
            // At the end of the full list, if any questions were marked, a non-cancelable dialog
            // offers Submit or View through the two dialog listeners and returns, so neither
            // finish nor the plain submit dialog runs.
            if (isMarkedReview.not() && App.instance!!.quiz!!.markedQuestions!!.size > 0) {
                val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
                builder.setTitle("Marked for Review")
                builder.setMessage(
                    "Would you like to view the questions you've markd for review or submit" +
                            " the assignment directly?"
                )
                builder.setCancelable(false)
                builder.setPositiveButton("Submit", TestQuestionDialogListener(this))
                builder.setNegativeButton("View", TestQuestionDialogListener2(this))
                builder.show()
                return
            }
            // With nothing marked, result mode closes the screen and answering mode asks for
            // submission.
            if (resultMode) {
                finish()
            } else {
                showSubmitDialog()
            }
        }
    }


    /**
     * Replaces contentFrame with a fresh fill-in row; every call inflates new views, so views and
     * listeners from earlier bindings are dropped. The question number and count come from
     * currentIndex, so the caller must set it first.
     */
    fun bindFillUpQuestion(question: Question) {
        questionBinding?.contentFrame?.removeAllViews()
        val qView = View.inflate(this, R.layout.row_question_fill_up, null)
        questionBinding?.contentFrame?.addView(qView)


        val questionNumber = getQuestionNumberText()
        val txtQuestionNo: CustomTextView? = qView.findViewById(R.id.txtQuestionNo)
        txtQuestionNo?.text = "Question $questionNumber" + "(" + question.marks + " Marks)"


        val imgQuestion: ImageView = qView.findViewById<ImageView>(R.id.imgQuestion)!!
        // loadMedia leaves the image untouched when the question has no media.
        loadMedia(imgQuestion, question.media)

        val txtQuestionNoCount: CustomTextView? = qView.findViewById(R.id.txtQuestionNoCount)
        txtQuestionNoCount?.text = "${questionNumber}/${getTotalQuestionCountText()}"

        val txtQuestionText: CustomTextView? = qView.findViewById(R.id.txtQuestion)
        txtQuestionText?.text = question.text
        val txtOption: CustomEditTextView = qView.findViewById<CustomEditTextView>(R.id.txtOption)!!

        // In answering mode a saved selectedAnswer is written back into the field and counts as
        // answered: skip is hidden and next is turned on.
        if (resultMode.not()) {

            if (App.instance?.quiz?.questions?.get(currentIndex)?.selectedAnswer != null) {
                txtOption.setText(
                    App.instance?.quiz?.questions?.get(currentIndex)?.selectedAnswer?.text
                )
                questionBinding?.skipText?.visibility = View.GONE
                setNextButtonEnabled(true)
            }

            // The watcher is added after the prefill so the restored text does not reach it, since
            // setText notifies only watchers already attached.
            txtOption.addTextChangedListener(
                AnswerTextWatcher(
                    this, txtOption
                )
            )

        }


        val imgBookMark: ImageView = qView.findViewById<ImageView>(R.id.imgBookMark)!!
        updateBookmarkIcon(imgBookMark)

        imgBookMark.setOnClickListener(BookmarkClickListener(this, imgBookMark, question))


        // During marked review the bookmark still shows its state but cannot be toggled.
        if (isMarkedReview) {
            imgBookMark.isClickable = false
            imgBookMark.isFocusable = false
        }

        // Result mode: the field is read-only and shows the first stored response's answerValue;
        // the stored response list must be non-empty, since get(0) throws on an empty list.
        if (resultMode) {

            imgBookMark.isClickable = false
            imgBookMark.isFocusable = false
            imgBookMark.visibility = View.GONE

            txtOption.isFocusable = false
            txtOption.isClickable = false

            val userAnswer =
                App.instance?.quiz?.questions?.get(currentIndex)?.quizResponses?.get(0)?.answerValue
            txtOption.setText(userAnswer)


            // Only the first entry of answers is treated as the expected text.
            questionBinding?.correctAnswerText?.text =
                "Correct Answer : ${question.answers?.get(0)?.text}"
            // Comparison ignores case under the default locale: Paris and paris match and get the
            // right background, which applies even for teachers; a mismatch gets the wrong
            // background only for non-teachers and reveals the correct-answer panel.
            val userInput = question.quizResponses?.get(0)?.answerValue?.lowercase(Locale.getDefault())
            val correctInput = question.answers?.get(0)?.text?.lowercase(Locale.getDefault())

            if (userInput == correctInput) {
                txtOption.setBackgroundResource(R.drawable.bg_test_right)
            } else {
                if (fromTeacher.not()) {
                    txtOption.setBackgroundResource(R.drawable.bg_test_wrong)
                }
                questionBinding?.correctOptionsLayout?.visibility = View.VISIBLE
            }
            // A stored status of 0 counts as skipped and shows the skipped panel with its message;
            // any other status hides it.
            val skipped =
                App.instance?.quiz?.questions?.get(currentIndex)?.quizResponses?.get(0)?.status == 0
            if (skipped) {
                questionBinding?.skippedOptionsLayout?.visibility = View.VISIBLE
                questionBinding?.skippedText?.text = getString(R.string.you_skipped_the_question)
            } else {
                questionBinding?.skippedOptionsLayout?.visibility = View.GONE
            }
        }


    }


    /**
     * Same layout rules as showQuestion but measured against markedQuestions: one marked question
     * shows Submit at once, the last position shows Submit with Previous, and other positions show
     * Next, inactive until an answer is restored or chosen.
     */
    fun showMarkedQuestion(newIndex: Int) {
        if (newIndex == DEFAULT_INDEX) {
            if (App.instance!!.quiz!!.markedQuestions!!.size == 1) {
                questionBinding?.skipText?.visibility = View.GONE
                questionBinding?.previousText?.visibility = View.GONE
                questionBinding?.nextButton?.text = getString(R.string.submit)
                setNextButtonEnabled(true)


            } else {
                questionBinding?.skipText?.visibility = View.VISIBLE
                questionBinding?.previousText?.visibility = View.GONE
                questionBinding?.nextButton?.text = getString(R.string.next)
                setNextButtonEnabled(false)
            }

        } else if (newIndex == App.instance!!.quiz!!.markedQuestions!!.size - 1) {
            questionBinding?.skipText?.visibility = View.GONE
            questionBinding?.previousText?.visibility = View.VISIBLE
            questionBinding?.nextButton?.text = getString(R.string.submit)
            setNextButtonEnabled(true)


        } else {
            questionBinding?.skipText?.visibility = View.VISIBLE
            questionBinding?.previousText?.visibility = View.VISIBLE
            questionBinding?.nextButton?.text = getString(R.string.next)
            setNextButtonEnabled(false)
        }


        // Marked entries are matched to the full list by id, and markedIndex and currentIndex are
        // set before binding because the bind methods read question state through currentIndex. If
        // no id matches, nothing is rebound and both indices keep their old values; duplicate ids
        // bind once per match, the last one staying on screen.
        val question = App.instance!!.quiz!!.markedQuestions!![newIndex]
        App.instance?.quiz?.questions?.forEachIndexed { index, item ->
            if (item.id == question.id) {
                markedIndex = newIndex
                currentIndex = index
                if (item.questionType == 0) {
                    bindMcqQuestion(item)
                } else {
                    bindFillUpQuestion(item)
                }
            }

        }

    }

    /**
     * Binds a four-option question into a fresh row; answers must hold at least four entries, as
     * get(3) throws on a shorter list. Answer indexes 0 to 3 map to option layouts 1 to 4.
     */
    fun bindMcqQuestion(question: Question) {
        questionBinding?.contentFrame?.removeAllViews()
        val qView = View.inflate(this, R.layout.row_mcq, null)
        questionBinding?.contentFrame?.addView(qView)

        val questionNumber = getQuestionNumberText()
        val txtQuestionNo: CustomTextView? = qView.findViewById(R.id.txtQuestionNo)
        txtQuestionNo?.text = "Question $questionNumber" + "(" + question.marks + " Marks)"

        val imgQuestion: ImageView = qView.findViewById<ImageView>(R.id.imgQuestion)!!
        loadMedia(imgQuestion, question.media)


        val txtQuestionNoCount: CustomTextView? = qView.findViewById(R.id.txtQuestionNoCount)
        txtQuestionNoCount?.text = "${questionNumber}/${getTotalQuestionCountText()}"

        val llOptions1: ConstraintLayout = qView.findViewById<ConstraintLayout>(R.id.llOptions1)!!
        val llOptions2: ConstraintLayout = qView.findViewById<ConstraintLayout>(R.id.llOptions2)!!
        val llOptions3: ConstraintLayout = qView.findViewById<ConstraintLayout>(R.id.llOptions3)!!
        val llOptions4: ConstraintLayout = qView.findViewById<ConstraintLayout>(R.id.llOptions4)!!


        val txtQuestionText: CustomTextView? = qView.findViewById(R.id.txtQuestion)
        txtQuestionText?.text = question.text


        val txtOption1: CustomTextView? = qView.findViewById(R.id.txtOption1)
        txtOption1?.text = question.answers?.get(0)?.text
        // The saved answer is matched by id against each option in turn: the option whose id
        // equals selectedAnswer's id gets the selected background, turns next on and hides skip.
        val selectedOption1 = App.instance?.quiz?.questions?.get(currentIndex)?.selectedAnswer?.id
        val correctOption1 = question.answers?.get(0)?.id
        if (selectedOption1 == correctOption1) {
            llOptions1.setBackgroundResource(R.drawable.bg_test_select)
            setNextButtonEnabled(true)
            questionBinding?.skipText?.visibility = View.GONE

        }
        val imgOption1: ImageView = qView.findViewById<ImageView>(R.id.imgOption1)!!
        loadMedia(imgOption1, question.answers?.get(0)?.media)


        val txtOption2: CustomTextView? = qView.findViewById(R.id.txtOption2)
        txtOption2?.text = question.answers?.get(1)?.text
        val selectedOption2 = App.instance?.quiz?.questions?.get(currentIndex)?.selectedAnswer?.id
        val correctOption2 = question.answers?.get(1)?.id
        if (selectedOption2 == correctOption2) {
            llOptions2.setBackgroundResource(R.drawable.bg_test_select)
            setNextButtonEnabled(true)
            questionBinding?.skipText?.visibility = View.GONE

        }
        val imgOption2: ImageView = qView.findViewById<ImageView>(R.id.imgOption2)!!
        loadMedia(imgOption2, question.answers?.get(1)?.media)


        val txtOption3: CustomTextView? = qView.findViewById(R.id.txtOption3)
        txtOption3?.text = question.answers?.get(2)?.text
        val selectedOption3 = App.instance?.quiz?.questions?.get(currentIndex)?.selectedAnswer?.id
        val correctOption3 = question.answers?.get(2)?.id
        if (selectedOption3 == correctOption3) {
            llOptions3.setBackgroundResource(R.drawable.bg_test_select)
            setNextButtonEnabled(true)
            questionBinding?.skipText?.visibility = View.GONE
        }
        val imgOption3: ImageView = qView.findViewById<ImageView>(R.id.imgOption3)!!
        loadMedia(imgOption3, question.answers?.get(2)?.media)


        val txtOption4: CustomTextView? = qView.findViewById(R.id.txtOption4)
        txtOption4?.text = question.answers?.get(3)?.text
        val selectedOption4 = App.instance?.quiz?.questions?.get(currentIndex)?.selectedAnswer?.id
        val correctOption4 = question.answers?.get(3)?.id
        if (selectedOption4 == correctOption4) {
            llOptions4.setBackgroundResource(R.drawable.bg_test_select)
            setNextButtonEnabled(true)
            questionBinding?.skipText?.visibility = View.GONE
        }
        val imgOption4: ImageView = qView.findViewById<ImageView>(R.id.imgOption4)!!
        loadMedia(imgOption4, question.answers?.get(3)?.media)


        // These lookups return the same views as llOptions1 to llOptions4 and txtOption1 to
        // txtOption4 above.
        val option1 = qView.findViewById<ConstraintLayout>(R.id.llOptions1)
        val option2 = qView.findViewById<ConstraintLayout>(R.id.llOptions2)
        val option3 = qView.findViewById<ConstraintLayout>(R.id.llOptions3)
        val option4 = qView.findViewById<ConstraintLayout>(R.id.llOptions4)

        val optionTextView1 = qView.findViewById<CustomTextView>(R.id.txtOption1)
        val optionTextView2 = qView.findViewById<CustomTextView>(R.id.txtOption2)
        val optionTextView3 = qView.findViewById<CustomTextView>(R.id.txtOption3)
        val optionTextView4 = qView.findViewById<CustomTextView>(R.id.txtOption4)


        // Each option text gets its own listener class, built with the other three layouts first,
        // then this activity and the question, and its own layout last.
        optionTextView1!!.setOnClickListener(
            TestQuestionAnswerClickListener(
                option2, option3, option4, this, question, option1
            )
        )
        optionTextView2!!.setOnClickListener(
            TestAnswerClickListener(
                option1, option3, option4, this, question, option2
            )
        )
        optionTextView3!!.setOnClickListener(
            TestOptionClickListener(
                option1, option2, option4, this, question, option3
            )
        )
        optionTextView4!!.setOnClickListener(
            QuestionAnswerClickListener(
                option1, option2, option3, this, question, option4
            )
        )

        val imgBookMark: ImageView = qView.findViewById<ImageView>(R.id.imgBookMark)!!
        updateBookmarkIcon(imgBookMark)
        // The bookmark listener is attached even in result mode; the block below hides and
        // disables the icon there.
        imgBookMark.setOnClickListener(TestQuestionBookmarkClickListener(this, imgBookMark, question))

        if (resultMode) {
            // Reset before highlighting, since highlightOption only sets answerCorrect on the
            // correct option and only when the question was not skipped.
            answerCorrect = false
            questionBinding?.correctOptionsLayout?.visibility = View.VISIBLE

            // A status of 0 marks the question skipped; shouldHighlightCorrectAnswer is then true
            // and is passed as highlightOption's disable flag, so the correct option keeps its
            // normal background and answerCorrect stays false.
            val skipped =
                App.instance?.quiz?.questions?.get(currentIndex)?.quizResponses?.get(0)?.status == 0
            val shouldHighlightCorrectAnswer = if (skipped) {
                questionBinding?.skippedOptionsLayout?.visibility = View.VISIBLE
                questionBinding?.skippedText?.text = getString(R.string.you_skipped_the_question)
                questionBinding?.correctOptionsLayout?.visibility = View.VISIBLE
                true
            } else {
                questionBinding?.skippedOptionsLayout?.visibility = View.GONE
                false
            }


            val option1 = qView.findViewById<ConstraintLayout>(R.id.llOptions1)
            val option2 = qView.findViewById<ConstraintLayout>(R.id.llOptions2)
            val option3 = qView.findViewById<ConstraintLayout>(R.id.llOptions3)
            val option4 = qView.findViewById<ConstraintLayout>(R.id.llOptions4)

            val optionTextView1 = qView.findViewById<CustomTextView>(R.id.txtOption1)
            val optionTextView2 = qView.findViewById<CustomTextView>(R.id.txtOption2)
            val optionTextView3 = qView.findViewById<CustomTextView>(R.id.txtOption3)
            val optionTextView4 = qView.findViewById<CustomTextView>(R.id.txtOption4)
            val imgBookMark: ImageView = qView.findViewById<ImageView>(R.id.imgBookMark)!!


            // All option texts and the bookmark stop taking input in result mode.
            optionTextView1!!.isClickable = false
            optionTextView1!!.isFocusable = false

            optionTextView2!!.isClickable = false
            optionTextView2!!.isFocusable = false

            optionTextView3!!.isClickable = false
            optionTextView3!!.isFocusable = false

            optionTextView4!!.isClickable = false
            optionTextView4!!.isFocusable = false
            imgBookMark.isClickable = false
            imgBookMark.isFocusable = false


            imgBookMark.visibility = View.GONE

            // Each option is checked against the first stored response, and the correct one writes
            // its text into correctAnswerText. With answer ids 11 to 14, 13 correct and a response
            // answerId of 12, option 2 turns wrong, option 3 right, and answerCorrect ends false.
            highlightOption(question.answers!![0], option1!!, questionBinding!!.correctAnswerText, shouldHighlightCorrectAnswer)
            highlightOption(question.answers!![1], option2!!, questionBinding!!.correctAnswerText, shouldHighlightCorrectAnswer)
            highlightOption(question.answers!![2], option3!!, questionBinding!!.correctAnswerText, shouldHighlightCorrectAnswer)
            highlightOption(question.answers!![3], option4!!, questionBinding!!.correctAnswerText, shouldHighlightCorrectAnswer)



            // A skipped question gets no correct/incorrect verdict
            if (shouldHighlightCorrectAnswer.not()) {
                // For an answered question the verdict panel always appears; teachers see empty
                // verdict text, and the correct-answer panel stays only when the answer was wrong.
                if (answerCorrect) {

                    questionBinding?.skippedOptionsLayout?.visibility = View.VISIBLE
                    questionBinding?.skippedText?.text =
                        if (fromTeacher) "" else getString(R.string.your_answer_correct)
                    questionBinding?.correctOptionsLayout?.visibility = View.GONE
                } else {
                    questionBinding?.skippedOptionsLayout?.visibility = View.VISIBLE
                    questionBinding?.skippedText?.text =
                        if (fromTeacher) "" else getString(R.string.your_answer_incorrect)
                    questionBinding?.correctOptionsLayout?.visibility = View.VISIBLE
                }
            }

        }


        if (isMarkedReview) {
            imgBookMark.isClickable = false
            imgBookMark.isFocusable = false
        }
    }

    /**
     * Shows question or option media by type: 0 loads the link as a center-cropped image with a
     * placeholder while loading, 1 and 2 show fixed audio and video icons, and each gets its own
     * click listener with the media. A null link loads an empty string; an unknown type sets no
     * image or listener, though the view is still made visible.
     */
    fun loadMedia(imgQuestion: ImageView, media: MediaOption?) {
        if (media == null) {
            return
        }
        if (media.type == 0) {
            Glide.with(this).load(media.link ?: "").centerCrop().placeholder(R.drawable.ic_default_song).into(imgQuestion)
            imgQuestion.setOnClickListener(MediaImageClickListener(this, media))

        } else if (media.type == 1) {
            imgQuestion.setImageResource(R.drawable.ic_test_audio)
            imgQuestion.setOnClickListener(TestQuestionVideoClickListener(this, media))
        } else if (media.type == 2) {
            imgQuestion.setImageResource(R.drawable.ic_test_video)
            imgQuestion.setOnClickListener(MediaLinkClickListener(this, media))
        }
        imgQuestion.visibility = View.VISIBLE
    }

    /**
     * Applies result-mode styling for one option. disable true skips only the right background and
     * the answerCorrect update; the correct-answer text and the wrong-pick background still apply.
     * If more than one option is correct, the last one checked decides correctAnswerText and
     * answerCorrect.
     */
    fun highlightOption(
        option: Option,
        onlyHighlight: ConstraintLayout,
        right: CustomTextView,
        disable: Boolean
    ) {

        if (option.isCorrect) {
            right.text = "Correct Answer : ${option.text}"

            if (disable.not()) {
                if (fromTeacher.not()) {
                    onlyHighlight.setBackgroundResource(R.drawable.bg_test_right)
                }
                /*
                 Check if user answer provided by user correct or not
                 */
                val userAnswerId =
                    App.instance?.quiz?.questions?.get(currentIndex)?.quizResponses?.get(0)?.answerId
                answerCorrect = userAnswerId == option.id
            }

        } else {
            // A wrong option is marked only when it is the one the first stored response chose;
            // teachers see no wrong background.
            val userAnswerId =
                App.instance?.quiz?.questions?.get(currentIndex)?.quizResponses?.get(0)?.answerId
            if (userAnswerId == option.id) {
                if (fromTeacher.not()) {
                    onlyHighlight.setBackgroundResource(R.drawable.bg_test_wrong)
                }
            }
        }

    }

    /**
     * Sets the controls for the position, then stores currentIndex before binding, since the bind
     * methods, number texts and bookmark icon all read the question through it. In result mode the
     * forward control is skipText, relabeled Close on the last or only question; in answering mode
     * the last or only question shows Submit turned on, while others show Next turned off until an
     * answer is restored or chosen.
     */
    fun showQuestion(newIndex: Int) {
        if (resultMode) {
            questionBinding?.skipText?.text = getString(R.string.next) + ">>"
        }

        // Index 0 covers both a one-question quiz, whose first question is also the last, and the
        // first of several.
        if (newIndex == DEFAULT_INDEX) {
            if (App.instance!!.quiz!!.questions!!.size == 1) {
                questionBinding?.skipText?.visibility = View.GONE
                questionBinding?.previousText?.visibility = View.GONE
                if (resultMode) {
                    questionBinding?.nextButton?.text = getString(R.string.close)
                    questionBinding?.skipText?.text = getString(R.string.close)
                    questionBinding?.skipText?.visibility = View.VISIBLE
                } else {
                    questionBinding?.nextButton?.text = getString(R.string.submit)
                    setNextButtonEnabled(true)
                }


            } else {
                questionBinding?.skipText?.visibility = View.VISIBLE
                questionBinding?.previousText?.visibility = View.GONE
                questionBinding?.nextButton?.text = getString(R.string.next)
                setNextButtonEnabled(false)
            }

        } else if (newIndex == App.instance!!.quiz!!.questions!!.size - 1) {
            questionBinding?.skipText?.visibility = View.GONE
            questionBinding?.previousText?.visibility = View.VISIBLE
            if (resultMode) {
                questionBinding?.nextButton?.text = getString(R.string.close)
                questionBinding?.skipText?.text = getString(R.string.close)
                questionBinding?.skipText?.visibility = View.VISIBLE
            } else {
                questionBinding?.nextButton?.text = getString(R.string.submit)
                setNextButtonEnabled(true)
            }


        } else {
            questionBinding?.skipText?.visibility = View.VISIBLE
            questionBinding?.previousText?.visibility = View.VISIBLE
            questionBinding?.nextButton?.text = getString(R.string.next)
            setNextButtonEnabled(false)
        }


        // A questionType of 0 binds as multiple choice; every other value binds as fill-in.
        val question = App.instance!!.quiz!!.questions!![newIndex]
        currentIndex = newIndex
        if (question.questionType == 0) {
            bindMcqQuestion(question)
        } else {
            bindFillUpQuestion(question)
        }
    }


    companion object {
        /**
         * Index of the first question, also used to detect the first position in both show
         * methods.
         */
        const val DEFAULT_INDEX = 0
    }


}
