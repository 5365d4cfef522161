/*
 * Turns the filter screen's state into a result intent when the apply button is clicked, then
 * finishes the activity. Three radio buttons and the selected entries of groupList are copied into
 * the activity's filter fields, and the select-all label is refreshed from filterCount. The result
 * either carries the chosen groups and one media type or asks the caller to clear all filters.
 * Both outcomes are returned with result code 200.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.QuizAndAssignmentFilterActivity;
import com.lanlevia.app.view.custom.CustomTextView;

import java.util.ArrayList;

import app.databinding.GroupFilterBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FilterApplyClickListener implements View.OnClickListener {
    public final QuizAndAssignmentFilterActivity activity;

    @Override
    public final void onClick(View view) {
        boolean mediaTypeSelected;
        QuizAndAssignmentFilterActivity quizAndAssignmentFilterActivity = this.activity;
        int initialState = QuizAndAssignmentFilterActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(quizAndAssignmentFilterActivity, "this$0");
        // Reset first, because only the loop below sets it back to true, and only when at least
        // one group is selected.
        quizAndAssignmentFilterActivity.hasGroupFilter = false;
        GroupFilterBinding groupFilterBinding = quizAndAssignmentFilterActivity.binding;
        RadioButton activeButton = groupFilterBinding == null ? null : groupFilterBinding.activeCheckBox;
        Boolean activeChecked = activeButton == null ? null : Boolean.valueOf(activeButton.isChecked());
        // checkNotNull throws if the binding or any of the three buttons is null, so all three
        // must be bound before this click can be handled.
        Intrinsics.checkNotNull(activeChecked);
        // hasDateFilter takes the active button's state; below, hasStatusFilter takes the
        // completed button and hasMediaFilter takes the missed button.
        quizAndAssignmentFilterActivity.hasDateFilter = activeChecked.booleanValue();
        GroupFilterBinding groupFilterBinding2 = quizAndAssignmentFilterActivity.binding;
        RadioButton completedButton = groupFilterBinding2 == null ? null : groupFilterBinding2.completedCheckBox;
        Boolean completedChecked = completedButton == null ? null : Boolean.valueOf(completedButton.isChecked());
        Intrinsics.checkNotNull(completedChecked);
        quizAndAssignmentFilterActivity.hasStatusFilter = completedChecked.booleanValue();
        GroupFilterBinding groupFilterBinding3 = quizAndAssignmentFilterActivity.binding;
        RadioButton missedButton = groupFilterBinding3 == null ? null : groupFilterBinding3.missedCheckBox;
        Boolean missedChecked = missedButton == null ? null : Boolean.valueOf(missedButton.isChecked());
        Intrinsics.checkNotNull(missedChecked);
        quizAndAssignmentFilterActivity.hasMediaFilter = missedChecked.booleanValue();
        ArrayList arrayList = new ArrayList();
        int size = quizAndAssignmentFilterActivity.groupList.size();
        // An empty groupList skips the loop, which leaves hasGroupFilter false and the id list
        // empty.
        if (size > 0) {
            int index = 0;
            do {
                int next = index + 1;
                if (quizAndAssignmentFilterActivity.groupList.get(index).isSelected()) {
                    quizAndAssignmentFilterActivity.hasGroupFilter = true;
                    // filterCount is added to here and not reset, so after the loop it holds its
                    // earlier value plus the number of selected groups.
                    quizAndAssignmentFilterActivity.filterCount++;
                    String id = quizAndAssignmentFilterActivity.groupList.get(index).getId();
                    // Every selected group must have a non-null id, or the click throws.
                    Intrinsics.checkNotNull(id);
                    arrayList.add(id);
                }
                index = next;
            } while (index < size);
        }
        // Example: with three groups all selected and filterCount at 0 beforehand, the count
        // reaches 3, equals the list size, and the label becomes unselect_all. With only two
        // selected, the count stops at 2 and the label shows select_all.
        if (quizAndAssignmentFilterActivity.filterCount == quizAndAssignmentFilterActivity.groupList.size()) {
            ((CustomTextView) quizAndAssignmentFilterActivity.findViewById(R.id.txtSelectAll)).setText(quizAndAssignmentFilterActivity.getString(R.string.unselect_all));
        } else {
            ((CustomTextView) quizAndAssignmentFilterActivity.findViewById(R.id.txtSelectAll)).setText(quizAndAssignmentFilterActivity.getString(R.string.select_all));
        }
        if (quizAndAssignmentFilterActivity.hasGroupFilter || quizAndAssignmentFilterActivity.hasDateFilter || quizAndAssignmentFilterActivity.hasStatusFilter || quizAndAssignmentFilterActivity.hasMediaFilter) {
            boolean activeSelected = quizAndAssignmentFilterActivity.hasDateFilter;
            // True when any of the three radio buttons is checked, whatever the group selection
            // is.
            if (activeSelected || quizAndAssignmentFilterActivity.hasStatusFilter || quizAndAssignmentFilterActivity.hasMediaFilter) {
                mediaTypeSelected = true;
            } else {
                mediaTypeSelected = false;
            }
            Intent intent = new Intent();
            // isGroupSelected is always sent, but selectedGroupList is added only when it has at
            // least one id, so the list extra is absent whenever the flag is false.
            intent.putExtra("isGroupSelected", arrayList.size() > 0);
            if (arrayList.size() > 0) {
                intent.putExtra("selectedGroupList", arrayList);
            }
            intent.putExtra("isMediaTypeSelected", mediaTypeSelected);
            if (mediaTypeSelected) {
                // Only one type is sent, chosen in the order active, completed, missing. For
                // example, with completed and missed both checked, the result says "completed".
                if (activeSelected) {
                    intent.putExtra("selectedMediaType", "active");
                } else if (quizAndAssignmentFilterActivity.hasStatusFilter) {
                    intent.putExtra("selectedMediaType", "completed");
                } else {
                    intent.putExtra("selectedMediaType", "missing");
                }
            } else {
                // An empty string is sent when only groups were selected.
                intent.putExtra("selectedMediaType", "");
            }
            quizAndAssignmentFilterActivity.setResult(200, intent);
            quizAndAssignmentFilterActivity.finish();
            return;
        }
        // Reached only when no group and no radio button is selected, so the caller gets
        // clearFilter instead of any filter extras.
        Intent intent2 = new Intent();
        intent2.putExtra("clearFilter", true);
        quizAndAssignmentFilterActivity.setResult(200, intent2);
        quizAndAssignmentFilterActivity.finish();
    }

    public FilterApplyClickListener(QuizAndAssignmentFilterActivity activity) {
        this.activity = activity;
    }
}
