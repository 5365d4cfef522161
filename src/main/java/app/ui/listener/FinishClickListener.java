/*
 * Click listener that closes the search detail screen by calling finish on its activity, after a
 * Kotlin null check that throws if the activity reference is null.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.lanlevia.app.view.activity.SearchMyWorkDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final SearchMyWorkDetailActivity activity;

    public FinishClickListener(SearchMyWorkDetailActivity searchMyWorkDetailActivity) {
        this.activity = searchMyWorkDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity2 = this.activity;
        int i = SearchMyWorkDetailActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        activity2.finish();
    }
}
