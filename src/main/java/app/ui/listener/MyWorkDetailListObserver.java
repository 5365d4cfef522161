/*
 * Takes each list of recordings delivered through a(Object) and rebuilds the work detail screen
 * from it. It stops the refresh spinner and drops the skeleton placeholder, then either shows the
 * empty placeholder or builds a new RecordingBundlesAdapter and wires it up. Wiring covers the
 * recycler's adapter, a scroll listener, and five request streams of the adapter, each observed
 * with the activity as lifecycle owner. Every access to the binding and its views is null-checked,
 * so a missing view is skipped instead of failing.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.BaseListBinding;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.RecordingBundlesAdapter;
import com.lanlevia.app.view.activity.MyWorkDetailActivity;

import java.util.List;

public final class MyWorkDetailListObserver implements p.r.r_2 {
    public final MyWorkDetailActivity activity;

    public MyWorkDetailListObserver(MyWorkDetailActivity myWorkDetailActivity) {
        this.activity = myWorkDetailActivity;
    }

    @Override
    public final void a(Object obj) {
        MyWorkDetailActivity myWorkDetailActivity = this.activity;
        List list = (List) obj;
        BaseListBinding baseListBinding = myWorkDetailActivity.binding;
        // The refresh spinner is stopped before the list is inspected, so it ends on both the
        // empty and the non-empty path.
        SwipeRefreshLayout swipeRefreshLayout = baseListBinding == null ? null : baseListBinding.swipeContainer;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        com.ethanhua.skeleton.SkeletonScreen skeletonScreen = myWorkDetailActivity.skeletonScreen;
        // The skeleton is hidden only once. Clearing the field makes every later delivery skip
        // this step.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            myWorkDetailActivity.skeletonScreen = null;
        }
        // Null and empty lists are treated alike: the placeholder layout becomes VISIBLE (0) and
        // the recycler GONE (8). No adapter, scroll listener or stream observer is set up on this
        // path.
        if (list == null || list.isEmpty()) {
            BaseListBinding baseListBinding2 = myWorkDetailActivity.binding;
            PlaceholderContentBaseBinding placeholderContentBaseBinding = baseListBinding2 == null ? null : baseListBinding2.placeholderView;
            ViewGroup viewGroup = placeholderContentBaseBinding == null ? null : placeholderContentBaseBinding.placeholderLayout;
            if (viewGroup != null) {
                viewGroup.setVisibility(0);
            }
            BaseListBinding baseListBinding3 = myWorkDetailActivity.binding;
            RecyclerView recyclerView = baseListBinding3 == null ? null : baseListBinding3.viewRecycler;
            if (recyclerView != null) {
                recyclerView.setVisibility(8);
            }
            return;
        }
        // The non-empty path reverses the visibilities: the placeholder becomes GONE and the
        // recycler VISIBLE.
        BaseListBinding baseListBinding4 = myWorkDetailActivity.binding;
        PlaceholderContentBaseBinding placeholderContentBaseBinding2 = baseListBinding4 == null ? null : baseListBinding4.placeholderView;
        ViewGroup viewGroup2 = placeholderContentBaseBinding2 == null ? null : placeholderContentBaseBinding2.placeholderLayout;
        if (viewGroup2 != null) {
            viewGroup2.setVisibility(8);
        }
        BaseListBinding baseListBinding5 = myWorkDetailActivity.binding;
        ViewGroup viewGroup3 = baseListBinding5 == null ? null : baseListBinding5.viewRecycler;
        if (viewGroup3 != null) {
            viewGroup3.setVisibility(0);
        }
        // setupRecyclerView runs before the adapter is created. On every non-empty list, a fresh
        // adapter replaces whatever activity.listener held before.
        myWorkDetailActivity.setupRecyclerView();
        RecordingBundlesAdapter recordingBundlesAdapter = new RecordingBundlesAdapter(myWorkDetailActivity, myWorkDetailActivity, list, false);
        myWorkDetailActivity.listener = recordingBundlesAdapter;
        // More pages are offered only when the list holds exactly 10 items. For example, a list of
        // 10 shows load-more, while a list of 7 or of 12 does not.
        recordingBundlesAdapter.showLoadMore = list.size() == 10;
        BaseListBinding baseListBinding6 = myWorkDetailActivity.binding;
        RecyclerView recyclerView3 = baseListBinding6 == null ? null : baseListBinding6.viewRecycler;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(myWorkDetailActivity.listener);
        }
        BaseListBinding baseListBinding7 = myWorkDetailActivity.binding;
        if (baseListBinding7 != null) {
            RecyclerView recyclerView4 = baseListBinding7.viewRecycler;
            if (recyclerView4 != null) {
                LinearLayoutManager layoutManager = myWorkDetailActivity.layoutManager;
                // The scroll listener is built from the activity and the activity's layoutManager
                // as it stands after setupRecyclerView has run.
                recyclerView4.addOnScrollListener(new MyWorkDetailScrollListener(myWorkDetailActivity, layoutManager));
            }
        }
        // Each request stream is observed with the activity as LifecycleOwner, so its observer
        // stops receiving once the activity is destroyed. Every handler is given the activity to
        // act on.
        RecordingBundlesAdapter recordingBundlesAdapter2 = myWorkDetailActivity.listener;
        if (recordingBundlesAdapter2 != null) {
            LiveData tData = recordingBundlesAdapter2.playRequests;
            if (tData != null) {
                tData.observe(myWorkDetailActivity, new MyWorkDetailObserver(myWorkDetailActivity));
            }
        }
        RecordingBundlesAdapter recordingBundlesAdapter3 = myWorkDetailActivity.listener;
        if (recordingBundlesAdapter3 != null) {
            LiveData tData2 = recordingBundlesAdapter3.editRequests;
            if (tData2 != null) {
                tData2.observe(myWorkDetailActivity, new WorkDetailDialogObserver(myWorkDetailActivity));
            }
        }
        RecordingBundlesAdapter recordingBundlesAdapter4 = myWorkDetailActivity.listener;
        if (recordingBundlesAdapter4 != null) {
            LiveData tData3 = recordingBundlesAdapter4.shareRequests;
            if (tData3 != null) {
                // shareRequests is paired with MyWorkDetailEditNameClickListener and
                // downloadRequests with MyWorkNotesObserver. These pairings, as written here,
                // decide which class handles each request.
                tData3.observe(myWorkDetailActivity, new MyWorkDetailEditNameClickListener(myWorkDetailActivity));
            }
        }
        RecordingBundlesAdapter recordingBundlesAdapter5 = myWorkDetailActivity.listener;
        if (recordingBundlesAdapter5 != null) {
            LiveData tData4 = recordingBundlesAdapter5.downloadRequests;
            if (tData4 != null) {
                tData4.observe(myWorkDetailActivity, new MyWorkNotesObserver(myWorkDetailActivity));
            }
        }
        RecordingBundlesAdapter recordingBundlesAdapter6 = myWorkDetailActivity.listener;
        // If no adapter is stored, the delete stream is left unobserved and the method ends here.
        if (recordingBundlesAdapter6 == null) {
            return;
        }
        LiveData tData5 = recordingBundlesAdapter6.deleteRequests;
        if (tData5 != null) {
            tData5.observe(myWorkDetailActivity, new MyWorkDetailObserver2(myWorkDetailActivity));
        }
    }
}
