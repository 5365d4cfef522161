/*
 * Passes each String it receives through a(Object) to the edit-profile activity's
 * loadProfileImage, so every new value reloads the profile image.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.EditProfileActivity;

import p.r.r_2;
import s.n.b.h;

public final class EditProfileTextObserver6 implements r_2 {
    public final EditProfileActivity activity;

    @Override
    public final void a(Object t) {
        EditProfileActivity this$0 = this.activity;
        // The cast throws ClassCastException if a non-String value other than null arrives.
        String it = (String) t;
        int i = EditProfileActivity.NONE5;
        h.e(this$0, "this$0");
        this$0.loadProfileImage(it);
    }

    public EditProfileTextObserver6(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }
}
