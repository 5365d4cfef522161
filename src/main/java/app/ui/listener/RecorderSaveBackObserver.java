/*
 * Sends the save screen back, as if the back button were pressed, whenever a value arrives.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.RecorderSaveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecorderSaveBackObserver implements p.r.r_2 {
    public final RecorderSaveActivity activity;

    @Override
    public final void a(Object obj) {
        RecorderSaveActivity recorderSaveActivity = this.activity;
        // The Boolean is cast but never read, so true and false both trigger the back action.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(recorderSaveActivity, "this$0");
        recorderSaveActivity.onBackPressed();
    }

    public RecorderSaveBackObserver(RecorderSaveActivity activity) {
        this.activity = activity;
    }
}
