/*
 * Builds a clickable themed button from the menu_button layout: the constructor inflates the
 * binding, reads styled attributes and pushes them through the property setters, which write
 * straight into the bound views. Clicks on the root view publish this button into clickEvents,
 * exposed as stateLiveData.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.audio.core.ThemedItem
import app.databinding.CircleLoaderBaseBinding
import com.lanlevia.app.R

class MenuButton(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs), View.OnClickListener, ThemedItem  {
    val clickEvents: MutableLiveData<ThemedItem> = MutableLiveData()

    val binding: CircleLoaderBaseBinding

    /**
     * Both ids stay -1 only until init, which always assigns them through the setters below.
     */
    private var imageResourceId = -1
    private var colorBackgroundRes = -1
    private var title = ""
    private var iconText = ""
    @JvmField
    var selected: Boolean = false

    fun getSelected(): Boolean = selected

    override var colorBackground: Int
        get() = colorBackgroundRes
        set(it) {
        colorBackgroundRes = it

        // The stored value is a color resource id, resolved with context.getColor and applied as a
        // tint.
        binding.imgFirst.setBackgroundTintList(ColorStateList.valueOf(context.getColor(colorBackgroundRes)))
    }

    override var imageResource: Int
        get() = imageResourceId
        set(it) {
        imageResourceId = it
        binding.imgSecond.setBackgroundResource(it)
    }


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Must run before any setter, since every setter writes into binding views.
        binding = DataBindingUtil.inflate(inflater, R.layout.menu_button, this, true)
        binding.clRoot.setOnClickListener(this)


        // Attributes are read by index, so each position must match the MenuButton styleable; a
        // missing image falls back to ic_launcher_background, and missing strings come back null.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MenuButton,  0, 0)
        val titleAttr = typedArray.getString(4)
        val imageRes = typedArray.getResourceId(1, R.drawable.ic_launcher_background)
        val backgroundRes = typedArray.getResourceId(0, R.drawable.ic_launcher_background)
        val iconTextAttr = typedArray.getString(2)
        typedArray.recycle()



        imageResource = imageRes
        colorBackground = backgroundRes
        setTitle(titleAttr)
        setIconText(iconTextAttr)

    }

    override val stateLiveData get() = clickEvents

    override val menuButtonBinding get() = binding

    fun getTitle(): String {
        return title
    }

    override fun onClick(v: View) {
        // Observers receive this button itself, which tells them which button fired.
        clickEvents.value = this
    }



    fun setTitle(it: String?) {
        // The title fills txtSubtitle; null becomes empty, and empty hides that view with GONE.
        this.title = it ?: ""
        binding.txtSubtitle.setText(title)
        if (title == "") {
            binding.txtSubtitle.visibility = View.GONE
        }
    }

    fun setIconText(it: String?) {
        // The icon text fills txtTitle, with the same null and empty handling as setTitle.
        this.iconText = it ?: ""

        binding.txtTitle.setText(iconText)

        if (iconText == "") {
            binding.txtTitle.visibility = View.GONE
        }
    }
}
