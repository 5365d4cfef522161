/*
 * Takes an ErrorResponse and shows its error message in a snackbar on the main screen's root
 * layout. It then passes the whole response to the activity's handleErrorResponse for any further
 * action.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.core.AppUiHelper;
import app.databinding.NowPlayingBaseBinding;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.MainActivity;
import p.r.r_2;

public final class MainErrorObserver implements r_2 {
    public final MainActivity activity;

    public MainErrorObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        MainActivity activity = this.activity;
        ErrorResponse it = (ErrorResponse) obj;
        int NONE = MainActivity.INITIAL_STATE;
        AppUiHelper appUiHelper = activity.messageHelper;
        NowPlayingBaseBinding nowPlayingBaseBinding = activity.binding;
        ConstraintLayout constraintLayout = nowPlayingBaseBinding.rootLayout;
        // getError() must return non-null here, because the message is read from it directly.
        ErrorModel error = it.getError();
        appUiHelper.showSnackbar(constraintLayout, error.getMessage());
        // Runs after the snackbar, so the message is shown whatever handling follows.
        activity.handleErrorResponse(it);
    }
}
