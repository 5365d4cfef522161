/*
 * Clickable text span drawn in a fixed light blue, underlined only when built with underlined
 * true; subclasses supply onClick.
 */
package app.audio.core

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class LinkSpan constructor(val underlined: Boolean) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underlined
        ds.color = Color.parseColor("#83C8FD")
    }
}
