/*
 * Appends each page of loaded videos to the see-all screen's existing adapter rather than
 * replacing it, and stops the refresh spinner. A page with fewer than ten items turns off the
 * adapter's load-more flag. The placeholder is then hidden and the list shown, even when the page
 * adds no items.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FilterListBinding;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.BaseListAdapter;
import com.lanlevia.app.view.activity.VideosSeeAllActivity;

import java.util.List;

public final class VideosSeeAllListConsumer implements p.r.r_2 {
   public final VideosSeeAllActivity activity;

   public VideosSeeAllListConsumer(VideosSeeAllActivity videosSeeAllActivity) {
      this.activity = videosSeeAllActivity;
   }

   @Override
   public final void a(Object object) {
      VideosSeeAllActivity activity = this.activity;
      List list = (List) object;
      FilterListBinding binding = activity.seeAllBinding;
      ViewGroup listView = null;
      SwipeRefreshLayout refreshLayout;
      if (binding == null) {
         refreshLayout = null;
      } else {
         refreshLayout = binding.swipeContainer;
      }
      if (refreshLayout != null) {
         refreshLayout.setRefreshing(false);
      }
      BaseListAdapter adapter = activity.mediaAdapter;
      if (adapter != null) {
         adapter.appendItems(list);
      }
      // A short page means there is nothing more to load
      if (list == null || list.isEmpty() || list.size() < 10) {
         BaseListAdapter adapter2 = activity.mediaAdapter;
         if (adapter2 != null) {
            adapter2.showLoadMore = false;
         }
      }
      FilterListBinding binding2 = activity.seeAllBinding;
      PlaceholderContentBaseBinding placeholder;
      ViewGroup placeholderView;
      if (binding2 != null && (placeholder = binding2.placeholderView) != null) {
         placeholderView = placeholder.placeholderLayout;
      } else {
         placeholderView = null;
      }
      if (placeholderView != null) {
         // GONE (8) applies to the placeholder and VISIBLE (0) to the RecyclerView below, and each
         // step is skipped if its binding or view is null.
         placeholderView.setVisibility(8);
      }
      FilterListBinding binding3 = activity.seeAllBinding;
      if (binding3 != null) {
         listView = binding3.viewRecycler;
      }
      if (listView != null) {
         listView.setVisibility(0);
      }
   }
}
