/*
 * Abstract binding for a list screen with a back button, a filter area, a heading, a
 * pull-to-refresh container, a RecyclerView and the binding of an included placeholder layout.
 * ListScreenBinding2 fills it from the slots that mapBindings returns. Callers then reach these
 * views through the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseListBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final ConstraintLayout clFilter;
    public final AppCompatImageView imgFilter;
    public final PlaceholderContentBaseBinding placeholderView;
    public final ConstraintLayout llFilter;
    public final ConstraintLayout rootLayout;
    public final SwipeRefreshLayout swipeContainer;
    public final CustomTextView txtHeading;
    public final RecyclerView viewRecycler;

    /**
     * Fields are filled by argument position: the second AppCompatImageView, the fourth
     * ConstraintLayout and the second CustomTextView are the only arguments not kept. In
     * ListScreenBinding2 those are the search icon, the top bar and the search text.
     */
    public BaseListBinding(Object obj, View view, int localFieldCount, ImageView imageView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, PlaceholderContentBaseBinding placeholderViewBinding, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout constraintLayout4, CustomTextView customTextView, CustomTextView customTextView2, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.btnBack = imageView;
        this.clFilter = constraintLayout;
        this.imgFilter = appCompatImageView;
        this.placeholderView = placeholderViewBinding;
        this.llFilter = constraintLayout2;
        this.rootLayout = constraintLayout3;
        this.swipeContainer = swipeRefreshLayout;
        this.txtHeading = customTextView;
        this.viewRecycler = recyclerView;
    }
}
