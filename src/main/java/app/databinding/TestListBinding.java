/*
 * Abstract binding for a list item layout with a thumbnail, play and check icons, two progress
 * bars, several frames and rows, and a group of texts, plus a RecorderViewModel2 variable. The
 * constructor receives the views in the layout's order, initialises ViewDataBinding with the
 * component, root and observed-field count, and copies a subset into public final fields. Setting
 * the view model is left to a subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.RecorderViewModel2;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class TestListBinding extends ViewDataBinding {
  // views (others)
  @NonNull public final ImageView thumbnailImage;
  @NonNull public final ImageView playIcon;
  @NonNull public final ImageView checkIcon;
  @NonNull public final ProgressBar loadingBar;
  @NonNull public final FrameLayout frameOne;
  @NonNull public final FrameLayout frameTwo;
  @NonNull public final FrameLayout frameThree;
  @NonNull public final ImageView imageFour;
  @NonNull public final ImageView imageFive;
  @NonNull public final LinearLayout linearOne;
  @NonNull public final LinearLayout linearTwo;
  @NonNull public final LinearLayout linearThree;
  @NonNull public final ImageView imageSix;
  @NonNull public final ConstraintLayout itemLayout;
  @NonNull public final ProgressBar loadingBar2;
  @NonNull public final ImageView imageSeven;
  @NonNull public final CustomTextView titleText;
  @NonNull public final CustomTextView subtitleText;
  @NonNull public final CustomTextView durationText;
  @NonNull public final CustomTextView artistText;
  @NonNull public final CustomTextView statusText;
  // variables
  @Nullable public RecorderViewModel2 viewModel;

  /**
   * Parameters come in the layout's own order; many share a type (ImageView, FrameLayout,
   * LinearLayout, CustomTextView), so a call that shifts one argument still compiles and assigns
   * the wrong view, and positions must be checked whenever the layout changes.
   */
  public TestListBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ConstraintLayout circleLoader,
      @NonNull ImageView thumbnailImage, @NonNull ImageView playIcon, @NonNull ImageView checkIcon,
      @NonNull ProgressBar loadingBar, @NonNull ConstraintLayout bottomButtonArea,
      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
      @NonNull FrameLayout flReplay, @NonNull FrameLayout frameThree,
      @NonNull ImageView imageFour,
      @NonNull ImageView imageFive, @NonNull LinearLayout linearFour,
      @NonNull LinearLayout linearOne, @NonNull LinearLayout linearTwo,
      @NonNull LinearLayout linearThree, @NonNull LinearLayout linearFive,
      @NonNull ImageView imageSix, @NonNull ConstraintLayout itemLayout,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar loadingBar2,
      @NonNull ImageView imageSeven, @NonNull CardView infoContainer,
      @NonNull CustomTextView titleText, @NonNull CustomTextView subtitleText,
      @NonNull CustomTextView durationText, @NonNull CustomTextView fileNameText,
      @NonNull CustomTextView artistText, @NonNull CustomTextView editingText,
      @NonNull CustomTextView statusText) {
    // localFieldCount tells ViewDataBinding how many observed fields to track for this layout.
    super(bindingComponent, root, localFieldCount);
    // Each field takes the parameter of the same name, not the next one in sequence; e.g.
    // frameThree comes after flReplay in the parameter list, not directly after frameTwo.
    this.thumbnailImage = thumbnailImage;
    this.playIcon = playIcon;
    this.checkIcon = checkIcon;
    this.loadingBar = loadingBar;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.linearThree = linearThree;
    this.imageSix = imageSix;
    this.itemLayout = itemLayout;
    this.loadingBar2 = loadingBar2;
    this.imageSeven = imageSeven;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.artistText = artistText;
    this.statusText = statusText;
  }
  /**
   * Subclasses decide how a view model, or null, is stored and applied.
   */
  public abstract void setViewModel(@Nullable RecorderViewModel2 viewModel);

}
