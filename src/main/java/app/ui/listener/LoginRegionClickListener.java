/*
 * Handles a tap on an institute in the login list. It marks an institute as chosen. If that
 * institute has a region id, it also shows loading, clears any previous error text, publishes the
 * institute's id as the selected value and asks the view model to load the region. The list must
 * be the one backing the adapter view, because the tapped position indexes it directly.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import app.viewmodel.AuthenticationViewModel;
import app.viewmodel.LoginBaseViewModel;
import com.lanlevia.app.model.InstituteDto;
import com.lanlevia.app.view.activity.LoginActivity;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

public final class LoginRegionClickListener implements AdapterView.OnItemClickListener {
    public final LoginActivity activity;
    public final List institutes;

    public LoginRegionClickListener(LoginActivity loginActivity, List list) {
        this.activity = loginActivity;
        this.institutes = list;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        LoginActivity activity = this.activity;
        List institutes = this.institutes;
        // The flag is set even when the institute has no region id, and in that case nothing else
        // happens.
        activity.isInstituteSelected = true;
        String regionId = ((InstituteDto) institutes.get(i)).getRegionId();
        if (regionId != null) {
            activity.showLoading(true);
            LoginBaseViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> errorMessage = viewModel.errorMessage;
                if (errorMessage != null) {
                    // postValue delivers later on the main thread, so the error text clears
                    // asynchronously.
                    errorMessage.postValue("");
                }
            }
            AuthenticationViewModel authViewModel = activity.viewModel;
            if (authViewModel != null) {
                MutableLiveData<String> instituteId = authViewModel.selectedValue;
                if (instituteId != null) {
                    instituteId.postValue(((InstituteDto) institutes.get(i)).getId());
                }
            }
            LoginBaseViewModel viewModel1 = activity.viewModel;
            if (viewModel1 != null) {
                // This listener never hides the loading indicator it showed.
                viewModel1.loadRegion(regionId);
            }
        }
    }
}
