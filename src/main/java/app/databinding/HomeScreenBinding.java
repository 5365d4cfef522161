/*
 * Abstract ViewDataBinding base that exposes a layout's views as public final fields: five
 * ItemIconBaseBinding objects, five RecyclerViews, four FrameLayouts, a LinearLayout, the root
 * ConstraintLayout, a SwipeRefreshLayout and eleven CustomTextViews. Because the class is
 * abstract, it is created only through a subclass, which must pass every view to the constructor.
 * The constructor forwards the component, root and local field count to ViewDataBinding and
 * assigns each other argument to the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class HomeScreenBinding extends ViewDataBinding {

  /**
   * Typed as ItemIconBaseBinding rather than as a View. sectionBinding, searchBinding, tabBinding
   * and emptyBinding below share this type.
   */
  public final ItemIconBaseBinding headerBinding;
  public final RecyclerView courseList;
  public final FrameLayout emptyStateFrame;
  public final FrameLayout loadingFrame;
  public final FrameLayout errorFrame;
  public final FrameLayout contentFrame;
  public final LinearLayout footerLayout;

  public final ItemIconBaseBinding sectionBinding;
  public final RecyclerView sectionList;
  public final ConstraintLayout rootLayout;
  public final ItemIconBaseBinding searchBinding;
  public final RecyclerView searchList;
  public final ItemIconBaseBinding tabBinding;
  public final RecyclerView tabList;
  public final SwipeRefreshLayout swipeRefresh;
  public final CustomTextView titleText;
  public final CustomTextView subtitleText;
  public final CustomTextView labelText;
  public final CustomTextView priceText;
  public final CustomTextView countText;
  public final CustomTextView dateText;
  public final CustomTextView statusText;
  public final CustomTextView descriptionText;
  public final CustomTextView actionText;
  public final CustomTextView footerText;
  public final CustomTextView hintText;
  public final ItemIconBaseBinding emptyBinding;
  public final RecyclerView bottomList;

  /**
   * Twenty-eight views follow the three ViewDataBinding arguments and are passed by position. A
   * subclass that inserts, drops or reorders one shifts every later argument, and same-typed
   * neighbours such as the RecyclerViews or CustomTextViews still compile when swapped.
   */
  public HomeScreenBinding(Object bindingComponent, View root, int localFieldCount,
                              ItemIconBaseBinding headerBinding,
                              RecyclerView courseList,
                              FrameLayout emptyStateFrame,
                              FrameLayout loadingFrame,
                              FrameLayout errorFrame,
                              FrameLayout contentFrame,
                              LinearLayout footerLayout,
                              ItemIconBaseBinding sectionBinding,
                              RecyclerView sectionList,
                              ConstraintLayout rootLayout,
                              ItemIconBaseBinding searchBinding,
                              RecyclerView searchList,
                              ItemIconBaseBinding tabBinding,
                              RecyclerView tabList,
                              SwipeRefreshLayout swipeRefresh,
                              CustomTextView titleText,
                              CustomTextView subtitleText,
                              CustomTextView labelText,
                              CustomTextView priceText,
                              CustomTextView countText,
                              CustomTextView dateText,
                              CustomTextView statusText,
                              CustomTextView descriptionText,
                              CustomTextView actionText,
                              CustomTextView footerText,
                              CustomTextView hintText,
                              ItemIconBaseBinding emptyBinding,
                              RecyclerView bottomList) {
    // Java requires this to be the first statement. Every field below is final, so each must be
    // assigned exactly once before the constructor returns or the class does not compile.
    super(bindingComponent, root, localFieldCount);
    // Each assignment pairs a parameter with the field of the same name. Keep them matched: a
    // crossed pair of same-typed views would compile and expose the wrong view under a name.
    this.headerBinding = headerBinding;
    this.courseList = courseList;
    this.emptyStateFrame = emptyStateFrame;
    this.loadingFrame = loadingFrame;
    this.errorFrame = errorFrame;
    this.contentFrame = contentFrame;
    this.footerLayout = footerLayout;
    this.sectionBinding = sectionBinding;
    this.sectionList = sectionList;
    this.rootLayout = rootLayout;
    this.searchBinding = searchBinding;
    this.searchList = searchList;
    this.tabBinding = tabBinding;
    this.tabList = tabList;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.priceText = priceText;
    this.countText = countText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.emptyBinding = emptyBinding;
    this.bottomList = bottomList;
  }

}
