/*
 * Wraps the sound_menu layout and drives its menu buttons. The set*Default methods swap each
 * button's icon, and most of them also swap its title and selected flag. slideOut animates the
 * menu away, then hides it and its parent and reports the closed state through
 * observerOpenedState. Outside code reads that state through getObserverOpened.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.MenuBarBinding2
import app.menu.actions.SoundMenuScrollRunnable
import com.lanlevia.app.R
import app.audio.core.ThemedItem

class SoundMenu(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {
    /**
     * This is private and writable only through get_observerOpened; getObserverOpened exposes it
     * read-only.
     */
    private val observerOpenedState: MutableLiveData<Boolean> = MutableLiveData()

    var opened = false
    val menuButtonBinding: MenuBarBinding2


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        menuButtonBinding = DataBindingUtil.inflate(inflater, R.layout.sound_menu, this, true)

        // Posting defers the scroll runnable until the scroll view is attached and its queue runs,
        // after this constructor returns.
        menuButtonBinding.menuScroll.post(SoundMenuScrollRunnable(this))
    }

    fun getLoopButton(): ThemedItem = menuButtonBinding.menu3

    fun getObserverOpened(): LiveData<Boolean> = observerOpenedState

    fun get_observerOpened() = observerOpenedState

    fun setAllLoudDefault(enabled: Boolean) {
        val view = menuButtonBinding.menu1
        // The selected flag mirrors enabled, and each branch sets a matching icon and title pair.
        view.selected = enabled
        if (enabled) {
            view.imageResource = R.drawable.menu_all_quiet
            menuButtonBinding.menu1.setTitle(context.getString(R.string.all_loud))
        } else {
            view.imageResource = R.drawable.menu_all_loud
            menuButtonBinding.menu1.setTitle(context.getString(R.string.all_quiet))
        }
    }

    fun setAllOnDefault(enabled: Boolean) {
        val view = menuButtonBinding.menu2
        view.selected = enabled
        if (enabled) {
            view.imageResource = R.drawable.menu_all_off
            menuButtonBinding.menu2.setTitle(context.getString(R.string.all_on))
        } else {
            view.imageResource = R.drawable.menu_all_on
            menuButtonBinding.menu2.setTitle(context.getString(R.string.all_off))
        }
    }

    fun setLoopDefault(enabled: Boolean) {
        val view = menuButtonBinding.menu3
        // Only the icon changes here; the loop button's title is left as is.
        view.selected = enabled
        if (enabled) {
            view.imageResource = R.drawable.menu_loop_selected
        } else {
            view.imageResource = R.drawable.menu_loop
        }
    }

    fun setSongDefault(enabled: Boolean) {
        // Unlike the other setters, this one leaves menu5's selected flag untouched.
        if (enabled) {
            menuButtonBinding.menu5.imageResource = R.drawable.menu_segment
            menuButtonBinding.menu5.setTitle(context.getString(R.string.pre_mix))
        } else {
            menuButtonBinding.menu5.imageResource = R.drawable.menu_song
            menuButtonBinding.menu5.setTitle(context.getString(R.string.instant_mix))
        }
    }

    fun getAllLoudButton(): ThemedItem = menuButtonBinding.menu1
    fun getAllOnButton(): ThemedItem = menuButtonBinding.menu2

    fun slideOut() {
        // The parent is captured before the animation so the end listener can hide it; a parent
        // that is not a FrameLayout throws ClassCastException here.
        val parent: FrameLayout = parent as FrameLayout

        val animationSlideOut: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_slide_out_right)
        animationSlideOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            // The state is reset only once the animation finishes: opened becomes false, this view
            // turns INVISIBLE, its parent turns GONE, and observers receive false.
            override fun onAnimationEnd(animation: Animation) {
                opened = false
                visibility = View.INVISIBLE
                parent.visibility = View.GONE
                get_observerOpened().value = false
            }

        })
        this.startAnimation(animationSlideOut)
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
