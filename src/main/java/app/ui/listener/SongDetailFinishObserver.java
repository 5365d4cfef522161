/*
 * Closes the song detail screen whenever a value arrives.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.SongDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SongDetailFinishObserver implements p.r.r_2 {
    public final SongDetailActivity activity;

    @Override
    public final void a(Object obj) {
        SongDetailActivity songDetailActivity = this.activity;
        // The Boolean is cast but never read, so any emitted value, true or false, finishes the
        // activity.
        Boolean bool = (Boolean) obj;
        int requestCode = SongDetailActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(songDetailActivity, "this$0");
        songDetailActivity.finish();
    }

    public SongDetailFinishObserver(SongDetailActivity activity) {
        this.activity = activity;
    }
}
