/*
 * A constraint layout that inflates the menu bar layout into itself through data binding. It keeps
 * that binding for callers, along with defaultMenu, the item the controller treats as the current
 * choice, which starts as button6.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.BaseMenuBarBinding
import app.audio.core.ThemedItem
import app.menu.actions.ViewMenuScrollRunnable
import com.lanlevia.app.R

class ViewMenu : ConstraintLayout {
    lateinit var binding: BaseMenuBarBinding
    lateinit var defaultMenu: ThemedItem
    var isHidden: Boolean = false

    companion object {
        const val DEFAULT_MENU_INDEX = 0
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_menu, this, true)

        // post queues the runnable on the UI thread's message queue, so it runs after construction
        // rather than inside it.
        binding.rootContainer.post(ViewMenuScrollRunnable(this))

        defaultMenu = binding.button6
    }
}
