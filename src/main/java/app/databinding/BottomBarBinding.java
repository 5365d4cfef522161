/*
 * Abstract data-binding holder for a bottom bar with five BottomBarMenuButton views. A subclass
 * resolves the views and passes them to the constructor, which stores each one in a public final
 * field that callers read directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.BottomBarMenuButton;

@SuppressWarnings("unchecked")
public abstract class BottomBarBinding extends ViewDataBinding {

    public final BottomBarMenuButton firstMenuButton;

    public final BottomBarMenuButton secondMenuButton;

    public final BottomBarMenuButton thirdMenuButton;

    public final BottomBarMenuButton fourthMenuButton;

    public final BottomBarMenuButton fifthMenuButton;

    public BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomBarMenuButton firstMenuButton
        , BottomBarMenuButton secondMenuButton
        , BottomBarMenuButton thirdMenuButton
        , BottomBarMenuButton fourthMenuButton
        , BottomBarMenuButton fifthMenuButton
    ) {
        // The binding component, root view and local field count go to ViewDataBinding first,
        // since Java requires the super call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstMenuButton = firstMenuButton;
        this.secondMenuButton = secondMenuButton;
        this.thirdMenuButton = thirdMenuButton;
        this.fourthMenuButton = fourthMenuButton;
        this.fifthMenuButton = fifthMenuButton;
    }
}
