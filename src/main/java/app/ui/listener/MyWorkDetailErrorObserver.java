/*
 * Observer for error responses on the work detail screen: it reads the error message and, whenever
 * one is present, shows the try-again dialog.
 */
package app.ui.listener;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.MyWorkDetailActivity;

public final class MyWorkDetailErrorObserver implements p.r.r_2 {
    public final MyWorkDetailActivity activity;

    public MyWorkDetailErrorObserver(MyWorkDetailActivity myWorkDetailActivity) {
        this.activity = myWorkDetailActivity;
    }

    @Override
    public final void a(Object obj) {
        MyWorkDetailActivity myWorkDetailActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) obj;
        int i = MyWorkDetailActivity.NO_RESULT;
        s.n.b.h.e(myWorkDetailActivity, "this$0");
        String str = null;
        if (errorResponse != null) {
            ErrorModel error = errorResponse.getError();
            if (error != null) {
                str = error.getMessage();
            }
        }
        // The message text is not displayed; only its presence decides, so a null response, a null
        // error or a null message all leave the screen unchanged.
        if (str != null) {
            myWorkDetailActivity.showTryAgainDialog();
        }
    }
}
