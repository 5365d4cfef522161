package app.assignment.fragment;

import android.view.View;
import android.widget.TextView;

import app.databinding.NotificationsBinding;
import app.ui.adapter.GroupAdapter;

/**
 * Clears the group selection and hides the clear button. The button is hidden even when no group
 * adapter exists.
 */
public final class ClearButtonClick implements View.OnClickListener {
    public final FeedsFragment fragment;

    public ClearButtonClick(final FeedsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final FeedsFragment fragment = this.fragment;
        final GroupAdapter groupsAdapter = fragment.groupsAdapter;
        if (groupsAdapter != null) {
            // The set is emptied in place, and the same instance is then passed to selectionData.
            groupsAdapter.selectedGroups.clear();
            groupsAdapter.selectionData.j(groupsAdapter.selectedGroups);
            // Tell the adapter's observers that the whole data set changed
            groupsAdapter.a_4.b();
        }
        final NotificationsBinding binding = fragment.binding10;
        TextView clearButton;
        if(binding == null) {clearButton = null;}
        else {clearButton = binding.clearButton;}
        if(clearButton != null) {clearButton.setVisibility(8);}
    }
}
