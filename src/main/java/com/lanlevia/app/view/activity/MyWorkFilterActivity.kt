package com.lanlevia.app.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.RadioButton
import com.lanlevia.app.R
import com.lanlevia.app.databinding.ActivityMyWorkFilterBinding

class MyWorkFilterActivity : BaseActivity() {

    var binding: ActivityMyWorkFilterBinding? = null
    var selectedMediaType: String? = null
    var audioSelected: Boolean = false
    var videoSelected: Boolean = false

    override fun getLayoutId() = R.layout.activity_my_work_filter

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        binding = viewDataBinding as ActivityMyWorkFilterBinding
        // This key is "selectedMediaTypeValue", which differs from the "selectedMediaType" key the
        // detail screen reads from returned data.
        selectedMediaType = intent.getStringExtra("selectedMediaTypeValue")

        binding?.txtBack?.setOnClickListener(MyWorkFilterCloseListener(this))

        binding?.txtReset?.setOnClickListener(MyWorkFilterClearListener(this))

        binding?.btnDone?.setOnClickListener(MyWorkFilterClickListener2(this))

        binding?.rbAudio?.setOnCheckedChangeListener(MyWorkFilterCheckedListener(this))

        binding?.rbVideo?.setOnCheckedChangeListener(MyWorkFilterCheckListener(this))

         // Only "AUDIO" and "VIDEO" preselect a button; any other value leaves both unchecked.
         if(selectedMediaType != null) {
             when (selectedMediaType) {
                 "AUDIO" -> {
                     findViewById<RadioButton>(R.id.cbAudio).isChecked = true
                 }
                 "VIDEO" -> {
                     findViewById<RadioButton>(R.id.cbVideo).isChecked = true
                 }
             }
        }
    }

    companion object {
        const val NO_RESULT = Activity.RESULT_CANCELED
    }
}
