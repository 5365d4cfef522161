/*
 * Abstract binding base for a searchable list screen: its constructor hands the binding component,
 * root and local field count to ViewDataBinding, then copies the passed views into public final
 * fields. These cover title, subtitle, count, header and status texts, a SearchView, a
 * pull-to-refresh RecyclerView, an empty state with image and message, a loading bar, two divider
 * views and a nested PlaceholderContentBaseBinding footer.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class SearchListBinding extends ViewDataBinding {
    public final ImageView imgEmpty;
    public final CustomTextView txtTitle;
    public final ConstraintLayout layoutRoot;
    public final CustomTextView txtSubtitle;
    public final SearchView searchView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final CustomTextView txtCount;
    public final CustomTextView txtHeader;
    public final PlaceholderContentBaseBinding includeFooter;
    public final CustomTextView txtStatus;
    public final CustomTextView txtEmptyMessage;
    public final LinearLayout llContent;
    public final View viewDivider;
    public final View viewBottom;
    public final ProgressBar progressLoading;

    /**
     * Parameter order differs from field order, and some names change on storage: getRoot becomes
     * layoutRoot, searchview becomes searchView and txtSubTitle becomes txtSubtitle. Six
     * parameters are CustomTextView, two are View and two are ConstraintLayout, so a subclass that
     * swaps two of them compiles but binds the wrong view.
     */
    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgEmpty, CustomTextView txtTitle, CustomTextView txtSubTitle, CustomTextView txtCount, CustomTextView txtStatus,
            CustomTextView txtEmptyMessage, PlaceholderContentBaseBinding includeFooter, LinearLayout llContent, ProgressBar progressLoading,
            ConstraintLayout getRoot, SearchView searchview, SwipeRefreshLayout swipeRefresh, ConstraintLayout headerLayout,
            CustomTextView txtHeader, View viewDivider, RecyclerView recyclerView, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEmpty = imgEmpty;
        this.txtTitle = txtTitle;
        this.layoutRoot = getRoot;
        this.txtSubtitle = txtSubTitle;
        this.searchView = searchview;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.txtCount = txtCount;
        this.txtHeader = txtHeader;
        this.includeFooter = includeFooter;
        this.txtStatus = txtStatus;
        this.txtEmptyMessage = txtEmptyMessage;
        this.llContent = llContent;
        this.viewDivider = viewDivider;
        this.viewBottom = viewBottom;
        this.progressLoading = progressLoading;
    }
}
