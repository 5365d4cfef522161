/*
 * Abstract binding base for a list screen that keeps a title, back image, pull-to-refresh
 * container, recycler list, root layout and a nested PlaceholderContentBaseBinding as public final
 * fields, each set once after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class ListScreenBindingBase extends ViewDataBinding {
  public final CustomTextView txtTitle;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView recyclerList;

  public final ImageView imgBack;

  /**
   * Held as a binding object of its own rather than as a View, so callers reach its views through
   * it.
   */
  public final PlaceholderContentBaseBinding includeHeader;

  public final ConstraintLayout rootLayout;

  /**
   * The recycler arrives as rvSubject and is exposed as recyclerList.
   */
  public ListScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, PlaceholderContentBaseBinding includeHeader, ConstraintLayout rootLayout, SwipeRefreshLayout swipeRefresh,
      CardView topCard, CustomTextView txtTitle, RecyclerView rvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.swipeRefresh = swipeRefresh;
    this.recyclerList = rvSubject;
    this.imgBack = imgBack;
    this.includeHeader = includeHeader;
    this.rootLayout = rootLayout;
  }
}
