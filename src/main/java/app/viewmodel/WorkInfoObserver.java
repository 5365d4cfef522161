/*
 * Reacts to WorkInfo updates for the tenant view model, with a different follow-up depending on
 * whether the finished work failed.
 */
package app.viewmodel;

import androidx.work.WorkInfo;
import p.r.r_2;

/**
 * Clears loading when the work reaches a state where state.isFinished() is true; a null value is ignored.
 */
public final class WorkInfoObserver implements r_2 {
    public final TenantViewModel owner;

    public WorkInfoObserver(TenantViewModel owner) {
        this.owner = owner;
    }

    @Override public final void a(Object value) {
        TenantViewModel viewModel = this.owner;

        WorkInfo workInfo = (WorkInfo) value;
        if (workInfo != null) {
            WorkInfo.State state = workInfo.getState();
            if (state.isFinished()) {
                // A FAILED run only clears loading; the other finished states, SUCCEEDED and
                // CANCELLED, also post true to the shared globalLoading and reset statusCode to
                // null.
                if (state == WorkInfo.State.FAILED) {

                    viewModel.setLoading(false);
                } else {
                    viewModel.setLoading(false);
                    BaseViewModel.globalLoading.postValue(true);
                    viewModel.statusCode.postValue(null);
                }
            }
        }
    }
}
