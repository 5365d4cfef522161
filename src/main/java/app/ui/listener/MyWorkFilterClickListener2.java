/*
 * Applies the media-type filter from the filter screen: it reads the audio and video radio buttons
 * into the activity's flags, returns the choice with result code 200, and finishes. With neither
 * checked, the result carries a clearFilter extra instead.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.lanlevia.app.view.activity.MyWorkFilterActivity;

import app.databinding.FilterBindingBase;

public final class MyWorkFilterClickListener2 implements View.OnClickListener {
    public final MyWorkFilterActivity activity;

    public MyWorkFilterClickListener2(MyWorkFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MyWorkFilterActivity activity = this.activity;
        int NO_RESULT = MyWorkFilterActivity.NO_RESULT;
        boolean z = false;
        FilterBindingBase audioBinding = activity.binding;
        RadioButton rbAudio;
        // A missing binding or button counts as unchecked.
        activity.audioSelected = audioBinding != null && (rbAudio = audioBinding.cbAudio) != null && rbAudio.isChecked();
        FilterBindingBase videoBinding = activity.binding;
        if (videoBinding != null) {
            RadioButton rbVideo = videoBinding.cbVideo;
            if (rbVideo != null && rbVideo.isChecked()) {
                z = true;
            }
        }
        activity.videoSelected = z;
        if (activity.audioSelected || activity.videoSelected) {
            Intent intent = new Intent();
            if (activity.audioSelected) {
                intent.putExtra("selectedMediaType", "AUDIO");
            }
            // Both branches use the same key, so if both were checked VIDEO overwrites AUDIO and
            // only VIDEO is returned.
            if (activity.videoSelected) {
                intent.putExtra("selectedMediaType", "VIDEO");
            }
            activity.setResult(200, intent);
            activity.finish();
            return;
        }
        // Reached only when neither type is checked.
        Intent intent2 = new Intent();
        intent2.putExtra("clearFilter", true);
        // Both outcomes use code 200, so the caller tells them apart by the extras.
        activity.setResult(200, intent2);
        activity.finish();
    }
}
