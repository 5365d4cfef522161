/*
 * Reacts to a request to show the score. It takes the current SoundPlay from the shared
 * SongPlayer. If its score media is missing, it shows a message on the sound panel; otherwise it
 * tints the score tab and switches the player view to the score.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

import app.audio.mixer.SongPlayer;
import app.databinding.MainPanelBinding;
import app.audio.core.AppUiHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreCheckObserver implements p.r.r_2 {
    public final SoundPlayerActivity activity;

    @Override
    public final void a(Object obj) {
        SoundPlayerActivity soundPlayerActivity = this.activity;
        // The Boolean is not read; every emitted value runs the check.
        Boolean bool = (Boolean) obj;
        int recordRequestCode = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;
        Intrinsics.checkNotNullParameter(soundPlayerActivity, "this$0");
        // Creates the shared SongPlayer on first use, so the soundPlay read below has an instance
        // to come from.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        Intrinsics.checkNotNull(songPlayer);
        SoundPlay soundPlay = songPlayer.soundPlay;
        AppUiHelper appUiHelper = soundPlayerActivity.snackbarHelper;
        // Throws when no SoundPlay is set on the player, before the media check runs.
        Intrinsics.checkNotNull(soundPlay);
        if (appUiHelper.isMediaMissing(soundPlay, "Score")) {
            AppUiHelper appUiHelper2 = soundPlayerActivity.snackbarHelper;
            MainPanelBinding mainPanelBinding = soundPlayerActivity.binding;
            ConstraintLayout constraintLayout = mainPanelBinding == null ? null : mainPanelBinding.soundPanel;
            // The panel must be bound for the message to show; a null binding or panel throws
            // here.
            Intrinsics.checkNotNull(constraintLayout);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "bindingView?.root!!");
            appUiHelper2.showMissingMediaMessage(constraintLayout, "Score", soundPlayerActivity);
        } else {
            soundPlayerActivity.updateScoreTabTint(true);
            soundPlayerActivity.showScoreOrKaraoke(true);
        }
    }

    public ScoreCheckObserver(SoundPlayerActivity activity) {
        this.activity = activity;
    }
}
