/*
 * Hands the tapped assignment user to the adapter's onFeedbackClick function, if one is set.
 */
package app.ui.adapter;

import android.view.View;

import com.lanlevia.app.model.AssignmentsUser;

import kotlin.jvm.functions.Function1;

public final class UserActionClickListener implements View.OnClickListener {
    public final AssignmentUserAdapter holder;
    public final AssignmentsUser user;

    public UserActionClickListener(AssignmentUserAdapter holder, AssignmentsUser user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        AssignmentUserAdapter _this = holder;
        // ITEM: AssignmentsUser
        AssignmentsUser ITEM = user;

        Function1 onFeedbackClick = _this.getOnFeedbackClick();
        // The callback is fetched on each tap, so one set after binding is still used; without it
        // nothing happens, and a null user is passed on as it is.
        if (onFeedbackClick != null) {
            onFeedbackClick.invoke(ITEM);
        }
    }
}
