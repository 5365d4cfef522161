/*
 * Fills the forgot-password institute field from a list of institutes. Non-null names are copied
 * into the activity's emailSuggestions, an ArrayAdapter over that list is attached, and the
 * dropdown is opened. An InstituteSelectListener then receives the matching institutes, so a
 * clicked row can be mapped back to its record.
 */
package app.ui.listener;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.lanlevia.app.R;
import com.lanlevia.app.model.InstituteDto;
import com.lanlevia.app.view.activity.ForgetPasswordActivity;

import app.databinding.ForgetPasswordBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InstituteListObserver implements p.r.r_2 {
    public final ForgetPasswordActivity activity;

    public InstituteListObserver(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }

    @Override
    public final void a(Object obj) {
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        List list = (List) obj;
        int i = ForgetPasswordActivity.NONE6;
        // A null or empty list leaves the previous suggestions, adapter and click listener
        // unchanged.
        if (list != null && (!list.isEmpty())) {
            // Clearing first stops a repeated delivery from appending names onto those from an
            // earlier list.
            forgetPasswordActivity.emailSuggestions.clear();
            List<InstituteDto> named = new ArrayList<>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                InstituteDto institute = (InstituteDto) it.next();
                String name = institute.getName();
                // Null names are skipped, in the names and in the list that positions index.
                if (name != null) {
                    forgetPasswordActivity.emailSuggestions.add(name);
                    named.add(institute);
                }
            }
            // The adapter wraps the same emailSuggestions list, so dropdown row i shows
            // named.get(i). With institutes A, one with a null name, and C, the rows are A and C,
            // and a click on row 1 maps to C.
            ArrayAdapter arrayAdapter = new ArrayAdapter(forgetPasswordActivity, R.layout.institute_dropdown, forgetPasswordActivity.emailSuggestions);
            ForgetPasswordBinding forgetPasswordBinding = forgetPasswordActivity.binding31;
            AutoCompleteTextView autoCompleteTextView;
            // Each of the three steps reads binding31 and instituteField again and skips itself if
            // either is null. The adapter is set before showDropDown so the popup has rows to
            // show.
            if (!(forgetPasswordBinding == null || (autoCompleteTextView = forgetPasswordBinding.instituteField) == null)) {
                autoCompleteTextView.setAdapter(arrayAdapter);
            }
            ForgetPasswordBinding forgetPasswordBinding2 = forgetPasswordActivity.binding31;
            AutoCompleteTextView autoCompleteTextView2;
            if (!(forgetPasswordBinding2 == null || (autoCompleteTextView2 = forgetPasswordBinding2.instituteField) == null)) {
                autoCompleteTextView2.showDropDown();
            }
            ForgetPasswordBinding forgetPasswordBinding3 = forgetPasswordActivity.binding31;
            AutoCompleteTextView autoCompleteTextView3;
            if (!(forgetPasswordBinding3 == null || (autoCompleteTextView3 = forgetPasswordBinding3.instituteField) == null)) {
                // The selection listener gets the named institutes, in the adapter's row order.
                autoCompleteTextView3.setOnItemClickListener(new InstituteSelectListener(forgetPasswordActivity, named));
            }
        }
    }
}
