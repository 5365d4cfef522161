/*
 * Applies the final visibility of the view-menu overlay when a fade ends: VISIBLE if built with
 * visible true, otherwise GONE.
 */
package app.menu.actions

import android.animation.Animator
import android.view.View
import com.lanlevia.app.view.custom.ViewMenuController

class ViewMenuFadeListener(
    private val visible: Boolean,
    private val controller: ViewMenuController
) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * A cancelled Animator still calls onAnimationEnd, so the overlay state is set either way. The
     * !! throws if the overlay is null at that moment.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (visible) {
            controller.viewMenuOverlay!!.setVisibility(View.VISIBLE)
        } else {
            controller.viewMenuOverlay!!.setVisibility(View.GONE)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
