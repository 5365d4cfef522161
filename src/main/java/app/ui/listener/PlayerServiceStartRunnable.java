/*
 * Starts PlayerService from the player activity. The shared static playingState is posted false
 * first, then the service is started with an intent whose inputExtra is the string hello.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;

import com.lanlevia.app.view.activity.PlayerActivity;
import com.lanlevia.app.view.service.PlayerService;

import s.n.b.h;

public final class PlayerServiceStartRunnable implements Runnable {
    public final PlayerActivity activity;

    @Override
    public final void run() {
        Context this$0 = this.activity;
        int i = PlayerActivity.DEFAULT_VALUE;
        h.e(this$0, "this$0");
        PlayerService playerService = PlayerService.instance;
        h.e(this$0, "context");
        h.e("hello", "message");
        // playingState is a static field of PlayerService, so this false value is seen by every
        // reader of it, not only by this activity.
        PlayerService.playingState.postValue(Boolean.FALSE);
        Intent intent = new Intent(this$0, PlayerService.class);
        intent.putExtra("inputExtra", "hello");
        this$0.startService(intent);
    }

    public PlayerServiceStartRunnable(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }
}
