/*
 * Abstract data-binding holder for a delete-options layout that exposes three custom text views to
 * callers. Its constructor accepts eight views from a concrete subclass but stores only txtDelete,
 * txtPlay and txtCancel. The play and pause images and the two plain views are accepted and then
 * dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class DeleteOptionsBinding extends ViewDataBinding {
  public final CustomTextView firstText;

  public final CustomTextView thirdText;

  public final CustomTextView secondText;

  public DeleteOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlay, ImageView btnPause, ImageView optionPlayImage, CustomTextView txtDelete,
      CustomTextView txtCancel, CustomTextView txtPlay, View viewDelete, View viewPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = txtDelete;
    this.thirdText = txtCancel;
    this.secondText = txtPlay;
  }
}
