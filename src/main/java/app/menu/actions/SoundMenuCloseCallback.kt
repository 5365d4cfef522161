/*
 * When the instant-mix coach mark ends, clears the app-wide and controller flags for it, then has
 * the controller show the all-loud coach marks next.
 */
package app.menu.actions

import app.audio.core.CompletionListener
import com.lanlevia.app.App
import com.lanlevia.app.view.custom.SoundMenuController

class SoundMenuCloseCallback(private val controller: SoundMenuController) :
    CompletionListener {
    override fun onComplete() {
        App.instance?.isCoachMarkShowing = false
        controller.instantMixCoachShown = false
        controller.showAllLoudCoachMarks()
    }
}
