/*
 * Click handler that reads the three media filter radio buttons, records each checked state on the
 * activity, and finishes it with result code 200. With none checked it returns a clearFilter flag.
 * Otherwise it returns a single selectedMediaType string, so the caller tells the two cases apart
 * by which extra is present.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.lanlevia.app.view.activity.MediaFilterActivity;

import app.databinding.BaseOptionsBinding;

/** Returns the selected media type, or a clear flag when nothing is selected. */
public final class MediaFilterApplyListener implements View.OnClickListener {
    public final MediaFilterActivity activity;

    public MediaFilterApplyListener(MediaFilterActivity mediaFilterActivity) {
        this.activity = mediaFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        MediaFilterActivity activity = this.activity;
        BaseOptionsBinding binding = activity.binding;
        // Starts false so a null binding or radio button counts as unchecked, the same rule the
        // other two options follow.
        boolean mineChecked = false;
        RadioButton platformRadio;
        boolean platformChecked;
        if (binding != null && (platformRadio = binding.optionTwoRadio) != null && platformRadio.isChecked()) {
            platformChecked = true;
        } else {
            platformChecked = false;
        }
        activity.isPlatformSelected = platformChecked;
        BaseOptionsBinding universityBinding = activity.binding;
        RadioButton universityRadio;
        boolean universityChecked;
        if (universityBinding != null && (universityRadio = universityBinding.optionThreeRadio) != null && universityRadio.isChecked()) {
            universityChecked = true;
        } else {
            universityChecked = false;
        }
        activity.isUniversitySelected = universityChecked;
        BaseOptionsBinding mineBinding = activity.binding;
        if (mineBinding != null) {
            RadioButton mineRadio = mineBinding.optionOneRadio;
            if (mineRadio != null && mineRadio.isChecked()) {
                mineChecked = true;
            }
        }
        activity.isMineSelected = mineChecked;
        // The local mineChecked holds the same value just stored in activity.isMineSelected.
        if (!activity.isPlatformSelected && !activity.isUniversitySelected && !mineChecked) {
            Intent intent = new Intent();
            intent.putExtra("clearFilter", true);
            activity.setResult(200, intent);
            activity.finish();
        } else {
            // If several options are checked, each putExtra overwrites the one before it, so
            // "PublishedByMe" wins over "PublishedByUniversity", which wins over
            // "PublishedBySoundPlay". With only the university option checked, the result carries
            // "PublishedByUniversity".
            Intent intent = new Intent();
            if (activity.isPlatformSelected) {
                intent.putExtra("selectedMediaType", "PublishedBySoundPlay");
            }
            if (activity.isUniversitySelected) {
                intent.putExtra("selectedMediaType", "PublishedByUniversity");
            }
            if (activity.isMineSelected) {
                intent.putExtra("selectedMediaType", "PublishedByMe");
            }
            activity.setResult(200, intent);
            activity.finish();
        }
    }
}
