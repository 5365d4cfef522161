/*
 * An edit text with the same font handling as the button: a non-empty font name at index 0 of the
 * CustomTextView attributes is mapped through fontFileName and loaded via FontCache, and an empty
 * or absent one leaves the default typeface.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.lanlevia.app.R
import app.menu.actions.FontCache
import app.audio.mixer.view.support.fontFileName

class CustomEditTextView(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    init {
        val style = context.obtainStyledAttributes(
                attrs, R.styleable.CustomTextView
        )
        val fontName = style.getString(0)
        if (!TextUtils.isEmpty(fontName)) {
            val file = fontName.toString().fontFileName
            this.typeface = FontCache.loadTypeface(
                    file,
                    context
            )
        }
        // Recycled on both paths, after the font name has been read.
        style.recycle()
    }

}
