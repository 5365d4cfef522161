/*
 * A button that takes an optional font name from the CustomTextView attributes. When the name is
 * non-empty, it is converted with fontFileName and the typeface loaded through FontCache is set;
 * otherwise the inherited typeface stays.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.lanlevia.app.R
import app.menu.actions.FontCache
import app.audio.mixer.view.support.fontFileName

class CustomButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomTextView
        )

        val fontName = typedArray.getString(0)

        if (!TextUtils.isEmpty(fontName)) {
            val file = fontName.toString().fontFileName
            this.typeface = FontCache.loadTypeface(
                    file,
                    context
            )
        }
        // Recycled on both paths, once the font name has been read.
        typedArray.recycle()
    }
}
