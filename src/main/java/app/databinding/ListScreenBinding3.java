/*
 * Holds final references to a list screen's app bar, toolbar and toolbar title, swipe-refresh
 * container, recycler view, root layout and an included placeholder binding. The class is
 * abstract: a concrete subclass finds the views and passes them to the constructor, while
 * ViewDataBinding runs the rebind cycle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding3 extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final PlaceholderContentBaseBinding placeholderBinding;

    public final ConstraintLayout rootLayout;

    public final SwipeRefreshLayout swipeContainer;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final RecyclerView recyclerView;

    public ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , PlaceholderContentBaseBinding placeholderBinding
        , ConstraintLayout rootLayout
        , SwipeRefreshLayout swipeContainer
        , Toolbar toolbar
        , TextView toolbarTitle
        , RecyclerView recyclerView
    ) {
        // The views are assigned only here, so a binding cannot be pointed at other views later,
        // and each field keeps whatever the subclass passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.placeholderBinding = placeholderBinding;
        this.rootLayout = rootLayout;
        this.swipeContainer = swipeContainer;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.recyclerView = recyclerView;
    }
}
