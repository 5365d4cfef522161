/*
 * Any emitted value, whatever it holds, makes the recorder activity run its onBackPressed
 * handling.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.RecorderActivity;

import p.r.r_2;

public final class RecorderBackObserver implements r_2 {
    public final RecorderActivity activity;

    public RecorderBackObserver(RecorderActivity activity) {
        this.activity = activity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        activity.onBackPressed();
    }
}
