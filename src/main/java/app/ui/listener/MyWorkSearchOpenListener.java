/*
 * Click handler that opens the search screen for the current bundle, passing the detail screen's
 * bundleId as the BundleId extra.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.MyWorkDetailActivity;
import com.lanlevia.app.view.activity.SearchMyWorkDetailActivity;

public final class MyWorkSearchOpenListener implements View.OnClickListener {
    public final MyWorkDetailActivity activity;

    public MyWorkSearchOpenListener(MyWorkDetailActivity myWorkDetailActivity) {
        this.activity = myWorkDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyWorkDetailActivity myWorkDetailActivity = this.activity;
        int i = MyWorkDetailActivity.NO_RESULT;
        s.n.b.h.e(myWorkDetailActivity, "this$0");
        Intent intent = new Intent(myWorkDetailActivity, SearchMyWorkDetailActivity.class);
        String str = myWorkDetailActivity.bundleId;
        // With a null bundleId the screen is not opened; the name "bundleId" goes to s.n.b.h.l and
        // the method ends with throw null, which raises a NullPointerException if that call
        // returns.
        if (str != null) {
            intent.putExtra("BundleId", str);
            myWorkDetailActivity.startActivity(intent);
            return;
        }
        s.n.b.h.l("bundleId");
        throw null;
    }
}
