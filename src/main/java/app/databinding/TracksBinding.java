/*
 * Abstract binding for a tracks layout that exposes its root LinearLayout and the TracksView
 * inside it as public final fields. The constructor sets both once, right after the
 * ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.TracksView;

public abstract class TracksBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final TracksView tracksView;

    public TracksBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, TracksView tracksView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tracksView = tracksView;
    }
}
