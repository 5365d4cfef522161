/*
 * Keeps three things in step when a group filter row's check state changes: the row's checkbox,
 * its GroupDto and the adapter's list of selected ids. It then reports whether every row is now
 * selected.
 */
package app.ui.adapter;

import kotlin.collections.CollectionsKt;
import android.widget.CompoundButton;

import com.lanlevia.app.model.GroupDto;

import java.util.List;

public final class GroupCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final GroupFilterAdapter.GroupFilterViewHolder holder;
    public final GroupDto group;
    public final GroupFilterAdapter adapter;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        GroupFilterAdapter.GroupFilterViewHolder holder = this.holder;
        GroupDto group = this.group;
        GroupFilterAdapter adapter = this.adapter;
        s.n.b.h.e(holder, "this$0");
        s.n.b.h.e(adapter, "this$1");
        holder.binding.checkBox.setChecked(z);
        group.setSelected(z);
        if (z) {
            // The contains checks keep selectedIds free of duplicates, so checking an id already
            // listed adds nothing and unchecking an unlisted id removes nothing.
            if (!CollectionsKt.contains(adapter.selectedIds, group.getId())) {
                List<String> selected = adapter.selectedIds;
                String id = group.getId();
                s.n.b.h.c(id);
                selected.add(id);
            }
        } else if (CollectionsKt.contains(adapter.selectedIds, group.getId())) {
            List<String> selected = adapter.selectedIds;
            String id = group.getId();
            s.n.b.h.c(id);
            // id is a String, so this resolves to List.remove(Object) and removes the first equal
            // entry, not an index.
            selected.remove(id);
        }
        // True only when the selected count equals the item count; for example, 3 ids with 3 rows
        // posts true, and 2 of 3 posts false.
        adapter.selectionLiveData.postValue(adapter.selectedIds.size() == adapter.getItemCount());
    }

    public GroupCheckedListener(final GroupFilterAdapter.GroupFilterViewHolder groupFilterViewHolder, final GroupDto groupDto, final GroupFilterAdapter groupFilterAdapter) {
        this.holder = groupFilterViewHolder;
        this.group = groupDto;
        this.adapter = groupFilterAdapter;
    }
}
