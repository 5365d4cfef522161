/*
 * Asks RecorderSaveSuccessActivity to navigate to the main screen with false as its argument,
 * whatever Boolean arrives. The value is cast to Boolean, but its content is never read.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.RecorderSaveSuccessActivity;

import p.r.r_2;
import s.n.b.h;

public final class RecorderSaveSuccessObserver implements r_2 {
    public final RecorderSaveSuccessActivity activity;

    @Override
    public final void a(Object value) {
        RecorderSaveSuccessActivity recorderSaveSuccessActivity = this.activity;
        Boolean bool = (Boolean) value;
        int instance = RecorderSaveSuccessActivity.INSTANCE;
        h.e(recorderSaveSuccessActivity, "this$0");
        recorderSaveSuccessActivity.navigateToMain(false);
    }

    public RecorderSaveSuccessObserver(RecorderSaveSuccessActivity recorderSaveSuccessActivity) {
        this.activity = recorderSaveSuccessActivity;
    }
}
