/*
 * Animation listener that keeps the view VISIBLE at both the start and end of the animation, so a
 * fade-in leaves it shown; null views are ignored.
 */
package com.lanlevia.app.view.activity

import android.view.View
import android.view.animation.Animation

class ShowViewAnimationListener(val view: View?) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        view?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        view?.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
