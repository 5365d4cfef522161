/*
 * Focus listener for an edit-profile text field: when the field gains focus, it schedules a
 * ScrollToFieldRunnable for that field and the activity half a second later.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.EditProfileActivity;
import com.lanlevia.app.view.custom.CustomEditTextView;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileFocusListener implements View.OnFocusChangeListener {
    public final EditProfileActivity activity;
    public final CustomEditTextView view;

    public EditProfileFocusListener(CustomEditTextView customEditTextView, EditProfileActivity editProfileActivity) {
        this.view = customEditTextView;
        this.activity = editProfileActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        CustomEditTextView customEditTextView = this.view;
        EditProfileActivity editProfileActivity = this.activity;
        int i = EditProfileActivity.NONE5;
        Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
        // The delayed task is posted only on focus gain and only when the callback's view is
        // non-null; losing focus schedules nothing, and the 500 ms delay is in milliseconds.
        if (z && view != null) {
            view.postDelayed(new ScrollToFieldRunnable(customEditTextView, editProfileActivity), 500L);
        }
    }
}
