/*
 * Callback that receives a selected song, which may be null.
 */
package app.ui.adapter

import com.lanlevia.app.model.database.entity.Song

interface SongSelectionListener {
    fun onSongSelected(song: Song?)
}
