/*
 * Abstract binding base whose constructor passes only the binding component, root and local field
 * count on to ViewDataBinding; it declares no view fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class PlaceholderBindingBase extends ViewDataBinding {
  public PlaceholderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtFirst, CustomTextView txtSecond, CustomTextView txtThird, View viewFirst,
      View viewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
