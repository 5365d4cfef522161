/*
 * Abstract binding base for a stats row that keeps three text views and one divider as final
 * fields after handing the binding component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class ItemStatsBindingBase extends ViewDataBinding {
  public final CustomTextView txtFirst;

  public final CustomTextView txtSecond;

  public final CustomTextView txtThird;

  public final View viewDivider;

  /**
   * txtFirst, txtSecond and txtThird share a type, as do the two View dividers, so swapped
   * arguments compile and bind the wrong view.
   */
  public ItemStatsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout statsLayout, CustomTextView txtFirst, CustomTextView txtSecond, CustomTextView txtThird, View viewTopDivider,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFirst = txtFirst;
    this.txtSecond = txtSecond;
    this.txtThird = txtThird;
    this.viewDivider = viewDivider;
  }
}
