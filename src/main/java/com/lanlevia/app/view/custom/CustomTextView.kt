/*
 * A text view that can take a font from a styled attribute, loaded through FontCache, and that
 * records the height from its last size change.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import app.audio.AttrIds
import app.menu.actions.FontCache
import app.audio.mixer.view.support.fontFileName

class CustomTextView : AppCompatTextView {
    private var actualHeight = 0

    /**
     * A non-empty string at attribute 0 is mapped through fontFileName and loaded as the typeface;
     * otherwise the default font stays.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, AttrIds.dividerAttrIds)
        val font = typedArray.getString(0)
        if (!TextUtils.isEmpty(font)) {
            val file = font.toString().fontFileName
            typeface = FontCache.loadTypeface(file, context)
        }
        typedArray.recycle()
    }

    fun getActualHeight(): Int {
        return actualHeight
    }

    /**
     * actualHeight ends as h, so getActualHeight returns the last height passed here, or 0 before
     * the first size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        actualHeight = 0
        actualHeight = (textSize * (lineCount - 1)).toInt()
        actualHeight = h
    }
}
