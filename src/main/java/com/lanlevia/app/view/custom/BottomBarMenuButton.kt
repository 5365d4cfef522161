/*
 * A custom bottom-bar item that inflates its own icon-and-label layout, fills both from XML
 * attributes and tints them with one color for the active or inactive state. The constructor reads
 * the attributes, sets the image and title, then calls setActive(false), so every button starts in
 * the inactive color until setActive(true) is called.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanlevia.app.R
import app.databinding.BaseBottomMenuBinding

class BottomBarMenuButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var binding: BaseBottomMenuBinding? = null

    private var active: Boolean = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot set to true, so the layout's views become children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_bar_menu, this, true)

        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.BottomBarMenuButton,
                0, 0
        )

        // Index 1 holds the title and index 0 the icon. The title must be set in XML, because a
        // null title fails the assertion below, while a missing icon falls back to
        // bottom_menu_home.
        val title = typedArray.getString(1)
        val imageResource = typedArray.getResourceId(
                0,
                R.drawable.bottom_menu_home
        )
        typedArray.recycle()

        setImageResource(imageResource)
        setTitle(title!!)

        setActive(false)
    }

    private fun setImageResource(resId: Int) {
        binding!!.imgBottomMenu.setImageResource(resId)
    }

    private fun setTitle(string: String) {
        binding!!.txtBottomMenu.text = string
    }

    /**
     * Stores the flag and applies a single ColorStateList to both the icon tint and the text
     * color, so the two always share one color.
     */
    fun setActive(active: Boolean) {
        this.active = active
        val colorId = if (active)
            R.color.color_3ACCE1
        else
            R.color.color_78849E
        val colorStateList = ColorStateList.valueOf(
                context.getColor(
                        colorId
                )
        )
        binding!!.imgBottomMenu.setImageTintList(colorStateList)
        binding!!.txtBottomMenu.setTextColor(colorStateList)
    }
}
