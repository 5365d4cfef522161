/*
 * Handles a tap on an institute in a list on the forgot-password screen. It marks the next search
 * to be skipped, posts the chosen institute's id to the view model's selectedCode and shows
 * progress. It then asks the login repository for the region, passing a RegionCallback bound to
 * the view model. The tapped position indexes straight into the stored institutes list, so that
 * list must match the order shown.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import app.viewmodel.RegionCallback;
import app.viewmodel.TenantLoginViewModel;

import com.lanlevia.app.model.InstituteDto;
import com.lanlevia.app.model.repository.ILoginRepository;
import com.lanlevia.app.view.activity.ForgetPasswordActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class InstituteSelectListener implements AdapterView.OnItemClickListener {
    public final ForgetPasswordActivity activity;
    public final List<InstituteDto> institutes;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ForgetPasswordActivity forgetPasswordActivity = activity;
        List<InstituteDto> list = institutes;
        int unusedValue = ForgetPasswordActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(forgetPasswordActivity, "this$0");
        // This flag is set before anything else, even when the institute has no region id and
        // nothing more happens.
        forgetPasswordActivity.skipNextSearch = true;
        String regionId = list.get(i).getRegionId();
        // An institute without a region id stops here: no code is posted, no progress is shown and
        // no region request starts.
        if (regionId != null) {
            TenantLoginViewModel tenantLoginViewModel = forgetPasswordActivity.viewModel;
            MutableLiveData<String> selectedCode = tenantLoginViewModel != null ? tenantLoginViewModel.selectedCode : null;
            if (selectedCode != null) {
                selectedCode.postValue(list.get(i).getId());
            }
            forgetPasswordActivity.showProgress(true);
            TenantLoginViewModel regionViewModel = forgetPasswordActivity.viewModel;
            if (regionViewModel != null) {
                Intrinsics.checkNotNullParameter(regionId, "regionId");
                ILoginRepository iLoginRepository = regionViewModel.loginRepository;
                if (iLoginRepository != null) {
                    iLoginRepository.getRegion(regionId, new RegionCallback(regionViewModel));
                }
            }
        }
    }

    public InstituteSelectListener(ForgetPasswordActivity forgetPasswordActivity, List<InstituteDto> list) {
        activity = forgetPasswordActivity;
        institutes = list;
    }
}
