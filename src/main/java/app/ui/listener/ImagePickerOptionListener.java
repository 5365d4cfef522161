/*
 * Handles a choice from the profile photo options dialog by item index: 0 opens the camera and 1
 * opens the gallery, both through ImagePicker with a square crop, and 2 asks the tenant repository
 * to delete the current photo. Any other index does nothing. The delete reads the locally stored
 * users, takes the first one, and sends its default tenant id and user id; ClearStatusCallback,
 * built with the view model, receives the outcome.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import com.lanlevia.app.App;
import com.lanlevia.app.model.database.AppDatabase;
import com.lanlevia.app.model.database.dao.UserDao;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.model.repository.ITenantRepository;
import com.lanlevia.app.view.activity.EditProfileActivity;

import app.viewmodel.ClearStatusCallback;
import app.viewmodel.TenantViewModel;

import java.util.List;

public final class ImagePickerOptionListener implements DialogInterface.OnClickListener {
    public final EditProfileActivity activity;

    public ImagePickerOptionListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditProfileActivity editProfileActivity = this.activity;
        int i2 = EditProfileActivity.NONE5;
        s.n.b.h.e(editProfileActivity, "this$0");
        if (i == 0) {
            s.n.b.h.f(editProfileActivity, "activity");
            ImagePicker.Builder builder = new ImagePicker.Builder(editProfileActivity);
            // A 1.0 by 1.0 crop ratio keeps the picked image square, for the camera and gallery
            // options alike.
            builder.crop(1.0f, 1.0f);
            builder.provider(ImageProvider.CAMERA);
            builder.start();
            return;
        }
        if (i == 1) {
            s.n.b.h.f(editProfileActivity, "activity");
            ImagePicker.Builder builder2 = new ImagePicker.Builder(editProfileActivity);
            builder2.provider(ImageProvider.GALLERY);
            builder2.crop(1.0f, 1.0f);
            builder2.start();
            return;
        }
        // Any index other than 0, 1 or 2 returns here without action.
        if (i != 2) {
            return;
        }
        TenantViewModel tenantViewModel = editProfileActivity.viewModel;
        if (tenantViewModel != null) {
            App app = App.instance;
            List<User> list = null;
            if (app != null) {
                AppDatabase appDatabase = app.database;
                if (appDatabase != null) {
                    UserDao userDao = appDatabase.userDao();
                    if (userDao != null) {
                        list = userDao.getUserList();
                    }
                }
            }
            // With no stored user there is no id to send, so no request is made and loading is not
            // switched on.
            if (list != null && !list.isEmpty()) {
                // Loading is set on the view model before the delete request is sent.
                tenantViewModel.setLoading(true);
                ITenantRepository iTenantRepository = tenantViewModel.tenantRepository;
                if (iTenantRepository != null) {
                    String defaultTenantId = list.get(0).getDefaultTenantId();
                    iTenantRepository.deleteUserPhoto(defaultTenantId, list.get(0).getId(), new ClearStatusCallback(tenantViewModel));
                }
            }
        }
    }
}
