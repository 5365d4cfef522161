/*
 * Switches the recorder screen to its karaoke view on click by calling showKaraoke on the stored
 * activity; nothing else is read or changed here.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.RecorderActivity;

import s.n.b.h;

public final class RecorderRefreshClickListener implements View.OnClickListener {
    public final RecorderActivity activity;

    @Override
    public final void onClick(View view) {
        RecorderActivity this$0 = this.activity;
        int i = RecorderActivity.DEFAULT_INDEX;
        h.e(this$0, "this$0");
        this$0.showKaraoke();
    }

    public RecorderRefreshClickListener(RecorderActivity recorderActivity) {
        this.activity = recorderActivity;
    }
}
