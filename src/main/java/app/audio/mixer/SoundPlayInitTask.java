/*
 * Runnable that starts player initialisation. It turns the given title list into a String array
 * and stores it on the SongPlayer as pendingTitles. It makes sure a SoundPlayTemp folder exists
 * under the app's files directory. Then it passes the array, the folder's absolute path and the
 * player index to PlayerController.initPlayer.
 */
package app.audio.mixer;

import android.content.Context;

import com.lanlevia.app.App;

import java.io.File;
import java.util.ArrayList;

import audio.mixer.PlayerController;
import s.n.b.h;

public final class SoundPlayInitTask implements Runnable {

    public final SongPlayer owner;
    /**
     * Raw list that must hold only Strings. Copying it into a String[] throws ArrayStoreException
     * if any element is another type.
     */
    public final ArrayList stringList;
    public final int playerIndex;

    public SoundPlayInitTask(SongPlayer owner, ArrayList arrayList, int playerIndex) {
        this.owner = owner;
        this.stringList = arrayList;
        this.playerIndex = playerIndex;

    }

    @Override
    public final void run() {
        SongPlayer this$0 = owner;
        ArrayList stringArrayList = stringList;
        int playerIndex = this.playerIndex;
        h.e(this$0, "this$0");
        h.e(stringArrayList, "$stringArrayList");
        // pendingTitles and the array passed to initPlayer are the same object, so a later change
        // to one shows through the other.
        String[] titles = this$0.pendingTitles = (String[]) stringArrayList
                .toArray(new String[stringArrayList.size()]);
        PlayerController playerController = this$0.player;
        App instance = App.instance;
        h.c(instance);
        Context applicationContext = instance.getApplicationContext();
        h.d(applicationContext, "App.instance!!.applicationContext");
        h.e(applicationContext, "context");
        // Temporary working folder for the player inside the app's files directory
        File path = applicationContext.getFilesDir();
        File file = new File(path, "SoundPlayTemp");
        // The folder is created only when it is not already a directory. A single mkdir is enough
        // because getFilesDir returns an existing directory.
        if (!file.isDirectory()) {
            file.mkdir();
        }
        playerController.initPlayer(titles, file.getAbsolutePath(), playerIndex);
    }
}
