package app.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [spacing] pixels around RecyclerView items.
 *
 * layoutMode: 0 = horizontal list, 1 = vertical list, 2 = grid;
 * -1 detects the mode from the layout manager on first use.
 */
class GridSpacingItemDecoration(
    private val spacing: Int,
    private var layoutMode: Int = -1,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildViewHolder(view).adapterPosition
        val itemCount = state.itemCount
        val layoutManager = parent.layoutManager

        // Detection runs once and is stored in layoutMode for later calls. A null layout manager
        // throws here.
        if (layoutMode == -1) {
            layoutMode = if (layoutManager is GridLayoutManager)
                2 // grid
            else if (!layoutManager!!.canScrollHorizontally())
                1 // vertical
            else
                0 // horizontal
        }

        when (layoutMode) {
            2 -> {
                // If mode 2 was set but the manager is not a grid, no offsets are added.
                if (layoutManager !is GridLayoutManager) return

                val spanCount = layoutManager.spanCount
                // number of rows, counting a partly filled last row
                val gridHeight = (itemCount + spanCount - 1) / spanCount

                outRect.left = spacing // item left
                // Only the last column adds right spacing, so each gap between columns stays one
                // spacing wide. With spanCount 3, positions 2, 5 and 8 get it.
                outRect.right = if (position % spanCount == spanCount - 1) spacing else 0 // item right
                outRect.top = spacing
                // With 7 items and 3 spans, gridHeight is 3, so positions 6 to 8 form the last row
                // and get bottom spacing.
                outRect.bottom = if (position / spanCount == gridHeight - 1) spacing else 0 // item bottom

            }
            1 -> {

                outRect.left = spacing // item left
                outRect.right = spacing // item right
                outRect.top = spacing // item top
                // Only the last item gets bottom spacing. Other items are spaced by the next
                // item's top.
                outRect.bottom = if (position == itemCount - 1) spacing else 0 // item bottom

            }
            0 -> {

                outRect.left = spacing // item left
                outRect.right = if (position == itemCount - 1) spacing else 0 // item right
                outRect.top = spacing
                outRect.bottom = spacing
            }
        }
    }
}
