/*
 * Shows one non-cancelable progress dialog in one of two modes: a spinner only (downloadMode
 * true), or a determinate bar with a percent label. show inflates compress_progress_bar and keeps
 * references to its bars. updateProgress writes into those references, and dismiss closes the
 * dialog. Calling show while the dialog is showing returns the existing dialog unchanged, even if
 * a different mode is passed.
 */
package app.menu.actions

import android.app.Dialog
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlevia.app.R
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.lanlevia.app.view.custom.CustomTextView

class ProgressDialogHelper {
    /**
     * These hold the latest dialog and its views. updateProgress before show does nothing, because
     * the bars are still null.
     */
    private var dialog: Dialog? = null
    private var progressBar: ProgressBar? = null
    private var progressText: CustomTextView? = null
    private var indeterminateBar: ProgressBar? = null
    private var downloadMode = false
    fun show(context: Context, downloadMode: Boolean): Dialog {
        // This early return stops dialogs from stacking; the earlier mode stays in effect.
        if (dialog != null && dialog!!.isShowing) {
            return dialog!!
        }
        this.downloadMode = downloadMode
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.compress_progress_bar, null)
        val mDialogBGLayout = dialogView.findViewById<ConstraintLayout>(R.id.cp_bg_view)!!
        val cardview = dialogView.findViewById<CardView>(R.id.cp_cardview)!!
        cardview.setCardBackgroundColor(Color.parseColor("#70000000"))
        mDialogBGLayout.setBackgroundColor(Color.parseColor("#60000000"))
        progressBar = dialogView.findViewById(R.id.downloadedProgress)
        progressText = dialogView.findViewById(R.id.txtProgress)
        indeterminateBar = dialogView.findViewById(R.id.cpProgressBar)
        val drawable = indeterminateBar!!.indeterminateDrawable
        val color = context.resources.getColor(
                R.color.color_ffffff,
                null
        )
        // BlendModeColorFilter exists only from API 29 (Q). Older versions tint the spinner
        // through the PorterDuff overload instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(BlendModeColorFilter(color, BlendMode.SRC_ATOP))
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        if (this.downloadMode) {
            indeterminateBar?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
            progressText?.visibility = View.GONE
        } else {
            indeterminateBar?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            progressText?.visibility = View.VISIBLE
        }
        // A null prefs helper makes navigationBar null, which is not true, so the window block
        // below is skipped.
        val prefsHelper = SharedPrefsHelper.getInstance(context)
        val navigationBar =
                prefsHelper?.get(
                        "NAVIGATION_BAR_SETTING",
                        true
                )
        dialog = Dialog(context, R.style.CustomProgressBarTheme)
        dialog!!.window?.statusBarColor = context.getColor(R.color.color_1A1A1C)
        if (navigationBar == true) {
            dialog?.window?.navigationBarColor = context.getColor(R.color.color_transparent)
            // Clear the light status bar flag
            val decorView = dialog?.window?.decorView
            if (decorView != null) {
                // The mask clears only the light-status-bar bit and keeps every other system UI
                // flag.
                decorView.systemUiVisibility = decorView
                        .systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
        dialog!!.setContentView(dialogView)
        dialog!!.setCancelable(false)
        // show can throw, for example when the context's window token is no longer valid. The
        // error is only logged, and the dialog is still returned.
        try {
            dialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dialog!!
    }

    fun updateProgress(progress: Int) {
        progressBar?.progress = progress
        // The label shows the raw value, so 42 becomes "42%".
        progressText?.text = "$progress%"
    }

    fun dismiss() {
        // This does nothing when no dialog exists or it is already closed. The dialog reference is
        // kept afterward.
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
