/*
 * Link span on the song detail screen that reveals the bottom sheet and expands it when tapped.
 */
package app.ui.listener

import android.view.View
import app.audio.core.LinkSpan
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanlevia.app.view.activity.SongDetailActivity

class SongDetailSheetSpan(private val activity: SongDetailActivity) : LinkSpan(true) {

    override fun onClick(widget: View) {
        // The sheet is made visible before its behaviour is set to expanded. If the binding or
        // behaviour is null, that step is skipped.
        activity.binding?.llBottomSheet?.visibility = View.VISIBLE
        activity.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
