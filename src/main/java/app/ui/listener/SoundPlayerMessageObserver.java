/*
 * Handles a player message on the sound player screen. It makes sure the shared SongPlayer exists,
 * then asks the activity's snackbarHelper whether the message means the current sound's media is
 * missing; if so, a missing-media message is shown anchored to the close image, otherwise the text
 * goes to the menu controller.
 */
package app.ui.listener;

import android.widget.ImageView;

import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.view.activity.SoundPlayerActivity;
import com.lanlevia.app.view.custom.ViewMenuController;

import java.util.Objects;

import app.audio.mixer.SongPlayer;
import app.databinding.MainPanelBinding;
import app.audio.core.AppUiHelper;
import p.r.r_2;

/**
 * Implementation of observer interface for player messages in sound player
 */
public final class SoundPlayerMessageObserver implements r_2 {

    public final SoundPlayerActivity soundPlayerActivity;

    public SoundPlayerMessageObserver(SoundPlayerActivity soundPlayerActivity) {
        this.soundPlayerActivity = soundPlayerActivity;
    }

    @Override
    public final void a(Object o) {
        SoundPlayerActivity activity = soundPlayerActivity;
        String message = (String) o;
        SongPlayer player = SongPlayer.instance;
        ImageView backButton = null;
        if (player == null) {
            // Creates the shared player lazily so the requireNonNull below does not fail on a
            // first message.
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = Objects.requireNonNull(SongPlayer.instance);
        SoundPlay soundPlay = songPlayer.soundPlay;
        AppUiHelper uiHelper = activity.snackbarHelper;
        // The player's soundPlay must be set; a null here throws NullPointerException before any
        // UI work.
        Objects.requireNonNull(soundPlay);
        if (uiHelper.isMediaMissing(soundPlay, message)) {
            AppUiHelper helper = activity.snackbarHelper;
            MainPanelBinding binding = activity.binding;
            if (binding != null) {
                backButton = binding.closeImage;
            }
            // Needs the binding to be present; without it this throws instead of showing the
            // message.
            Objects.requireNonNull(backButton);
            helper.showMissingMediaMessage(backButton, message, activity);
        } else {
            MainPanelBinding binding = activity.binding;
            if (binding != null) {
                ViewMenuController menuController = binding.viewMenu;
                if (menuController != null) {
                    menuController.setViewMenuValue(message);
                }
            }
        }
    }
}
