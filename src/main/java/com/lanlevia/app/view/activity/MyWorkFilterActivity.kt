/*
 * Lets the user pick an audio or video media type filter. initViews reads the current value from
 * the "selectedMediaTypeValue" extra, attaches listener objects that receive this activity for
 * back, reset, done and the two check buttons, and then checks the button that matches the current
 * value.
 */
package com.lanlevia.app.view.activity

import app.ui.listener.MyWorkFilterCheckListener
import app.ui.listener.MyWorkFilterCheckedListener
import app.ui.listener.MyWorkFilterClearListener
import app.ui.listener.MyWorkFilterClickListener2
import app.ui.listener.MyWorkFilterCloseListener
import android.annotation.SuppressLint
import android.app.Activity
import android.widget.RadioButton
import com.lanlevia.app.R
import app.databinding.FilterBindingBase

class MyWorkFilterActivity : BaseActivity() {

    @JvmField var binding: FilterBindingBase? = null
    var selectedMediaType: String? = null
    @JvmField
    var audioSelected: Boolean = false
    @JvmField
    var videoSelected: Boolean = false

    override fun getLayoutId() = R.layout.activity_my_work_filter

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        binding = viewDataBinding as FilterBindingBase
        selectedMediaType = intent.getStringExtra("selectedMediaTypeValue")

        binding?.txtBack?.setOnClickListener(MyWorkFilterCloseListener(this))

        binding?.txtReset?.setOnClickListener(MyWorkFilterClearListener(this))

        binding?.btnDone?.setOnClickListener(MyWorkFilterClickListener2(this))

        // The check listeners are attached before the pre-check below, so setting isChecked there
        // fires the matching listener just as a tap would.
        binding?.cbAudio?.setOnCheckedChangeListener(MyWorkFilterCheckedListener(this))

        binding?.cbVideo?.setOnCheckedChangeListener(MyWorkFilterCheckListener(this))

         if(selectedMediaType != null) {
             // Only the exact strings "AUDIO" and "VIDEO" match. Any other value, including
             // lowercase, leaves both buttons unchecked.
             when (selectedMediaType) {
                 "AUDIO" -> {
                     // The !! throws if the layout has no view with this id.
                     findViewById<RadioButton>(R.id.cbAudio)!!.isChecked = true
                 }
                 "VIDEO" -> {
                     findViewById<RadioButton>(R.id.cbVideo)!!.isChecked = true
                 }
             }
        }
    }

    companion object {
        const val NO_RESULT = Activity.RESULT_CANCELED
    }
}
