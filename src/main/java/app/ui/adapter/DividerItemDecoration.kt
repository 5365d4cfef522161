/*
 * Draws a drawable divider under each visible row of a RecyclerView, inset 35 pixels on both
 * sides. The drawable is loaded once from a resource id in init and reused for every row in
 * onDraw, and replaceIn installs the decoration so that a list carries only one of this kind.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(context: Context?, resId: Int) : RecyclerView.ItemDecoration() {
    @JvmField var divider: Drawable? = null

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = 35
        val dividerRight = (parent.width - 35)

        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height; in a list 1080 pixels wide it spans x from 35 to 1045.
            val dividerTop = child.bottom + params.bottomMargin

            val dividerBottom = dividerTop + divider!!.intrinsicHeight

            divider!!.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider!!.draw(c)
        }
    }

    /** Adds this divider to the list in place of any divider of this kind it already has. */
    fun replaceIn(recyclerView: RecyclerView) {
        // Walking from the last index down keeps the remaining indexes valid while entries are
        // removed.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is DividerItemDecoration) recyclerView.removeItemDecorationAt(i)
        }
        recyclerView.addItemDecoration(this)
    }

    init {
        divider = ContextCompat.getDrawable(context!!, resId)
    }
}
