/*
 * Rebuilds the download list screen each time a list of songs arrives at a(Object). It first stops
 * the swipe-refresh spinner. For an empty list it shows the placeholder and hides the recycler
 * view. Otherwise it builds a new DownloadSongAdapter, installs it with a vertical layout manager,
 * a divider and a scroll listener, rewires the observers on the adapter's download-state and error
 * data, and swaps the placeholder for the list. All views come from the activity's listBinding,
 * and each step is skipped when that binding or view is null.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.MyDownloadManageActivity;
import app.databinding.FilterListBinding;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.DividerItemDecoration;
import app.ui.adapter.DownloadSongAdapter;

import java.util.List;

/**
 * 下载列表数据变化监听器
 */
public final class DownloadListObserver implements p.r.r_2 {
    public final MyDownloadManageActivity activity;

    /**
     * 构造方法
     * @param activity 所属Activity
     */
    public DownloadListObserver(MyDownloadManageActivity activity) {
        this.activity = activity;
    }

    /**
     * 数据变化回调
     * @param obj 变化后的数据（类型由LiveData决定）
     */
    @Override
    public final void a(Object obj) {
        MyDownloadManageActivity myDownloadManageActivity = this.activity;
        // This is a raw cast: element types are not checked here, and the list is handed to
        // DownloadSongAdapter as it is.
        List list = (List) obj;
        int i = MyDownloadManageActivity.DEFAULT_INT;
        s.n.b.h.e(myDownloadManageActivity, "this$0");
        // 停止下拉刷新动画
        FilterListBinding binding = myDownloadManageActivity.listBinding;
        ViewGroup listLayout = null;
        SwipeRefreshLayout swipeContainer;
        if (binding == null) {
            swipeContainer = null;
        } else {
            swipeContainer = binding.swipeContainer;
        }
        if (swipeContainer != null) {
            // Refreshing is cleared before the branch, so the spinner stops for empty and
            // non-empty lists alike.
            swipeContainer.setRefreshing(false);
        }
        // 处理数据空状态/有数据状态
        s.n.b.h.d(list, "it");
        // The empty path returns before any adapter is built, so the stored downloadAdapter and
        // the recycler's adapter stay as they were; only visibility changes.
        if (list.isEmpty()) {
            // 显示空占位布局，隐藏列表布局
            FilterListBinding filterListBinding = myDownloadManageActivity.listBinding;
            PlaceholderContentBaseBinding placeholderBinding;
            ViewGroup placeholderLayout;
            if (filterListBinding != null && (placeholderBinding = filterListBinding.placeholderView) != null) {
                placeholderLayout = placeholderBinding.placeholderLayout;
            } else {
                placeholderLayout = null;
            }
            if (placeholderLayout != null) {
                placeholderLayout.setVisibility(0);
            }
            FilterListBinding filterListBinding1 = myDownloadManageActivity.listBinding;
            if (filterListBinding1 != null) {
                listLayout = filterListBinding1.viewRecycler;
            }
            if (listLayout != null) {
                listLayout.setVisibility(8);
            }
            return;
        }
        // Orientation 1 is vertical and false means not reversed; this same manager instance is
        // passed to the scroll listener further down.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(myDownloadManageActivity, 1, false);
        // 创建下载列表适配器
        DownloadSongAdapter downloadSongAdapter = new DownloadSongAdapter(myDownloadManageActivity, myDownloadManageActivity, list);
        // Every non-empty delivery replaces the stored adapter; later steps read it back from this
        // activity field rather than from the local.
        myDownloadManageActivity.downloadAdapter = downloadSongAdapter;
        // Worked numbers: a list of 1 item sets showLoadMore to true, and a list of 2 items sets
        // it to false; an empty list never reaches this line.
        downloadSongAdapter.showLoadMore = list.size() == 1;
        // 绑定适配器到列表控件
        FilterListBinding filterListBinding2 = myDownloadManageActivity.listBinding;
        RecyclerView recyclerView;
        if (filterListBinding2 == null) {
            recyclerView = null;
        } else {
            recyclerView = filterListBinding2.viewRecycler;
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        FilterListBinding filterListBinding3 = myDownloadManageActivity.listBinding;
        RecyclerView recyclerView2;
        if (filterListBinding3 == null) {
            recyclerView2 = null;
        } else {
            recyclerView2 = filterListBinding3.viewRecycler;
        }
        if (recyclerView2 != null) {
            // setHasFixedSize tells RecyclerView that changes to the adapter's contents do not
            // change the view's own size, so it can skip a full relayout on item changes.
            recyclerView2.setHasFixedSize(true);
        }
        FilterListBinding filterListBinding4 = myDownloadManageActivity.listBinding;
        RecyclerView recyclerView3;
        if (filterListBinding4 == null) {
            recyclerView3 = null;
        } else {
            recyclerView3 = filterListBinding4.viewRecycler;
        }
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(myDownloadManageActivity.downloadAdapter);
        }
        // 设置分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(myDownloadManageActivity, R.drawable.divider);
        FilterListBinding filterListBinding5 = myDownloadManageActivity.listBinding;
        if (filterListBinding5 != null) {
            RecyclerView recyclerView4 = filterListBinding5.viewRecycler;
            if (recyclerView4 != null) {
                dividerItemDecoration.replaceIn(recyclerView4);
            }
        }
        // 添加滚动监听
        FilterListBinding filterListBinding6 = myDownloadManageActivity.listBinding;
        if (filterListBinding6 != null) {
            RecyclerView recyclerView5 = filterListBinding6.viewRecycler;
            if (recyclerView5 != null) {
                // Clearing first keeps repeated deliveries from stacking scroll listeners;
                // otherwise each earlier listener would still hold the layout manager from its own
                // delivery.
                recyclerView5.clearOnScrollListeners();
                recyclerView5.addOnScrollListener(new MyDownloadManageScrollListener(myDownloadManageActivity, linearLayoutManager));
            }
        }
        // 观察适配器的数据
        DownloadSongAdapter downloadSongAdapter2 = myDownloadManageActivity.downloadAdapter;
        if (downloadSongAdapter2 != null) {
            LiveData songData = downloadSongAdapter2.downloadStateLiveData;
            if (songData != null) {
                // Observers owned by the activity are removed before observing again, so each data
                // source ends with a single observer even when the same data object comes back.
                songData.removeObservers(myDownloadManageActivity);
                songData.observe(myDownloadManageActivity, new MyDownloadSongObserver(myDownloadManageActivity));
            }
        }
        DownloadSongAdapter downloadSongAdapter3 = myDownloadManageActivity.downloadAdapter;
        if (downloadSongAdapter3 != null) {
            LiveData manageData = downloadSongAdapter3.errorLiveData;
            if (manageData != null) {
                manageData.removeObservers(myDownloadManageActivity);
                // Same removal-then-observe order as above, applied to the adapter's error data
                // with MyDownloadManageObserver2.
                manageData.observe(myDownloadManageActivity, new MyDownloadManageObserver2(myDownloadManageActivity));
            }
        }
        // 隐藏空占位布局，显示列表布局
        FilterListBinding filterListBinding7 = myDownloadManageActivity.listBinding;
        PlaceholderContentBaseBinding placeholderBinding;
        ViewGroup placeholderLayout;
        if (filterListBinding7 != null && (placeholderBinding = filterListBinding7.placeholderView) != null) {
            placeholderLayout = placeholderBinding.placeholderLayout;
        } else {
            placeholderLayout = null;
        }
        if (placeholderLayout != null) {
            // 8 hides the placeholder and the 0 below shows the list. This runs last, so the list
            // appears only after its adapter, divider and listeners are in place.
            placeholderLayout.setVisibility(8);
        }
        FilterListBinding filterListBinding8 = myDownloadManageActivity.listBinding;
        if (filterListBinding8 != null) {
            listLayout = filterListBinding8.viewRecycler;
        }
        if (listLayout != null) {
            listLayout.setVisibility(0);
        }
    }
}
