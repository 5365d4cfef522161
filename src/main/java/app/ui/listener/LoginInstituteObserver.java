/*
 * LiveData observer that turns a list of institutes into the login screen's suggestion dropdown.
 * Names go into the activity's savedUsers list, which backs a new ArrayAdapter; the field then
 * gets that adapter, opens its dropdown and gets an item click listener. Institutes without a name
 * are left out of both savedUsers and the list given to the listener, so row positions line up in
 * the two.
 */
package app.ui.listener;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import app.databinding.EditFormBinding;
import com.lanlevia.app.R;
import com.lanlevia.app.model.InstituteDto;
import com.lanlevia.app.view.activity.LoginActivity;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class LoginInstituteObserver implements Observer {
    public final LoginActivity activity;

    public LoginInstituteObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity loginActivity = this.activity;
        List list = (List) obj;
        // A null or empty list changes nothing, so the previous suggestions stay in place.
        if (list != null && !list.isEmpty()) {
            // Clearing first keeps repeated emissions from stacking old names onto new ones.
            loginActivity.savedUsers.clear();
            List<InstituteDto> named = new ArrayList<>();
            for (InstituteDto dto : (List<InstituteDto>) list) {
                String name = dto.getName();
                if (name == null) {
                    continue;
                }
                loginActivity.savedUsers.add(name);
                named.add(dto);
            }
            // For example, three institutes with the middle one unnamed give two rows, at indexes
            // 0 and 1 in both savedUsers and named.
            ArrayAdapter adapter = new ArrayAdapter<>(loginActivity, R.layout.institute_dropdown, loginActivity.savedUsers);
            EditFormBinding binding = loginActivity.binding;
            if (binding != null) {
                AutoCompleteTextView view = binding.suggestionInput;
                if (view != null) {
                    view.setAdapter(adapter);
                }
            }
            EditFormBinding binding1 = loginActivity.binding;
            if (binding1 != null) {
                AutoCompleteTextView view = binding1.suggestionInput;
                if (view != null) {
                    view.showDropDown();
                }
            }
            EditFormBinding binding2 = loginActivity.binding;
            if (binding2 != null) {
                AutoCompleteTextView view = binding2.suggestionInput;
                if (view != null) {
                    // The item listener gets the named institutes, in the adapter's row order.
                    view.setOnItemClickListener(new LoginRegionClickListener(loginActivity, named));
                }
            }
        }
    }
}
