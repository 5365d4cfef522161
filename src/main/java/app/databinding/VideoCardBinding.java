/*
 * Abstract binding for a video card layout that holds an image, a progress bar, the root and card
 * containers, a title and a PlayerView. The constructor initialises ViewDataBinding and then
 * copies each view into a public final field; there are no variables, so subclasses supply only
 * the binding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class VideoCardBinding extends ViewDataBinding {
  // views (others)
  @NonNull public final ImageView imageView;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final CardView cardView;
  @NonNull public final CustomTextView titleText;
  @NonNull public final PlayerView playerView;

  /**
   * Each argument maps by name onto the field of the same name, so all six views passed are kept.
   */
  public VideoCardBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull CardView cardView,
      @NonNull CustomTextView titleText, @NonNull PlayerView playerView) {
    // localFieldCount is the number of observed fields ViewDataBinding will track for this layout.
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.titleText = titleText;
    this.playerView = playerView;
  }

}
