/*
 * Opens the remark submission screen from the player on click. The screen is started for a result
 * with request code 201, so its reply returns to this player activity tagged with that code.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.PlayerActivity;
import com.lanlevia.app.view.activity.RemarkSubmitActivity;

import s.n.b.h;

public final class PlayerRemarkClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    @Override
    public final void onClick(View v) {
        Activity this$0 = this.activity;
        final int i = PlayerActivity.DEFAULT_VALUE;
        h.e(this$0, "this$0");
        // No extras are added; the intent carries only the target class.
        this$0.startActivityForResult(new Intent(this$0, RemarkSubmitActivity.class), 201);
    }

    public PlayerRemarkClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }
}
