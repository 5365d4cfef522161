package app.viewmodel;

import p.e0.p_2;
import p.r.r_2;

/**
 * Clears loading when the work reaches a state where state.g() is true; a null value is ignored.
 */
public final class WorkInfoObserver implements r_2 {
    public final TenantViewModel owner;

    public WorkInfoObserver(TenantViewModel owner) {
        this.owner = owner;
    }

    @Override public final void a(Object value) {
        TenantViewModel viewModel = this.owner;

        p_2 workInfo = (p_2) value;
        if (workInfo != null) {
            p_2.a state = workInfo.b;
            if (state.g()) {
                if (state == p_2.a.FAILED) {

                    viewModel.setLoading(false);
                } else {
                    viewModel.setLoading(false);
                    SharedStatus.globalLoading.j(true);
                    viewModel.statusCode.j(null);
                }
            }
        }
    }
}
