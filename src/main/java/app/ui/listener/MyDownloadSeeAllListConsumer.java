/*
 * Receives each loaded list of downloads for the see-all screen and rebuilds its RecyclerView. The
 * swipe-refresh spinner is stopped first in both branches. A non-empty list gets a new vertical
 * LinearLayoutManager, a new CategoryMediaAdapter stored on the activity, a divider decoration and
 * a fresh scroll listener built with that same manager, and the list then replaces the
 * placeholder. An empty list shows the placeholder and hides the list. Every binding and view
 * lookup allows null and skips its step.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FilterListBinding;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.CategoryMediaAdapter;
import app.ui.adapter.DividerItemDecoration;
import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.MyDownloadSeeAllActivity;

import java.util.List;

public final class MyDownloadSeeAllListConsumer implements p.r.r_2 {
   public final MyDownloadSeeAllActivity activity;
   /**
    * Scroll listener added for the latest non-empty list. It is kept so the next list can remove
    * it before adding its own; without that, each reload would stack another listener on the same
    * RecyclerView.
    */
   private MyDownloadSeeAllScrollListener addedScrollListener;

   public MyDownloadSeeAllListConsumer(MyDownloadSeeAllActivity myDownloadSeeAllActivity) {
      this.activity = myDownloadSeeAllActivity;
   }

   @Override
   public final void a(Object object) {
      MyDownloadSeeAllActivity activity = this.activity;
      // The list must be non-null, since isEmpty below is called on it without a check.
      List list = (List) object;
      FilterListBinding binding = activity.listBinding;
      ViewGroup listView = null;
      SwipeRefreshLayout refreshLayout;
      if (binding == null) {
         refreshLayout = null;
      } else {
         refreshLayout = binding.swipeContainer;
      }
      if (refreshLayout != null) {
         // Ends the pull-to-refresh animation whether or not the list holds items.
         refreshLayout.setRefreshing(false);
      }
      boolean empty = list.isEmpty();
      if (!empty) {
         // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal rather
         // than reversed order.
         LinearLayoutManager manager = new LinearLayoutManager(activity, 1, false);
         (activity.recordingAdapter = new CategoryMediaAdapter(activity, list)).showLoadMore = list.size() == 1;
         FilterListBinding binding2 = activity.listBinding;
         RecyclerView recyclerView;
         if (binding2 == null) {
            recyclerView = null;
         } else {
            recyclerView = binding2.viewRecycler;
         }
         if (recyclerView != null) {
            // Setup order is layout manager, then setHasFixedSize, then the adapter.
            recyclerView.setLayoutManager(manager);
         }
         FilterListBinding binding3 = activity.listBinding;
         RecyclerView recyclerView2;
         if (binding3 == null) {
            recyclerView2 = null;
         } else {
            recyclerView2 = binding3.viewRecycler;
         }
         if (recyclerView2 != null) {
            // setHasFixedSize(true) tells RecyclerView that adapter changes do not change its own
            // size, so it can skip a full relayout of itself on updates.
            recyclerView2.setHasFixedSize(true);
         }
         FilterListBinding binding4 = activity.listBinding;
         RecyclerView recyclerView3;
         if (binding4 == null) {
            recyclerView3 = null;
         } else {
            recyclerView3 = binding4.viewRecycler;
         }
         if (recyclerView3 != null) {
            recyclerView3.setAdapter(activity.recordingAdapter);
         }
         // The decoration uses the divider drawable and is applied through replaceIn only when the
         // RecyclerView exists.
         DividerItemDecoration decoration = new DividerItemDecoration(activity, R.drawable.divider);
         FilterListBinding binding5 = activity.listBinding;
         if (binding5 != null) {
            RecyclerView recyclerView4 = binding5.viewRecycler;
            if (recyclerView4 != null) {
               decoration.replaceIn(recyclerView4);
            }
         }
         FilterListBinding binding6 = activity.listBinding;
         if (binding6 != null) {
            RecyclerView recyclerView4 = binding6.viewRecycler;
            if (recyclerView4 != null) {
               if (this.addedScrollListener != null) {
                  recyclerView4.removeOnScrollListener(this.addedScrollListener);
               }
               // The new listener gets the same layout manager instance the RecyclerView was given
               // above.
               this.addedScrollListener = new MyDownloadSeeAllScrollListener(activity, manager);
               recyclerView4.addOnScrollListener(this.addedScrollListener);
            }
         }
         FilterListBinding binding7 = activity.listBinding;
         PlaceholderContentBaseBinding placeholder;
         ViewGroup placeholderView;
         if (binding7 != null && (placeholder = binding7.placeholderView) != null) {
            placeholderView = placeholder.placeholderLayout;
         } else {
            placeholderView = null;
         }
         if (placeholderView != null) {
            // 8 is View.GONE and 0 is View.VISIBLE: the placeholder leaves the layout and the list
            // is shown.
            placeholderView.setVisibility(8);
         }
         FilterListBinding binding8 = activity.listBinding;
         if (binding8 != null) {
            listView = binding8.viewRecycler;
         }
         if (listView != null) {
            listView.setVisibility(0);
         }
      } else {
         // No downloads: show the placeholder instead of the list
         FilterListBinding binding2 = activity.listBinding;
         PlaceholderContentBaseBinding placeholder;
         ViewGroup placeholderView;
         if (binding2 != null && (placeholder = binding2.placeholderView) != null) {
            placeholderView = placeholder.placeholderLayout;
         } else {
            placeholderView = null;
         }
         if (placeholderView != null) {
            // The values swap here, with the placeholder VISIBLE (0) and the list GONE (8). The
            // adapter and scroll listener from an earlier list stay attached to the hidden
            // RecyclerView.
            placeholderView.setVisibility(0);
         }
         FilterListBinding binding3 = activity.listBinding;
         if (binding3 != null) {
            listView = binding3.viewRecycler;
         }
         if (listView != null) {
            listView.setVisibility(8);
         }
      }
   }
}
