/*
 * Passes each Song it receives to the song DAO's update method on the given database, in the same
 * way as RecorderSongUpdateObserver.
 */
package app.ui.listener;

import com.lanlevia.app.model.database.AppDatabase;
import com.lanlevia.app.model.database.dao.SongDao;
import com.lanlevia.app.model.database.entity.Song;

public final class SongUpdateObserver implements p.r.r_2 {
    public final AppDatabase database;

    public SongUpdateObserver(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    @Override
    public final void a(Object obj) {
        AppDatabase appDatabase = this.database;
        Song song = (Song) obj;
        // With a null database or a null DAO, the song is ignored and nothing is written.
        if (appDatabase != null) {
            SongDao songDao = appDatabase.songDao();
            if (songDao != null) {
                songDao.update(song);
            }
        }
    }
}
