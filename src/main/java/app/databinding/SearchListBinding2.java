/*
 * Abstract data-binding holder for a searchable list screen: an icon, a SearchView, a heading, a
 * RecyclerView and a nested placeholder binding under a root ConstraintLayout. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding. It stores six of
 * its seven view arguments; layoutOptions is accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class SearchListBinding2 extends ViewDataBinding {
  public final ImageView iconView;

  public final PlaceholderContentBaseBinding placeholderView;

  public final ConstraintLayout rootLayout;

  public final SearchView searchView;

  public final CustomTextView headingText;

  public final RecyclerView recyclerView;

  public SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, PlaceholderContentBaseBinding placeholderView,
      ConstraintLayout rootLayout, SearchView searchView, ConstraintLayout layoutOptions,
      CustomTextView headingText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.placeholderView = placeholderView;
    this.rootLayout = rootLayout;
    this.searchView = searchView;
    this.headingText = headingText;
    this.recyclerView = recyclerView;
  }
}
