/*
 * On click, readies the remark field for typing. It makes edtRemarkValue focusable in touch mode
 * and refocuses it, enables and shows the submit button, and moves the cursor to the end of the
 * text. Finally it asks the input method manager to show the soft keyboard for that field.
 */
package app.ui.listener

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lanlevia.app.R
import com.lanlevia.app.view.activity.RemarkSubmitActivity
import com.lanlevia.app.view.custom.CustomButton
import com.lanlevia.app.view.custom.CustomEditTextView

class RemarkSubmitClickListener2(
    private val activity: RemarkSubmitActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.findViewById<CustomEditTextView>(R.id.edtRemarkValue)?.isFocusableInTouchMode = true
        // Clearing focus before requesting it puts the field through a fresh focus change even
        // when it already held focus.
        activity.findViewById<CustomEditTextView>(R.id.edtRemarkValue)?.clearFocus()
        activity.findViewById<CustomEditTextView>(R.id.edtRemarkValue)?.requestFocus()
        activity.findViewById<CustomButton>(R.id.btnSubmit)?.isEnabled = true
        activity.findViewById<CustomButton>(R.id.btnSubmit)?.visibility = View.VISIBLE
        activity.findViewById<CustomEditTextView>(R.id.edtRemarkValue)!!.setSelection(
            activity.findViewById<CustomEditTextView>(R.id.edtRemarkValue)!!.text?.length!!
        )
        // Show the soft keyboard for the remark field
        val remarkView: View = activity.findViewById<CustomEditTextView>(R.id.edtRemarkValue)!!
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The remark view ties the keyboard request to this activity's window.
        inputMethodManager.showSoftInput(remarkView, InputMethodManager.SHOW_FORCED)
    }
}
