/*
 * Hands the tapped assignment user to the adapter's onUserClick function, if one is set.
 */
package app.ui.adapter;

import android.view.View;

import com.lanlevia.app.model.AssignmentsUser;

import kotlin.jvm.functions.Function1;

public final class UserSelectClickListener implements View.OnClickListener {
    public final AssignmentUserAdapter holder;
    public final AssignmentsUser user;

    public UserSelectClickListener(AssignmentUserAdapter holder, AssignmentsUser user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        AssignmentUserAdapter _this = holder;
        // ITEM: AssignmentsUser
        AssignmentsUser ITEM = user;

        Function1 onUserClick = _this.getOnUserClick();
        // The callback is read at click time; a null user is passed through without a check, and
        // an unset callback makes the tap do nothing.
        if (onUserClick != null) {
            onUserClick.invoke(ITEM);
        }
    }
}
