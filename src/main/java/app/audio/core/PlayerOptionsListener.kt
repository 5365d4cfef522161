/*
 * Receives the new PlayerOptions each time the player options change.
 */
package app.audio.core

import com.lanlevia.app.model.utils.PlayerOptions

interface PlayerOptionsListener {
    fun onOptionsChanged(playerOptions: PlayerOptions)
}
