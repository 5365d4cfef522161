/*
 * Animation listener that shows the view when the animation starts and sets it GONE when it ends;
 * a null view is ignored.
 */
package com.lanlevia.app.view.activity

import android.view.View
import android.view.animation.Animation

class HideViewAnimationListener(val view: View?) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        view?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        view?.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
