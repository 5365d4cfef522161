/*
 * Abstract binding holder for a list screen with two RecyclerViews, two included icon-item
 * bindings, several frame and row containers, a swipe-to-refresh wrapper and an empty-state text.
 * All fields are final and set once in the constructor, so the exposed views cannot change after
 * construction.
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

public abstract class ListScreenBinding4 extends ViewDataBinding {

    /**
     * Seventeen views arrive by position. titleText, toggleText and actionText are accepted but not
     * stored, leaving fourteen fields; dndOptions is kept as llSearch.
     */
    public ListScreenBinding4(Object component, View root, int index, RecyclerView recyclerView, ItemIconBaseBinding itemViewOne, RecyclerView systemContainer,
                                 ItemIconBaseBinding itemViewTwo, FrameLayout headerContainer, FrameLayout frameOne, LinearLayout listOne, LinearLayout listTwo,
                                 LinearLayout dndOptions, LinearLayout detailList, LinearLayout detailSection, ConstraintLayout root1, SwipeRefreshLayout layout,
                                 CustomTextView titleText, CustomTextView toggleText, CustomTextView actionText, CustomTextView quietText) {
        super(component, root, index);
        // Fields are filled by position under names that differ from the parameters.
        // headerContainer goes to frameOne, while the parameter named frameOne goes to frameTwo.
        // listOne and listTwo become rowOne and rowTwo, and quietText becomes emptyText.
        this.listView = recyclerView;
        this.firstItem = itemViewOne;
        this.secondList = systemContainer;
        this.secondItem = itemViewTwo;
        this.frameOne = headerContainer;
        this.frameTwo = frameOne;
        this.rowOne = listOne;
        this.rowTwo = listTwo;
        this.llSearch = dndOptions;
        this.rowThree = detailList;
        this.rowFour = detailSection;
        this.container = root1;
        this.refreshLayout = layout;
        this.emptyText = quietText;
    }

    public final RecyclerView listView;

    /**
     * Holds an ItemIconBaseBinding object, not a view; secondItem does the same, each passed right
     * after the RecyclerView before it.
     */
    public final ItemIconBaseBinding firstItem;

    public final RecyclerView secondList;

    public final ItemIconBaseBinding secondItem;

    public final FrameLayout frameOne;

    public final FrameLayout frameTwo;

    public final LinearLayout rowOne;

    public final LinearLayout llSearch;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final LinearLayout rowFour;

    public final ConstraintLayout container;

    public final SwipeRefreshLayout refreshLayout;

    public final CustomTextView emptyText;

}
