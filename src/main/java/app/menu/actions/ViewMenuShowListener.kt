/*
 * Makes the view menu visible as its show animation starts, and sets isHidden to true only when
 * the animation ends, so the flag is unchanged while it runs.
 */
package app.menu.actions

import android.view.View
import android.view.animation.Animation
import com.lanlevia.app.view.custom.ViewMenu

internal class ViewMenuShowListener(private val instance: ViewMenu) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        instance.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        instance.isHidden = true
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
