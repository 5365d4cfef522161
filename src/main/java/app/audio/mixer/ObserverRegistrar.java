/*
 * Runnable that attaches two SongPlayer observers with observeForever. songFinishedObserver goes
 * on the player's song-loaded LiveData and songLoadedObserver goes on the song-finished LiveData.
 * ObserverUnregistrar removes the same pair.
 */
package app.audio.mixer;

import s.n.b.h;

public final class ObserverRegistrar implements Runnable {

    public final SongPlayer owner;

    public ObserverRegistrar(SongPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SongPlayer this$0 = owner;
        h.e(this$0, "this$0");
        this$0.player.getObserverSongLoaded().observeForever(this$0.songFinishedObserver);
        this$0.getSongFinishedLiveData().observeForever(this$0.songLoadedObserver);
    }
}
