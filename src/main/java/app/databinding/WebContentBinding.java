/*
 * Abstract binding for a web content layout with an image, an action button, a content container,
 * a title and subtitle, and a WebView. The constructor initialises ViewDataBinding and copies
 * these six views into public final fields for callers to reach.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class WebContentBinding extends ViewDataBinding {
  // views (others)
  @NonNull public final ImageView imageView;
  @NonNull public final CustomButton actionButton;
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final CustomTextView titleText;
  @NonNull public final CustomTextView subtitleText;
  /**
   * WebView for the page content; this class only holds the reference.
   */
  @NonNull public final WebView webView;

  /**
   * Parameters follow layout order and several share types (ConstraintLayout, CustomTextView), so
   * a shifted argument would still compile; the assignments below pick views by parameter name.
   */
  public WebContentBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ImageView imageView, @NonNull CustomButton actionButton,
      @NonNull FrameLayout emptyLayout, @NonNull LinearLayout formLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout loadingLayout,
      @NonNull CustomTextView titleText, @NonNull CustomTextView subtitleText,
      @NonNull WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.webView = webView;
  }

}
