/*
 * Fills the group filter screen from a list of groups. A non-null list replaces the activity's
 * stored groups. Unless the single-group case applies, the code then matches previously chosen ids
 * against the groups to pre-select and count them, and sets the select-all label to match. It then
 * builds a new adapter, observes it and attaches it to the recycler. The activity's groupList,
 * selectedGroupIds, selectedGroupCount, allSelected and groupAdapter are shared with that screen
 * and are changed here in place.
 */
package app.ui.listener;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GroupFilterBinding;
import app.ui.adapter.GroupFilterAdapter;
import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.QuizAndAssignmentFilterActivity;
import com.lanlevia.app.view.custom.CustomTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class QuizAndAssignmentFilterObserver implements Observer {
    public final QuizAndAssignmentFilterActivity activity;

    public QuizAndAssignmentFilterObserver(QuizAndAssignmentFilterActivity quizAndAssignmentFilterActivity) {
        this.activity = quizAndAssignmentFilterActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        QuizAndAssignmentFilterActivity activity = this.activity;
        List list = (List) obj;
        // A null update keeps the previous list, so the checks below still run on the old groups.
        if (list != null) {
            activity.groupList = list;
        }
        // Nothing is shown when there is exactly one group of type 1
        if (activity.groupList.isEmpty() || activity.groupList.size() != 1 || activity.groupList.get(0).getGroupType() != 1) {
            // An empty list hides the filter section and builds no adapter.
            if (!activity.groupList.isEmpty()) {
                ArrayList<String> selectedIds = activity.selectedGroupIds;
                if (selectedIds != null) {
                    int size = activity.groupList.size();
                    // Each group is compared with every selected id, so the count grows once per
                    // matching pair; an id listed twice in selectedIds counts its group twice.
                    for (int i = 0; i < size; i++) {
                        int selectedSize = selectedIds.size();
                        for (int j = 0; j < selectedSize; j++) {
                            if (Objects.equals(activity.groupList.get(i).getId(), selectedIds.get(j))) {
                                activity.groupList.get(i).setSelected(true);
                                activity.selectedGroupCount++;
                            }
                        }
                    }
                    // Example: 4 groups with 4 matches sets allSelected and shows the unselect
                    // label, while 3 matches shows the select label.
                    if (activity.selectedGroupCount == activity.groupList.size()) {
                        activity.allSelected = true;
                        ((CustomTextView) activity.findViewById(R.id.txtSelectAll)).setText(activity.getString(R.string.unselect_all));
                    } else {
                        activity.allSelected = false;
                        ((CustomTextView) activity.findViewById(R.id.txtSelectAll)).setText(activity.getString(R.string.select_all));
                    }
                }
                // The old adapter's selection stream is detached before it is replaced, so its
                // observers bound to this activity stop firing.
                GroupFilterAdapter oldAdapter = activity.groupAdapter;
                if (oldAdapter != null) {
                    LiveData oldSelection = oldAdapter.selectionLiveData;
                    if (oldSelection != null) {
                        oldSelection.removeObservers(activity);
                    }
                }
                // The new adapter is stored on the activity first, and a select-all observer for
                // this activity then watches its selection stream.
                LiveData selection = (activity.groupAdapter = new GroupFilterAdapter(activity, activity.groupList)).selectionLiveData;
                if (selection != null) {
                    selection.observe(activity, new QuizAndAssignmentSelectAllObserver(activity));
                }
                GroupFilterBinding binding = activity.binding;
                RecyclerView view = null;
                RecyclerView view1;
                if (binding == null) {
                    view1 = null;
                } else {
                    view1 = binding.groupList;
                }
                if (view1 != null) {
                    view1.setAdapter(activity.groupAdapter);
                }
                GroupFilterBinding binding1 = activity.binding;
                if (binding1 != null) {
                    view = binding1.groupList;
                }
                if (view != null) {
                    view.setNestedScrollingEnabled(false);
                }
                // The filter section is shown only after the adapter is in place.
                activity.setFilterVisibility(true);
            } else {
                activity.setFilterVisibility(false);
            }
        }
    }
}
