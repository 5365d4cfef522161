/*
 * Abstract data-binding holder for a search screen: a top bar with back, search and more icons and
 * a logo, a row of filter texts, a swipe-to-refresh RecyclerView and a nested placeholder binding.
 * A concrete subclass supplies fifteen views to the constructor, which forwards the binding
 * component, root and local field count to ViewDataBinding. Thirteen of them are stored as public
 * final fields for callers to reach directly. The searchBar layout and viewOption are accepted but
 * not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class SearchScreenBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView backButton;

  public final AppCompatImageView moreIcon;

  public final AppCompatImageView searchIcon;

  public final ImageView logoImage;

  public final PlaceholderContentBaseBinding placeholderView;

  public final LinearLayout optionsLayout;

  public final ConstraintLayout topBar;

  public final SwipeRefreshLayout swipeRefresh;

  public final CustomTextView filterAllText;

  public final CustomTextView filterSongsText;

  public final CustomTextView filterArticlesText;

  public final RecyclerView recyclerView;

  /**
   * Concrete subclasses must pass arguments in this parameter order, which differs from the field
   * order above.
   */
  public SearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView backButton, AppCompatImageView searchIcon,
      AppCompatImageView moreIcon, ImageView logoImage, PlaceholderContentBaseBinding placeholderView,
      ConstraintLayout searchBar, LinearLayout optionsLayout, ConstraintLayout topBar,
      SwipeRefreshLayout swipeRefresh, CustomTextView filterAllText,
      CustomTextView filterSongsText, CustomTextView filterArticlesText, View viewOption,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.moreIcon = searchIcon;
    this.searchIcon = moreIcon;
    this.logoImage = logoImage;
    this.placeholderView = placeholderView;
    this.optionsLayout = optionsLayout;
    this.topBar = topBar;
    this.swipeRefresh = swipeRefresh;
    this.filterAllText = filterAllText;
    this.filterSongsText = filterSongsText;
    this.filterArticlesText = filterArticlesText;
    this.recyclerView = recyclerView;
  }
}
