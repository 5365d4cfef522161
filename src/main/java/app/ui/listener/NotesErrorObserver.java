/*
 * Observer for error responses on the notes screen: it shows the error message as a snackbar on
 * the search layout, then passes the full response to the activity's handleErrorResponse.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.NotesActivity;

import app.databinding.SearchBarBinding2;
import app.audio.core.AppUiHelper;

public final class NotesErrorObserver implements p.r.r_2 {
    public final NotesActivity activity;

    public NotesErrorObserver(NotesActivity notesActivity) {
        this.activity = notesActivity;
    }

    @Override
    public final void a(Object obj) {
        NotesActivity notesActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) obj;
        int i = NotesActivity.NO_RESULT;
        s.n.b.h.e(notesActivity, "this$0");
        // getSubscriptions supplies the AppUiHelper that shows the snackbar.
        AppUiHelper appUiHelper = notesActivity.getSubscriptions();
        SearchBarBinding2 searchBarBinding2 = notesActivity.binding;
        s.n.b.h.c(searchBarBinding2);
        ConstraintLayout constraintLayout = searchBarBinding2.searchLayout;
        // The response and its error are read with no null check on the response, so every posted
        // value is expected to carry an error.
        ErrorModel error = errorResponse.getError();
        s.n.b.h.c(error);
        appUiHelper.showSnackbar(constraintLayout, error.getMessage());
        // The snackbar is shown before handleErrorResponse runs.
        s.n.b.h.d(errorResponse, "it");
        notesActivity.handleErrorResponse(errorResponse);
    }
}
