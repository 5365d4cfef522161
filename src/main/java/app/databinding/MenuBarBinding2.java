/*
 * Abstract binding for a menu bar of five MenuButton views inside a HorizontalScrollView, exposing
 * each as a public final field. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding and then stores the six views. Whatever subclasses it must pass
 * them in from its inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.MenuButton;

public abstract class MenuBarBinding2 extends ViewDataBinding {
    public final MenuButton menu1;

    public final MenuButton menu2;

    public final MenuButton menu3;

    public final MenuButton menu4;

    public final MenuButton menu5;

    public final HorizontalScrollView menuScroll;

    public MenuBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        MenuButton menu1, MenuButton menu2, MenuButton menu3, MenuButton menu4, MenuButton menu5,
        HorizontalScrollView menuScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menu1 = menu1;
        this.menu2 = menu2;
        this.menu3 = menu3;
        this.menu4 = menu4;
        this.menu5 = menu5;
        this.menuScroll = menuScroll;
    }
}
