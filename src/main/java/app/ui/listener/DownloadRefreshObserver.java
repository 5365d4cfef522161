/*
 * Receives a Boolean through a(Object) for the download management screen, ends any
 * swipe-to-refresh animation and passes the value to the activity's showProgress.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FilterListBinding;

import com.lanlevia.app.view.activity.MyDownloadManageActivity;

import kotlin.jvm.internal.Intrinsics;

import p.r.r_2;

public final class DownloadRefreshObserver implements r_2 {
    public final MyDownloadManageActivity activity;

    @Override
    public final void a(Object obj) {
        MyDownloadManageActivity myDownloadManageActivity = activity;
        Boolean bool = (Boolean) obj;
        int i = MyDownloadManageActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(myDownloadManageActivity, "this$0");
        FilterListBinding filterListBinding = myDownloadManageActivity.listBinding;
        // The binding may be null, so the spinner is stopped only when the layout exists; the
        // progress update below still runs either way.
        SwipeRefreshLayout swipeRefreshLayout = filterListBinding == null ? null : filterListBinding.swipeContainer;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A null value throws here, before showProgress is called.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        myDownloadManageActivity.showProgress(bool);
    }

    public DownloadRefreshObserver(MyDownloadManageActivity myDownloadManageActivity) {
        activity = myDownloadManageActivity;
    }
}
