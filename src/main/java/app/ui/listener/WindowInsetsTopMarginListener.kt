/*
 * Keeps a view clear of the top system window area by setting its top margin to the inset plus 10
 * dp whenever window insets are applied.
 */
package app.ui.listener

import android.view.View
import android.view.ViewGroup
import com.lanlevia.app.view.activity.BaseActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsTopMarginListener(private val activity: BaseActivity, private val topView: View) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val metrics = activity.resources.displayMetrics

        // Converts 10 dp to pixels and truncates the result. At a density of 2.75 this gives 27
        // px, so a 66 px status bar inset yields a 93 px margin.
        val marginPx = (metrics.density * 10.0f).toInt()
        // The margin is added to the top system window inset.
        val topMargin = insets.systemWindowInsetTop + marginPx

        // The cast assumes the parent gives margin layout params and throws otherwise. Reassigning
        // the params makes the view lay out again.
        val params = topView.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
        topView.layoutParams = params

        // The insets are returned unconsumed, so other views still receive them.
        return insets
    }
}
