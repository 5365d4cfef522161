/*
 * Inflates the tracks_view layout into itself and exposes its trackContainer LinearLayout as
 * tracksContainer; the lookup runs in init, so the layout must hold that id or construction
 * throws.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlevia.app.R

class TracksView : ConstraintLayout
{
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    val tracksContainer: LinearLayout

    init
    {
        inflate(context, R.layout.tracks_view, this)
        tracksContainer = findViewById<LinearLayout>(R.id.trackContainer)!!
    }

}
