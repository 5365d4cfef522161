/*
 * On each observed event, copies the remark text into the activity's assignment user and stores
 * that user as JSON on the shared SongPlayer's lastTitle. It then finishes the screen with result
 * code 201 and an isReviewSubmit extra set to true. Without an assignment user, the screen still
 * closes with the same result.
 */
package app.ui.listener;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.audio.mixer.SongPlayer;

import com.google.gson.Gson;
import com.lanlevia.app.R;
import com.lanlevia.app.model.AssignmentsUser;
import com.lanlevia.app.view.activity.RemarkSubmitActivity;
import com.lanlevia.app.view.custom.CustomEditTextView;

public final class RemarkSubmitListener implements Observer<Object> {
    public final RemarkSubmitActivity activity;

    public RemarkSubmitListener(RemarkSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        RemarkSubmitActivity activity = this.activity;
        AssignmentsUser assignmentsUser = activity.assignmentUser;

        if (assignmentsUser != null) {
            // String.valueOf turns a null text into the string "null" rather than failing.
            assignmentsUser.setRemarks(String.valueOf(((CustomEditTextView) activity.findViewById(R.id.edtRemarkValue)).getText()));

            Gson gson = new Gson();

            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            songPlayer.lastTitle = gson.toJson(assignmentsUser);
        }

        Intent intent = new Intent();
        intent.putExtra("isReviewSubmit", true);
        // The observed value plays no part, so every event ends the screen the same way.
        activity.setResult(201, intent);
        activity.finish();
    }
}
