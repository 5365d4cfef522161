/*
 * Base type for a library screen binding. It keeps final references to its layout sections, a
 * scroll view, three recycler lists, a swipe-to-refresh container, a heading text and a nested
 * placeholder binding. The constructor forwards the component, root and field count to
 * ViewDataBinding, then stores each reference as passed, so subclasses must keep the declared
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseLibraryBinding extends ViewDataBinding {

    /**
     * A child binding rather than a view; it is received as placeholderBinding and stored under
     * the name headerBinding.
     */
    public final PlaceholderContentBaseBinding headerBinding;
    public final LinearLayout optionsLayout;
    public final LinearLayout draftsLayout;
    public final LinearLayout libraryLayout;
    public final LinearLayout workLayout;
    public final LinearLayout footerLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView libraryList;
    public final RecyclerView draftsList;
    public final RecyclerView workList;
    public final ConstraintLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final CustomTextView headingView;

    /**
     * Parameter order is the contract with subclasses. The three RecyclerView arguments come as
     * libraryList, draftsList, workList, and the LinearLayouts likewise share a type, so swapping
     * two would tie a list or section to the wrong field with no error.
     */
    public BaseLibraryBinding(Object bindingComponent, View root, int localFieldCount,
                                 PlaceholderContentBaseBinding placeholderBinding, LinearLayout optionsLayout,
                                 LinearLayout draftsLayout, LinearLayout separatorLayout,
                                 LinearLayout libraryLayout, LinearLayout workLayout,
                                 LinearLayout footerLayout, NestedScrollView scrollView,
                                 RecyclerView libraryList, RecyclerView draftsList,
                                 RecyclerView workList, ConstraintLayout rootLayout,
                                 SwipeRefreshLayout refreshLayout, CustomTextView draftsLabel,
                                 CustomTextView headingView, CustomTextView workLabel) {

        super(bindingComponent, root, localFieldCount);
        this.headerBinding = placeholderBinding;
        this.optionsLayout = optionsLayout;
        this.draftsLayout = draftsLayout;
        this.libraryLayout = libraryLayout;
        this.workLayout = workLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.libraryList = libraryList;
        this.draftsList = draftsList;
        this.workList = workList;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.headingView = headingView;
    }

}
