/*
 * Turns each emitted news list into the feed section of HomeFragment. The first non-empty list
 * sets up the feed RecyclerView, creates a FeedAdapter and attaches a FeedScrollListener to the
 * nested scroll view. Later lists are merged into that same adapter through DiffUtil. feedShimmer
 * and feedsAdapter live on the fragment, and this observer writes both.
 */
package app.assignment.fragment;

import com.ethanhua.skeleton.SkeletonScreen;
import app.ui.fragment.HomeFragment;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.NotificationsBinding;
import app.list.diff.FeedDiffCallback;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.FeedAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Observer for the news feed on HomeFragment. It ends the refresh and the shimmer, then shows
 * either the feed or the empty layout.
 */
public final class NewsListObserver implements Observer {
    public final HomeFragment fragment;

    public NewsListObserver(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        // Every view lookup re-reads binding and skips its step when that is null, so an
        // emission that arrives after the view is gone changes no views.
        final HomeFragment fragment = this.fragment;
        final List news = (List) value;

        final NotificationsBinding binding = fragment.binding;
        SwipeRefreshLayout swipeRefreshLayout;
        if (binding == null) {
            swipeRefreshLayout = null;
        } else {
            swipeRefreshLayout = binding.swipeContainer;
        }
        if(swipeRefreshLayout != null) {swipeRefreshLayout.setRefreshing(false);}
        final SkeletonScreen feedShimmer = fragment.feedShimmer;
        if (feedShimmer != null) {
            feedShimmer.hide();
            // Nulling the field makes the shimmer hide only on the first emission.
            fragment.feedShimmer = null;
        }
        if (news != null && !news.isEmpty()) {
            final BaseListAdapter feedsAdapter = fragment.feedsAdapter;
            if (feedsAdapter == null) {
                // setUpFeedList runs before the adapter exists; since feedsAdapter is set just
                // after, this path runs once per adapter.
                fragment.setUpFeedList();
                final FragmentActivity activity = fragment.requireActivity();
                final FragmentActivity activity2 = fragment.requireActivity();
                final FeedAdapter adapter = new FeedAdapter(activity, news, activity2);
                // Storing the adapter on the fragment sends later emissions to the diff branch.
                fragment.feedsAdapter = adapter;
                boolean hasMore;
                // Exactly 10 items shows the load-more row; 9 or 11 items leave it off.
                if (news.size() == 10) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                adapter.showLoadMore = hasMore;
                final NotificationsBinding binding2 = fragment.binding;
                RecyclerView feedList;
                if (binding2 == null) {
                    feedList = null;
                } else {
                    feedList = binding2.feedRecycler;
                }
                // The adapter attached here is read back from fragment.feedsAdapter, which now
                // holds the one just built.
                if(feedList != null) {feedList.setAdapter(fragment.feedsAdapter);}
                final NotificationsBinding binding3 = fragment.binding;
                RecyclerView feedList2;
                if (binding3 == null) {
                    feedList2 = null;
                } else {
                    feedList2 = binding3.feedRecycler;
                }
                if(feedList2 != null) {
                    // Nested scrolling is turned off on the recycler, and scrolling is watched on
                    // the outer NestedScrollView instead.
                    feedList2.setNestedScrollingEnabled(false);
                }
                final NotificationsBinding binding4 = fragment.binding;
                if (binding4 != null) {
                    final NestedScrollView scrollView = binding4.nestedScroll;
                    if (scrollView != null) {
                        // The scroll listener is installed only in this branch, once per new
                        // adapter.
                        scrollView.setOnScrollChangeListener(new FeedScrollListener(fragment));
                    }
                }
            }
            else {
                final List oldNews = feedsAdapter.items;
                Intrinsics.checkNotNull(oldNews);
                // The copy keeps the old contents for the diff after setItems replaces the
                // adapter's list.
                final List oldNewsCopy = CollectionsKt.toMutableList(oldNews);
                final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new FeedDiffCallback(oldNewsCopy, news), true);
                final BaseListAdapter feedsAdapter2 = fragment.feedsAdapter;
                if (feedsAdapter2 != null) {
                    // Items are swapped before dispatchUpdatesTo so the adapter reports the new
                    // list when notified.
                    feedsAdapter2.setItems(news);
                }
                final BaseListAdapter feedsAdapter3 = fragment.feedsAdapter;
                Intrinsics.checkNotNull(feedsAdapter3);
                diffResult.dispatchUpdatesTo(feedsAdapter3);
            }
            final NotificationsBinding binding5 = fragment.binding;
            ViewGroup feedListGroup;
            if (binding5 == null) {
                feedListGroup = null;
            } else {
                feedListGroup = binding5.feedRecycler;
            }
            // Filled feed: feedRecycler and flFeeds become visible (0) and llFilters is hidden (8
            // is View.GONE).
            if(feedListGroup != null) {feedListGroup.setVisibility(0);}
            final NotificationsBinding binding6 = fragment.binding;
            FrameLayout feedContainer;
            if (binding6 == null) {
                feedContainer = null;
            } else {
                feedContainer = binding6.flFeeds;
            }
            if(feedContainer != null) {feedContainer.setVisibility(0);}
            final NotificationsBinding binding7 = fragment.binding;
            LinearLayout emptyFeedLayout;
            if (binding7 == null) {
                emptyFeedLayout = null;
            } else {
                emptyFeedLayout = binding7.llFilters;
            }
            if(emptyFeedLayout != null) {emptyFeedLayout.setVisibility(8);}
        }
        else {
            final NotificationsBinding binding8 = fragment.binding;
            FrameLayout feedContainer;
            if (binding8 == null) {
                feedContainer = null;
            } else {
                feedContainer = binding8.flFeeds;
            }
            // Empty or null feed: flFeeds is hidden and llFilters shown.
            if(feedContainer != null) {feedContainer.setVisibility(8);}
            final NotificationsBinding binding9 = fragment.binding;
            LinearLayout emptyFeedLayout;
            if (binding9 == null) {
                emptyFeedLayout = null;
            } else {
                emptyFeedLayout = binding9.llFilters;
            }
            if(emptyFeedLayout != null) {emptyFeedLayout.setVisibility(0);}
        }
    }
}
