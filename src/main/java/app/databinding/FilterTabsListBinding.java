/*
 * Holds references to the views of a filterable list layout with a filter row, a swipe-to-refresh
 * RecyclerView and an included placeholder binding, each in a public final field that the
 * constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class FilterTabsListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clFilter;
  @NonNull
  public final AppCompatImageView imgFilter;
  @NonNull
  public final AppCompatImageView imgSearch;
  @NonNull
  public final PlaceholderContentBaseBinding placeholderView;
  @NonNull
  public final LinearLayout llFilter;
  @NonNull
  public final ConstraintLayout clRoot;
  @NonNull
  public final SwipeRefreshLayout swipeContainer;
  @NonNull
  public final CustomTextView txtSearch;
  @NonNull
  public final RecyclerView viewRecycler;
  /**
   * The arguments are positional, and several are stored under a different name: btnMinusGuest
   * becomes clFilter, imgPersonIcon becomes imgFilter, imgMinusText becomes imgSearch,
   * llMinusPlusText becomes clRoot and txtMessage becomes txtSearch. The other eight, including
   * the one passed as view, are accepted but not kept.
   */
  public FilterTabsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnMinusGuest, ImageView imgCompleted2, ImageView imgTick2,
      AppCompatImageView imgPersonIcon, ImageView imgTick, AppCompatImageView imgMinusText,
      PlaceholderContentBaseBinding placeholderView, ConstraintLayout view, LinearLayout llFilter,
      ConstraintLayout llMinusPlusText, SwipeRefreshLayout swipeContainer, CustomTextView txtAmount,
      CustomTextView txtButton, CustomTextView txtGuestCount, CustomTextView txtMessage,
      View view2, RecyclerView viewRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = btnMinusGuest;
    this.imgFilter = imgPersonIcon;
    this.imgSearch = imgMinusText;
    this.placeholderView = placeholderView;
    this.llFilter = llFilter;
    this.clRoot = llMinusPlusText;
    this.swipeContainer = swipeContainer;
    this.txtSearch = txtMessage;
    this.viewRecycler = viewRecycler;
  }
}
