/*
 * Receives an updated RecordingBundlesDto through a(Object) on the work detail screen. It stops
 * the swipe-to-refresh animation, then walks the adapter's items for the first entry with the same
 * id. It copies the new title onto that entry and refreshes just that row with notifyItemChanged.
 * A null value, a missing adapter or a missing item list only stops the spinner.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.BaseListBinding;
import app.ui.adapter.BaseListAdapter;

import com.lanlevia.app.model.RecordingBundlesDto;
import com.lanlevia.app.view.activity.MyWorkDetailActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import p.r.r_2;

public final class WorkDetailTitleObserver implements r_2 {
    public final MyWorkDetailActivity activity;

    @Override
    public final void a(Object obj) {
        MyWorkDetailActivity myWorkDetailActivity = activity;
        RecordingBundlesDto recordingBundlesDto = (RecordingBundlesDto) obj;
        int i = MyWorkDetailActivity.NO_RESULT;
        Intrinsics.checkNotNullParameter(myWorkDetailActivity, "this$0");
        BaseListBinding baseListBinding = myWorkDetailActivity.binding;
        RecordingBundlesDto matchedDto = null;
        SwipeRefreshLayout swipeRefreshLayout = baseListBinding == null ? null : baseListBinding.swipeContainer;
        int index = 0;
        if (swipeRefreshLayout != null) {
            // The spinner stops before the null check, so even a null update ends the refresh.
            swipeRefreshLayout.setRefreshing(false);
        }
        if (recordingBundlesDto != null) {
            BaseListAdapter baseListAdapter = myWorkDetailActivity.listener;
            if (baseListAdapter != null) {
                Iterable iterable = baseListAdapter.items;
                if (iterable != null) {
                    for (Object item : iterable) {
                        int nextIndex = index + 1;
                        // index goes negative only after passing Integer.MAX_VALUE entries, and
                        // then Kotlin's index-overflow error is thrown.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        RecordingBundlesDto bundle = (RecordingBundlesDto) item;
                        // Ids are compared with Intrinsics.areEqual, so two null ids count as a
                        // match, and a null item matches an update whose id is null.
                        if (Intrinsics.areEqual(recordingBundlesDto.getId(), bundle == null ? null : bundle.getId())) {
                            BaseListAdapter currentAdapter = myWorkDetailActivity.listener;
                            if (currentAdapter != null) {
                                List list = currentAdapter.items;
                                if (list != null) {
                                    // The entry is re-read from the adapter's list at the same
                                    // index. For example, a match at position 3 updates
                                    // items.get(3) and then calls notifyItemChanged(3).
                                    matchedDto = (RecordingBundlesDto) list.get(index);
                                }
                            }
                            if (matchedDto != null) {
                                matchedDto.setTitle(recordingBundlesDto.getTitle());
                            }
                            RecyclerView.Adapter adapter = myWorkDetailActivity.listener;
                            if (adapter == null) {
                                return;
                            }
                            adapter.notifyItemChanged(index);
                            // Only the first match is updated; later items with the same id are
                            // left unchanged.
                            return;
                        }
                        index = nextIndex;
                    }
                }
            }
        }
    }

    public WorkDetailTitleObserver(MyWorkDetailActivity myWorkDetailActivity) {
        activity = myWorkDetailActivity;
    }
}
