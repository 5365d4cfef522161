/*
 * Abstract binding for a horizontally scrolling bar of six MenuButton views, storing each button
 * and the scroll container in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.MenuButton;

public abstract class BaseMenuBarBinding extends ViewDataBinding {
    public final MenuButton button1;
    public final MenuButton button2;
    public final MenuButton button3;
    public final MenuButton button4;
    public final MenuButton button5;
    public final MenuButton button6;
    public final HorizontalScrollView rootContainer;

    /**
     * Buttons are assigned by position, so the first MenuButton argument becomes button1 and the
     * sixth becomes button6; reordering a subclass's arguments reorders the bar's fields.
     */
    public BaseMenuBarBinding(Object obj, View view, int localFieldCount, MenuButton menuButton, MenuButton menuButton2, MenuButton menuButton3, MenuButton menuButton4, MenuButton menuButton5, MenuButton menuButton6, HorizontalScrollView horizontalScrollView) {
        super(obj, view, localFieldCount);
        this.button1 = menuButton;
        this.button2 = menuButton2;
        this.button3 = menuButton3;
        this.button4 = menuButton4;
        this.button5 = menuButton5;
        this.button6 = menuButton6;
        this.rootContainer = horizontalScrollView;
    }
}
