/*
 * Clears every group selection held by HomeFragment's group adapter and then hides txtUnselectAll.
 */
package app.assignment.fragment;

import app.ui.fragment.HomeFragment;
import android.view.View;
import android.widget.TextView;

import app.databinding.NotificationsBinding;
import app.ui.adapter.GroupAdapter;

public final class ClearButtonClick implements View.OnClickListener {
    public final HomeFragment fragment;

    public ClearButtonClick(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final HomeFragment fragment = this.fragment;
        final GroupAdapter groupsAdapter = fragment.groupsAdapter;
        if (groupsAdapter != null) {
            groupsAdapter.selectedIds.clear();
            // The same, now empty set is posted again with setValue so LiveData observers see the
            // cleared selection; setValue runs on the main thread, as a click handler does.
            groupsAdapter.selectionLiveData.setValue(groupsAdapter.selectedIds);
            // Tell the adapter's observers that the whole data set changed
            groupsAdapter.notifyDataSetChanged();
        }
        final NotificationsBinding binding = fragment.binding;
        TextView clearButton;
        if(binding == null) {clearButton = null;}
        else {clearButton = binding.txtUnselectAll;}
        // 8 is View.GONE; the text is hidden even when no group adapter exists.
        if(clearButton != null) {clearButton.setVisibility(8);}
    }
}
