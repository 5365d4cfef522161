/*
 * Holds references to the views of a layout with a heading, a filter row, a swipe-to-refresh
 * RecyclerView and an included placeholder, each in a public final field. The constructor hands
 * the binding component, root and local field count to ViewDataBinding, then copies the remaining
 * arguments into fields in the order it receives them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class FilterListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;
  @NonNull
  public final ConstraintLayout clFilter;
  @NonNull
  public final ConstraintLayout clList;
  @NonNull
  public final ImageView imgIcon;
  @NonNull
  public final AppCompatImageView imgFilter;

  public final AppCompatImageView imgSearch;
  /**
   * Holds a binding object for the included layout rather than a View, so that layout's own views
   * are reached through this binding's fields.
   */
  @NonNull
  public final PlaceholderContentBaseBinding placeholderView;
  @NonNull
  public final SwipeRefreshLayout swipeContainer;
  @NonNull
  public final CustomTextView txtEmpty;
  @NonNull
  public final CustomTextView txtHeading;
  @NonNull
  public final RecyclerView viewRecycler;
  /**
   * Arguments are positional, and several land in fields with a different name. btnBack becomes
   * imgIcon, llFilter becomes clFilter, view becomes clList and txtSearch becomes txtEmpty.
   * barrier and topBar are accepted but not kept.
   */
  public FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView btnBack, ConstraintLayout clContent, AppCompatImageView imgFilter,
      AppCompatImageView imgSearch, PlaceholderContentBaseBinding placeholderView,
      ConstraintLayout llFilter, ConstraintLayout view, SwipeRefreshLayout swipeContainer,
      CardView topBar, CustomTextView txtHeading, CustomTextView txtSearch,
      RecyclerView viewRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = btnBack;
    this.clContent = clContent;
    this.imgFilter = imgFilter;
    this.imgSearch = imgSearch;
    this.placeholderView = placeholderView;
    this.clFilter = llFilter;
    this.clList = view;
    this.swipeContainer = swipeContainer;
    this.txtHeading = txtHeading;
    this.txtEmpty = txtSearch;
    this.viewRecycler = viewRecycler;
  }
}
