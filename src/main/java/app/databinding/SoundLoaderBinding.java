/*
 * Keeps the root LinearLayout of a loading layout under the name llRoot, taking it from the
 * argument passed as clRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SoundLoaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;
  /**
   * The ProgressBar passed as pbSound is accepted but not kept.
   */
  public SoundLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbSound, LinearLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = clRoot;
  }
}
