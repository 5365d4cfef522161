/*
 * Click handler for a sound-player dialog button that leads toward recording with the camera. The
 * Kotlin null checks throw if the dialog or activity reference is null before anything is
 * dismissed.
 */
package app.ui.listener;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the dialog and goes on to the manual instrument dialog. If checkSelfPermission returns anything
 * but 0, it requests camera permission with code 102 instead.
 */
public final class CameraPermissionClickListener implements View.OnClickListener {
    public final Dialog $dialog;
    public final SoundPlayerActivity activity;

    public CameraPermissionClickListener(Dialog dialog, SoundPlayerActivity soundPlayerActivity) {
        this.$dialog = dialog;
        this.activity = soundPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.$dialog;
        SoundPlayerActivity soundPlayerActivity = this.activity;
        int i = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(soundPlayerActivity, "this$0");
        dialog.dismiss();
        // The flag is set before the permission check, so it is already true on both the granted
        // path and the request path.
        soundPlayerActivity.isRecordChoiceNeeded = true;
        // Zero is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(soundPlayerActivity, "android.permission.CAMERA") == 0) {
            soundPlayerActivity.showManualInstrumentDialog();
        } else {
            soundPlayerActivity.requestPermissionIfNeeded("android.permission.CAMERA", 102);
        }
    }
}
