/*
 * Drives the sound menu's show animation. The menu becomes visible as the animation starts, and
 * only at the end is it marked opened, with true posted to its opened observer for main-thread
 * delivery.
 */
package app.menu.actions

import android.view.View
import android.view.animation.Animation
import com.lanlevia.app.view.custom.SoundMenu

internal class SoundMenuShowListener(private val menu: SoundMenu) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        menu.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        menu.opened = true
        menu.get_observerOpened().postValue(true)
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
