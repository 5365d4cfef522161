/*
 * Runs the save flow of the recorder-save screen each time the observed Boolean emits. Users
 * marked maybe-later get a sign-up prompt and stop there. Otherwise the project, track and type
 * names from the binding are checked for emptiness and against the tracks of the song loaded in
 * the shared SongPlayer. When that passes, a pending title on the player opens the draft-or-submit
 * dialog. A stored song with a real parent bundle id opens the save-as-new-or-existing dialog, and
 * any other case saves directly.
 */
package app.ui.listener;

import kotlin.text.StringsKt;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import app.audio.mixer.SongPlayer;
import app.databinding.TrackEditBaseBinding;

import com.lanlevia.app.App;
import com.lanlevia.app.R;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.SongTrackData;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.view.activity.RecorderSaveActivity;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class RecorderSaveObserver implements Observer<Boolean> {
    public final RecorderSaveActivity activity;

    public RecorderSaveObserver(RecorderSaveActivity recorderSaveActivity) {
        this.activity = recorderSaveActivity;
    }

    @Override
    public final void onChanged(Boolean bool) {
        TrackEditBaseBinding trackEditBaseBinding;
        TrackEditBaseBinding trackEditBaseBinding2;
        TrackEditBaseBinding trackEditBaseBinding3;
        AppCompatEditText editText;
        AppCompatEditText editText2;
        AppCompatEditText editText3;
        RecorderSaveActivity recorderSaveActivity = this.activity;
        Boolean bool2 = bool;
        Intrinsics.checkNotNullParameter(recorderSaveActivity, "this$0");
        App app = App.instance;
        User user;
        // A null App or null current user skips the prompt and continues to validation.
        if (app != null && (user = app.getCurrentUser()) != null && user.isMayBeLaterUser()) {
            String string = recorderSaveActivity.getString(R.string.signup_to_save_your_own_recording_on_soundplay);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.signup_to_save_your_own_recording_on_soundplay)");
            recorderSaveActivity.showLoginPrompt(string);
            return;
        }
        boolean z = false;
        Editable editable = null;
        // When the binding or field is null, String.valueOf gives the four-letter string "null",
        // which is not empty and so passes the isEmpty checks below.
        String valueOf = String.valueOf(((trackEditBaseBinding3 = recorderSaveActivity.binding) == null || (editText3 = trackEditBaseBinding3.editProjectName) == null) ? null : editText3.getText());
        String valueOf2 = String.valueOf(((trackEditBaseBinding2 = recorderSaveActivity.binding) == null || (editText2 = trackEditBaseBinding2.editTrackName) == null) ? null : editText2.getText());
        if (!((trackEditBaseBinding = recorderSaveActivity.binding) == null || (editText = trackEditBaseBinding.editTrackType) == null)) {
            editable = editText.getText();
        }
        String valueOf3 = String.valueOf(editable);
        // Checks run in order: project name, track name, track type. Only the first empty one is
        // reported, and z records that an error dialog was shown.
        if (TextUtils.isEmpty(valueOf)) {
            recorderSaveActivity.showAlertDialog(recorderSaveActivity.getString(R.string.error), recorderSaveActivity.getString(R.string.error_empty_project_name), recorderSaveActivity.getString(R.string.ok), null, false);
            z = true;
        } else if (TextUtils.isEmpty(valueOf2)) {
            recorderSaveActivity.showAlertDialog(recorderSaveActivity.getString(R.string.error), recorderSaveActivity.getString(R.string.error_empty_track_name), recorderSaveActivity.getString(R.string.ok), null, false);
            z = true;
        } else if (!TextUtils.isEmpty(valueOf3)) {
            // SongPlayer.instance is created on first use here and again below, so later reads
            // reuse the same player; checkNotNull on its song throws if no song is loaded.
            SongPlayer songPlayer = SongPlayer.instance;
            if (songPlayer == null) {
                songPlayer = new SongPlayer(null);
                SongPlayer.instance = songPlayer;
            }
            Intrinsics.checkNotNull(songPlayer);
            SoundPlay soundPlay = songPlayer.soundPlay;
            Song song = soundPlay == null ? null : soundPlay.song();
            Intrinsics.checkNotNull(song);
            Iterable tracks = song.getTracks();
            if (tracks != null) {
                // The loop does not stop at a match, so several tracks sharing the title or type
                // can each raise a dialog, and a track whose title matches is not also checked for
                // type. For example, with an existing track "Drums" of type "Bass", a new track
                // named "Drums" gets the title error, and one named "Vox" of type "Bass" gets the
                // type error.
                Iterator it = tracks.iterator();
                while (it.hasNext()) {
                    SongTrackData songTrackData = (SongTrackData) it.next();
                    if (Intrinsics.areEqual(songTrackData.getTitle(), valueOf2)) {
                        recorderSaveActivity.showAlertDialog(recorderSaveActivity.getString(R.string.error), recorderSaveActivity.getString(R.string.error_track), recorderSaveActivity.getString(R.string.ok), null, false);
                        z = true;
                    } else if (Intrinsics.areEqual(songTrackData.getType(), valueOf3)) {
                        recorderSaveActivity.showAlertDialog(recorderSaveActivity.getString(R.string.error), recorderSaveActivity.getString(R.string.error_track_type), recorderSaveActivity.getString(R.string.ok), null, false);
                        z = true;
                    }
                }
            }
        } else {
            recorderSaveActivity.showAlertDialog(recorderSaveActivity.getString(R.string.error), recorderSaveActivity.getString(R.string.error_empty_track_type), recorderSaveActivity.getString(R.string.ok), null, false);
            z = true;
        }
        // z is false only if all three fields are non-empty and no existing track shares the new
        // title or type.
        if (!z) {
            SongPlayer songPlayer2 = SongPlayer.instance;
            if (songPlayer2 == null) {
                songPlayer2 = new SongPlayer(null);
                SongPlayer.instance = songPlayer2;
            }
            Intrinsics.checkNotNull(songPlayer2);
            // A non-null pendingTitle opens the save-assignment dialog and returns. Save-as-draft
            // gets SaveDialogConfirmListener and submit gets RecorderSaveDismissClickListener, and
            // the dialog cannot be cancelled, so one button must be chosen.
            if (songPlayer2.pendingTitle != null) {
                final Dialog dialog = new Dialog(recorderSaveActivity);
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(17170445);
                }
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_save_assignment);
                ((TextView) dialog.findViewById(R.id.txtSaveAsDraft)).setOnClickListener(new SaveDialogConfirmListener(dialog, recorderSaveActivity));
                ((TextView) dialog.findViewById(R.id.txtSubmit)).setOnClickListener(new RecorderSaveDismissClickListener(dialog, recorderSaveActivity));
                dialog.show();
                return;
            }
            SongPlayer songPlayer3 = SongPlayer.instance;
            if (songPlayer3 == null) {
                songPlayer3 = new SongPlayer(null);
                SongPlayer.instance = songPlayer3;
            }
            Intrinsics.checkNotNull(songPlayer3);
            SoundPlay soundPlay2 = songPlayer3.soundPlay;
            Song song2 = soundPlay2 == null ? null : soundPlay2.song();
            Intrinsics.checkNotNull(song2);
            // The current song's id is looked up again in the app's song library; if the library
            // or the song is missing, song3 stays null and the code falls through to a plain save.
            String id = song2.getId();
            App app2 = App.instance;
            Song song3 = null;
            SongListLibrary songListLibrary = app2 != null ? app2.songLibrary : null;
            if (songListLibrary != null) {
                song3 = songListLibrary.getSong(id);
            }
            // A song with a non-empty parent bundle id that also fails the isBlank check gets the
            // choice between saving as a new file and saving over the existing one.
            if ((song3 != null ? song3.getParentBundleId() : null) != null) {
                String parentBundleId = song3.getParentBundleId();
                // Null, empty and whitespace-only ids are all excluded; for example, " " passes
                // this length test but is blank, so it saves directly.
                if (!(parentBundleId == null || parentBundleId.length() == 0)) {
                    String parentBundleId2 = song3.getParentBundleId();
                    if (!(parentBundleId2 != null && StringsKt.isBlank(parentBundleId2))) {
                        final Dialog dialog2 = new Dialog(recorderSaveActivity);
                        dialog2.requestWindowFeature(1);
                        Window window2 = dialog2.getWindow();
                        if (window2 != null) {
                            window2.setBackgroundDrawableResource(17170445);
                        }
                        dialog2.setCancelable(false);
                        dialog2.setContentView(R.layout.dialog_save_as_new);
                        ((TextView) dialog2.findViewById(R.id.txtSaveAsNewFile)).setOnClickListener(new RecorderSaveDiscardListener(dialog2, recorderSaveActivity));
                        ((TextView) dialog2.findViewById(R.id.txtSaveExistingFile)).setOnClickListener(new RecorderSaveClickListener(dialog2, recorderSaveActivity));
                        dialog2.show();
                        return;
                    }
                }
            }
            // Reached only when validation passed, no title is pending and the stored song has no
            // usable parent bundle id.
            recorderSaveActivity.saveRecording(false, true);
        }
    }
}
