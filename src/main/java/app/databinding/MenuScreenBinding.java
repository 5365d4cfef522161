/*
 * Abstract binding base exposing six MenuButtons and a ScrollView as public final fields. The
 * constructor forwards its first three arguments to ViewDataBinding and stores the rest under
 * matching names.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.MenuButton;

public abstract class MenuScreenBinding extends ViewDataBinding {

  public final MenuButton firstButton;
  public final MenuButton secondButton;
  public final MenuButton thirdButton;
  public final MenuButton fourthButton;
  public final MenuButton fifthButton;
  public final MenuButton sixthButton;

  public final ScrollView scrollView;

  /**
   * The buttons are passed by position, so a subclass that swaps two MenuButton arguments still
   * compiles but binds the wrong button to each name.
   */
  public MenuScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, MenuButton firstButton, MenuButton secondButton, MenuButton thirdButton, MenuButton fourthButton, MenuButton fifthButton, MenuButton sixthButton, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);

    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;

    this.scrollView = scrollView;
  }
}
