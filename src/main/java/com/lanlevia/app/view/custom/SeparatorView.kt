/*
 * Inflates separator_view into itself at construction, so the layout alone defines what the
 * separator shows.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlevia.app.R

class SeparatorView(context: Context, attrs: AttributeSet?, defStyleAttr: Int): ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.separator_view, this)
    }
}
