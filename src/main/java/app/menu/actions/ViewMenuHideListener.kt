/*
 * After the view menu's hide animation ends, sets isHidden to false and makes the menu INVISIBLE,
 * which keeps its layout space.
 */
package app.menu.actions

import android.view.View
import android.view.animation.Animation
import com.lanlevia.app.view.custom.ViewMenu

class ViewMenuHideListener(private val menu: ViewMenu) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        menu.isHidden = false
        menu.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
