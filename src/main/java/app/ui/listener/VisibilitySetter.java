/*
 * Applies a visibility value, fixed when the runnable is built, to the divider of the sound
 * player's main panel, so the change can be posted and run later.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

import app.databinding.MainPanelBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilitySetter implements Runnable {
    public final SoundPlayerActivity activity;
    public final int visibility;

    @Override
    public final void run() {
        SoundPlayerActivity soundPlayerActivity = this.activity;
        int visibility = this.visibility;
        int recordRequestCode = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;
        Intrinsics.checkNotNullParameter(soundPlayerActivity, "this$0");
        MainPanelBinding mainPanelBinding = soundPlayerActivity.binding;
        View view = mainPanelBinding == null ? null : mainPanelBinding.divider;
        // Throws if the binding or its divider is null at the time the runnable runs, not when it
        // is created.
        Intrinsics.checkNotNull(view);
        view.setVisibility(visibility);
    }

    public VisibilitySetter(SoundPlayerActivity activity, int visibility) {
        this.activity = activity;
        this.visibility = visibility;
    }
}
