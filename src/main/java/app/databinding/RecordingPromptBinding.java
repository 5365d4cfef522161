/*
 * Keeps one reference, the root ConstraintLayout, from a prompt layout's views, and passes the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class RecordingPromptBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Of the eight view arguments, only clRoot is kept.
   */
  public RecordingPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imgClose, ImageView imgDocument, ConstraintLayout clRoot, CustomTextView txtDocumentTitle,
                                   CustomTextView txtError, CustomTextView txtNotShow, View viewDivider,
                                   View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);

    this.clRoot = clRoot;
  }
}
