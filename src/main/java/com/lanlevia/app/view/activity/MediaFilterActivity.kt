/*
 * Shows media filter options, relabelled when opened from a quiz, and pre-checks the radio button
 * that matches the media type passed in. Intent extras decide the labels, whether the options
 * layout is shown and which option starts checked. Close, clear, apply and the three radio changes
 * are all handed to listener objects built around this activity.
 */
package com.lanlevia.app.view.activity

import android.view.View
import android.widget.RadioButton
import app.databinding.BaseOptionsBinding
import app.ui.listener.MediaFilterApplyListener
import app.ui.listener.MediaFilterCheckedChangeListener
import app.ui.listener.MediaFilterCheckedChangeListener2
import app.ui.listener.MediaFilterCheckedListener
import app.ui.listener.MediaFilterClearClickListener
import app.ui.listener.MediaFilterCloseClickListener
import com.lanlevia.app.R

class MediaFilterActivity : BaseActivity() {

    @JvmField var binding: BaseOptionsBinding? = null
    @JvmField var isPlatformSelected: Boolean = false
    @JvmField var isUniversitySelected: Boolean = false
    @JvmField var isMineSelected: Boolean = false
    var selectedMediaType: String? = null
    var isComingFromQuiz = false

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun initViews() {
        // Turning off overlap makes the enter and return transitions wait until the previous
        // transition has finished.
        window.setAllowEnterTransitionOverlap(false);
        window.setAllowReturnTransitionOverlap(false);
        binding = viewDataBinding as BaseOptionsBinding
        selectedMediaType =
            intent.getStringExtra("selectedMediaTypeValue")
        var isShowPublishedBySoundPlay = intent.getBooleanExtra("isShowPublishedBySoundPlay", false)
        // The extra is read under the key isComingFormQuiz, so senders must use that exact
        // spelling.
        isComingFromQuiz = intent.getBooleanExtra("isComingFormQuiz", false)
        if (isComingFromQuiz) {
            binding?.let {
                it.hintView?.setText(getString(R.string.published))
                it.subtitleView?.setText(getString(R.string.drafts))
                // INVISIBLE keeps the counter's space in the layout, so the layout keeps its shape
                // while the counter is hidden in quiz mode.
                it.counterView?.visibility = View.INVISIBLE
                it.counterView?.isEnabled = false
                it.counterView?.isClickable = false
                it.footerView?.setText(getString(R.string.status))
            }

        }


        // The extra defaults to false, so the options layout is hidden unless the caller sets
        // isShowPublishedBySoundPlay to true.
        if (!isShowPublishedBySoundPlay) {
            binding?.optionsLayout?.visibility = View.GONE
        }

        binding?.titleView?.setOnClickListener(MediaFilterCloseClickListener(this))
        binding?.counterView?.setOnClickListener(MediaFilterClearClickListener(this))
        binding?.saveButton?.setOnClickListener(MediaFilterApplyListener(this))
        binding?.optionTwoRadio?.setOnCheckedChangeListener(
            MediaFilterCheckedChangeListener2(
                this
            )
        )
        binding?.optionThreeRadio?.setOnCheckedChangeListener(
            MediaFilterCheckedListener(this)
        )
        binding?.optionOneRadio?.setOnCheckedChangeListener(
            MediaFilterCheckedChangeListener(
                this
            )
        )
        // The listeners are attached above, so checking a button here fires its checked-change
        // listener just as a tap would; an unknown or null type leaves every button unchecked.
        if (selectedMediaType != null) {
            when (selectedMediaType) {
                "PublishedByMe" -> {
                    findViewById<RadioButton>(R.id.cbPublishedByMe)!!.setChecked(true)
                }
                "PublishedBySoundPlay" -> {
                    findViewById<RadioButton>(R.id.cbPublishedBySoundPlay)!!.setChecked(true)
                }
                "PublishedByUniversity" -> {
                    findViewById<RadioButton>(R.id.cbPublishedByUniversity)!!.setChecked(true)

                }
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_media_filter
    }
}
