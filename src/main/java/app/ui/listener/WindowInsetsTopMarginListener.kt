package app.ui.listener

import android.view.View
import android.view.ViewGroup
import com.lanlevia.app.view.activity.BaseActivity
import p.k.k.k
import p.k.k.y

class WindowInsetsTopMarginListener(private val activity: BaseActivity, private val topView: View) : k {

    override fun a(v: View, insets: y): y {
        val metrics = activity.resources.displayMetrics

        // 10 dp in pixels. For example, density 2.625 gives 26.25, which truncates to 26.
        val marginPx = (metrics.density * 10.0f).toInt()
        // The margin is added to the value from insets.d().
        val topMargin = insets.d() + marginPx

        val params = topView.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
        topView.layoutParams = params

        // The insets are returned as received.
        return insets
    }
}
