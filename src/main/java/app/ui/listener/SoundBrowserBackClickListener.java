/*
 * Sends a tap on its view to the sound browser activity's onBackPressed, so the tap acts like the
 * system back action, including any back handling the activity overrides.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.SoundBrowserActivity;

public final class SoundBrowserBackClickListener implements View.OnClickListener {
    public final SoundBrowserActivity activity;

    public SoundBrowserBackClickListener(SoundBrowserActivity soundBrowserActivity) {
        this.activity = soundBrowserActivity;
    }

    @Override
    public final void onClick(View view) {
        SoundBrowserActivity soundBrowserActivity = this.activity;
        int i = SoundBrowserActivity.DEFAULT_STATE;
        s.n.b.h.e(soundBrowserActivity, "this$0");
        soundBrowserActivity.onBackPressed();
    }
}
