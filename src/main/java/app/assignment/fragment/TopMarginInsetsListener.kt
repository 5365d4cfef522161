/*
 * Pushes a view below the system bars by setting its top margin to the top window inset plus 10dp
 * in pixels.
 */
package app.assignment.fragment

import app.ui.fragment.LoadingFragment
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class TopMarginInsetsListener(
    val fragment: LoadingFragment,
    val topView: View
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val topInset = insets.systemWindowInsetTop
        // With a density of 2.75, 27.5 truncates to 27 px, so a 72 px inset gives a 99 px margin.
        val marginPx = (10 * fragment.resources.displayMetrics.density).toInt()
        val newTopMargin = topInset + marginPx
        (topView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = newTopMargin
        // Assigning the params back requests a new layout; the cast above throws unless the params
        // are MarginLayoutParams.
        topView.layoutParams = topView.layoutParams
        return insets
    }
}
