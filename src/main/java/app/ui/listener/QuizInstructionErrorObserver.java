/*
 * Shows a failed request on the quiz instruction screen: the error's message goes into a snackbar
 * on the binding's root view through the activity's AppUiHelper, and the full response then goes
 * to handleErrorResponse.
 */
package app.ui.listener;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.audio.core.AppUiHelper;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.QuizInstructionActivity;
import p.r.r_2;

public final class QuizInstructionErrorObserver implements r_2 {
    public final QuizInstructionActivity activity;

    public QuizInstructionErrorObserver(QuizInstructionActivity quizInstructionActivity) {
        this.activity = quizInstructionActivity;
    }

    @Override
    public final void a(Object obj) {
        QuizInstructionActivity quizInstructionActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) obj;
        AppUiHelper instructionContent = quizInstructionActivity.instructionContent;
        ViewDataBinding viewDataBinding = quizInstructionActivity.binding;
        View view = viewDataBinding.getRoot();
        // getError is used without a null check, so the response must carry an error model for the
        // message to be read.
        ErrorModel error = errorResponse.getError();
        instructionContent.showSnackbar(view, error.getMessage());
        quizInstructionActivity.handleErrorResponse(errorResponse);
    }
}
