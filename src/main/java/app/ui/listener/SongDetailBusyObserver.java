/*
 * Forwards each emitted Boolean to the song detail activity's showProgress.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.SongDetailActivity;

import p.r.r_2;

public final class SongDetailBusyObserver implements r_2 {
    public final SongDetailActivity activity;

    public SongDetailBusyObserver(SongDetailActivity activity) {
        this.activity = activity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        Boolean isLoading = (Boolean) obj;
        activity.showProgress(isLoading);
    }
}
