/*
 * Observes a Boolean readiness signal on the sound player screen and, on true, hands the activity
 * to the sound menu as its lifecycle owner. False or null does nothing.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

import app.databinding.MainPanelBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerReadyObserver implements Observer<Object> {
    public final SoundPlayerActivity activity;

    public PlayerReadyObserver(SoundPlayerActivity soundPlayerActivity) {
        this.activity = soundPlayerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SoundPlayerActivity soundPlayerActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;
        Intrinsics.checkNotNullParameter(soundPlayerActivity, "this$0");
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            MainPanelBinding mainPanelBinding = soundPlayerActivity.binding;
            // checkNotNull throws if the binding is null, so a true emission requires the layout
            // to be bound already.
            Intrinsics.checkNotNull(mainPanelBinding);
            mainPanelBinding.soundMenu.setLifeCycleOwner(soundPlayerActivity);
        }
    }
}
