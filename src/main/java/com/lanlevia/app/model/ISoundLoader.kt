/*
 * Turns a nullable Song and SoundMedia into a SoundPlay; implementations may throw IOException.
 */
package com.lanlevia.app.model

import com.lanlevia.app.model.database.entity.Song
import java.io.IOException

interface ISoundLoader {
    @Throws(IOException::class)
    fun loadSound(song: Song?, sound: SoundMedia?): SoundPlay
}
