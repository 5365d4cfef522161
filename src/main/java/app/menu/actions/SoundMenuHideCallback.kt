/*
 * When the coach mark ends, clears the sound-settings and app-wide showing flags, then toggles the
 * sound menu, so both flags are already reset when the toggle runs.
 */
package app.menu.actions

import app.audio.core.CompletionListener
import com.lanlevia.app.App
import com.lanlevia.app.view.custom.SoundMenuController

internal class SoundMenuHideCallback(private val controller: SoundMenuController) : CompletionListener {
    override fun onComplete() {
        controller.soundSettingsCoachShown = false
        App.instance?.isCoachMarkShowing = false
        controller.toggleSoundMenu()
    }

}
