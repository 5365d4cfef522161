/*
 * Submits the test's quiz answers when the confirming dialog button is pressed: cancels the
 * dialog, loads the stored users through the app database, shows progress, and asks a new
 * BundleUploadRepository to submit quizzes for the first user's tenant id, with a
 * QuizSubmitCallback reporting back to the activity.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.App;
import com.lanlevia.app.model.database.AppDatabase;
import com.lanlevia.app.model.database.dao.UserDao;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.model.repository.BundleUploadRepository;
import com.lanlevia.app.view.activity.TestQuestionActivity;

import java.util.List;

public final class TestQuestionSubmitListener implements DialogInterface.OnClickListener {
    public final TestQuestionActivity activity;

    public TestQuestionSubmitListener(TestQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TestQuestionActivity testQuestionActivity = this.activity;
        int i2 = TestQuestionActivity.DEFAULT_INDEX;
        dialogInterface.cancel();
        App app = App.instance;
        // Each link of the App, database and DAO chain is null-checked, and list stays null if any
        // link is missing.
        List<User> list = null;
        if (app != null) {
            AppDatabase database = app.database;
            if (database != null) {
                UserDao userDao = database.userDao();
                if (userDao != null) {
                    list = userDao.getUserList();
                }
            }
        }
        BundleUploadRepository repository = new BundleUploadRepository();
        testQuestionActivity.showProgress(true);
        // The tenant id used for submission is taken from the first user in the list.
        String userTenantId = list.get(0).getUserTenantId();
        repository.submitQuizzes(userTenantId, new QuizSubmitCallback(testQuestionActivity));
    }
}
