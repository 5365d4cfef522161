/*
 * Abstract binding base that keeps the back ImageView and three SwitchCompat toggles as public
 * final fields. The constructor forwards its first three arguments to ViewDataBinding.
 * SettingsScreenBindingImpl supplies the views and adds its own rootLayout field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class SettingsScreenBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final SwitchCompat cellularSwitch;
  public final SwitchCompat guidedTourSwitch;
  public final SwitchCompat navigationBarSwitch;

  /**
   * Callers pass all fourteen arguments by position. The three SwitchCompat parameters share a
   * type, so swapping two of them compiles but exposes the wrong switch.
   */
  public SettingsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, RelativeLayout rlGuidedTour, RelativeLayout rlNavigationBarColor, RelativeLayout rlNetworkDownload, SwitchCompat cellularSwitch, SwitchCompat guidedTourSwitch, SwitchCompat navigationBarSwitch, CardView topBar, CustomTextView cellularDataText, CustomTextView guidedTourText, CustomTextView navigationBarColorText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.backButton = backButton;

    this.cellularSwitch = cellularSwitch;
    this.guidedTourSwitch = guidedTourSwitch;
    this.navigationBarSwitch = navigationBarSwitch;
  }
}
