/*
 * Scans the institute list for the entry whose name equals a fixed string. For that entry it
 * records it as the sign-up institute, shows progress and asks the view model to load the entry's
 * region. A null or empty list does nothing.
 */
package app.ui.listener;

import app.viewmodel.LoginBaseViewModel;
import com.lanlevia.app.model.InstituteDto;
import com.lanlevia.app.view.activity.SignUpActivity;
import java.util.Iterator;
import java.util.List;
import p.r.r_2;

public final class SignUpInstituteListObserver implements r_2 {
    public final SignUpActivity activity;

    public SignUpInstituteListObserver(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        SignUpActivity activity = this.activity;
        List<InstituteDto> instituteList = (List) obj;
        int DEFAULT_INT = SignUpActivity.DEFAULT_INT;
        if (instituteList != null && !instituteList.isEmpty()) {
            Iterator<InstituteDto> it = instituteList.iterator();
            while (true) {
                if (it.hasNext()) {
                    InstituteDto next = it.next();
                    // Calling equals on the literal keeps a null name from throwing. The loop does
                    // not stop at a match, so if several entries share the name, each repeats
                    // these steps and the last one ends up in activity.institute.
                    if ("SoundPlay Academy".equals(next.getName())) {
                        activity.institute = next;
                        activity.showProgress(true);
                        LoginBaseViewModel loginBaseViewModel = activity.viewModel;
                        if (loginBaseViewModel != null) {
                            String regionId = next.getRegionId();
                            loginBaseViewModel.loadRegion(regionId);
                        }
                    }
                } else {
                    return;
                }
            }
        }
    }
}
