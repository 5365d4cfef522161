/*
 * Click handler that hides the song detail activity's bottom sheet by setting its behavior to
 * state 5, which is BottomSheetBehavior.STATE_HIDDEN. If no behavior is set yet, the click does
 * nothing.
 */
package app.ui.listener;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanlevia.app.view.activity.SongDetailActivity;

/** Hides the song detail bottom sheet. */
public final class SongDetailCollapseListener implements View.OnClickListener {
    public final SongDetailActivity activity;

    public SongDetailCollapseListener(SongDetailActivity songDetailActivity) {
        this.activity = songDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        SongDetailActivity activity = this.activity;
        BottomSheetBehavior<View> behavior = activity.bottomSheetBehavior;
        if (behavior != null) {
            behavior.setState(5);
        }
    }
}
