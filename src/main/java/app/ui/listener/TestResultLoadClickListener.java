/*
 * Requests the quiz result questions for the current quiz and user. The quiz id comes from
 * App.instance's quiz, and the user tenant id comes from the first User returned by the user DAO.
 * The request goes through the result view model's repository with a TestQuestionsCallback bound
 * to that view model. Nothing is requested when resultViewModel is null.
 */
package app.ui.listener;

import android.view.View;

import app.viewmodel.TestQuestionsCallback;
import app.viewmodel.TestViewModel;
import com.lanlevia.app.App;
import com.lanlevia.app.model.Quiz;
import com.lanlevia.app.model.database.AppDatabase;
import com.lanlevia.app.model.database.dao.UserDao;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.model.repository.IBundleUploadRepository;
import com.lanlevia.app.view.activity.TestResultActivity;

import java.util.List;

import s.n.b.h;

public final class TestResultLoadClickListener implements View.OnClickListener {
    public final TestResultActivity activity;

    @Override
    public final void onClick(View view) {
        List<User> list;
        TestResultActivity this$0 = this.activity;
        int i = TestResultActivity.INVALID_CODE4;
        h.e(this$0, "this$0");
        App app = App.instance;
        Quiz quiz = null;
        // id is null whenever App.instance or its quiz is missing; quiz is assigned inside the
        // condition itself.
        String id = (app == null || (quiz = app.quiz) == null) ? null : quiz.getId();
        h.c(id);
        App app2 = App.instance;
        // Each link from App.instance to the database to the DAO may be null, and any null link
        // leaves list null.
        if (app2 == null) {
            list = null;
        } else {
            AppDatabase appDatabase = app2.database;
            if (appDatabase == null) {
                list = null;
            } else {
                UserDao userDao = appDatabase.userDao();
                list = userDao == null ? null : userDao.getUserList();
            }
        }
        TestViewModel testViewModel = this$0.resultViewModel;
        if (testViewModel != null) {
            // Only the first user is used, so list must be non-null and non-empty at this point:
            // get(0) has no guard.
            String userTenantId = list.get(0).getUserTenantId();
            h.c(userTenantId);
            h.e(id, "quizId");
            h.e(userTenantId, "userTenantId");
            // The loading flag is set before the request is issued. The request itself goes out
            // only through a non-null repository, and TestQuestionsCallback receives the view model.
            testViewModel.setLoading(true);
            IBundleUploadRepository iBundleUploadRepository = testViewModel.repository;
            if (iBundleUploadRepository != null) {
                iBundleUploadRepository.getQuizzesResultQuestions(id, userTenantId, new TestQuestionsCallback(testViewModel));
            }
        }
    }

    public TestResultLoadClickListener(TestResultActivity testResultActivity) {
        this.activity = testResultActivity;
    }
}
