/*
 * Runs when the feed coach mark ends: it clears the bar's and the app's showing flags, turns off
 * and saves the coach-mark flags, then chains to the sound-play coach mark.
 */
package app.menu.actions

import app.audio.core.CompletionListener
import com.lanlevia.app.App
import com.lanlevia.app.view.custom.ViewBottomBar

class BottomBarCoachMarkCallback(private val bottomBar: ViewBottomBar) :
    CompletionListener {
    override fun onComplete() {
        bottomBar.promptShown = false
        App.instance?.isCoachMarkShowing = false
        App.instance?.coachMarks?.isShowCoachMarks = false
        App.instance?.coachMarks?.isStore = false
        App.instance?.saveCoachMarks()
        App.instance?.isCoachMarkShowing = false
        bottomBar.showMySoundPlayCoachMark()
    }
}
