/*
 * Picks which tab MySoundplayFragment shows from the current user's role: a student gets the media
 * library tab and anyone else the teacher library tab. With no App instance or no current user,
 * isStudent is false, so the teacher tab opens.
 */
package app.assignment.fragment;

import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.model.database.entity.User;

public final class CreateClickListener implements View.OnClickListener {
    public final MySoundplayFragment createFragment;

    @Override
    public final void onClick(View view) {
        App app = App.instance;
        User user = app == null ? null : app.getCurrentUser();
        boolean isStudent = user != null && user.isStudent();
        if (isStudent) {
            createFragment.showMediaLibraryTab();
        } else {
            createFragment.showTeacherLibraryTab();
        }
    }

    public CreateClickListener(MySoundplayFragment createFragment) {
        this.createFragment = createFragment;
    }
}
