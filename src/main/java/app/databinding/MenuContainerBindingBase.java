/*
 * Abstract binding base that hands the binding component, root and field count to ViewDataBinding
 * and exposes a menu button, a ViewMenu and a LinearLayout container as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.MenuButton;
import com.lanlevia.app.view.custom.ViewMenu;

public abstract class MenuContainerBindingBase extends ViewDataBinding {
  public final MenuButton menuButton;

  public final ViewMenu menuView;

  public final LinearLayout llContainer;

  /**
   * btnMenu and vMenu are stored as menuButton and menuView.
   */
  public MenuContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMenu, MenuButton btnMenu, ViewMenu vMenu, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = btnMenu;
    this.menuView = vMenu;
    this.llContainer = llContainer;
  }
}
