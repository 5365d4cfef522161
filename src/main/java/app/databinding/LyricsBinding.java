/*
 * Declares the abstract binding for a lyrics screen, holding two LyricView instances, a clickable
 * LinearLayout, the root ConstraintLayout and the binding of an included placeholder layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.LyricView;

public abstract class LyricsBinding extends ViewDataBinding {
    /**
     * Given the Impl's slot order, this field holds the view with id custom_lyric_view, while
     * lyricView holds custom_chords_view.
     */
    public final LyricView chordsView;
    public final LinearLayout clickLayout;
    public final LyricView lyricView;
    public final PlaceholderContentBaseBinding placeholderBinding;
    public final ConstraintLayout rootLayout;

    public LyricsBinding(Object obj, View view, int i, LyricView lyricView2, LyricView lyricView3, PlaceholderContentBaseBinding placeholderViewBinding, LinearLayout linearLayout, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.lyricView = lyricView2;
        this.chordsView = lyricView3;
        this.placeholderBinding = placeholderViewBinding;
        this.clickLayout = linearLayout;
        this.rootLayout = constraintLayout;
    }
}
