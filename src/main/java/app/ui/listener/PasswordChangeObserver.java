/*
 * Receives a Boolean through a(Object) on the change-password screen and forwards it to
 * showProgress, which it calls through the SuperBaseActivity type.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.ChangePasswordActivity;
import com.lanlevia.app.view.activity.SuperBaseActivity;

import kotlin.jvm.internal.Intrinsics;

import p.r.r_2;

public final class PasswordChangeObserver implements r_2 {
    public final ChangePasswordActivity activity;

    @Override
    public final void a(Object obj) {
        SuperBaseActivity superBaseActivity = activity;
        Boolean bool = (Boolean) obj;
        int i = ChangePasswordActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(superBaseActivity, "this$0");
        // A null value throws here, so showProgress never receives null.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        superBaseActivity.showProgress(bool);
    }

    public PasswordChangeObserver(ChangePasswordActivity changePasswordActivity) {
        activity = changePasswordActivity;
    }
}
