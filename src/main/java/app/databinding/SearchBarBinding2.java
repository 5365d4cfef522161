/*
 * Abstract data-binding holder for a search bar with an icon, an EditText, a ConstraintLayout and
 * custom text views. A concrete subclass passes nine views to the constructor, which forwards the
 * binding component, root and local field count to ViewDataBinding. Six of the views go into
 * public final fields; the other three, including the CardView, are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class SearchBarBinding2 extends ViewDataBinding {
  public final ImageView imageView;

  public final EditText searchEditText;

  public final ConstraintLayout searchLayout;

  public final CustomTextView titleText;

  public final CustomTextView actionText;

  public final CustomTextView subtitleText;

  public SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, EditText searchEditText, ConstraintLayout searchLayout,
      CardView cardView, CustomTextView titleText, CustomTextView subtitleText1,
      CustomTextView subtitleText, CustomTextView subtitleText2, CustomTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = subtitleText2;
  }
}
