/*
 * Observer that writes each posted Song back through the song DAO's update, using the AppDatabase
 * given at construction.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.model.database.AppDatabase;
import com.lanlevia.app.model.database.dao.SongDao;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SoundPlayerSongUpdateObserver implements Observer {

    public final AppDatabase database;

    public SoundPlayerSongUpdateObserver(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    @Override
    public final void onChanged(Object obj) {
        AppDatabase database = this.database;
        Song song = (Song) obj;
        int i = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;
        // A null database or a null DAO skips the write with no error. The song is passed to
        // update unchecked, including null.
        if (database != null) {
            SongDao songDao = database.songDao();
            if (songDao != null) {
                songDao.update(song);
            }
        }
    }
}
