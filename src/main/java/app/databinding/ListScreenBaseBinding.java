/*
 * Declares the fields of a list screen layout, including the binding of its included placeholder
 * layout, for a subclass to fill through one positional constructor call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final ConstraintLayout clFilter;
    public final CustomTextView txtSearch;
    public final AppCompatImageView imgFilter;
    /**
     * A child binding object rather than a view; the subclass links it back so the placeholder's
     * rebinds run with this screen's.
     */
    public final PlaceholderContentBaseBinding placeholderBinding;
    public final ConstraintLayout rootLayout;
    public final RecyclerView viewRecycler;
    /**
     * Keeps 7 of the 12 view arguments: clFilter1, imgFilter1, llFilter, topBar and txtHeading are
     * not stored, and root becomes rootLayout.
     */
    public ListScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack, ConstraintLayout clFilter, ConstraintLayout clFilter1
        , AppCompatImageView imgFilter, AppCompatImageView imgFilter1, PlaceholderContentBaseBinding placeholderBinding
        , ConstraintLayout llFilter, ConstraintLayout root, ConstraintLayout topBar, CustomTextView txtHeading
        , CustomTextView txtSearch, RecyclerView viewRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.clFilter = clFilter;
        this.placeholderBinding = placeholderBinding;
        this.rootLayout = root;
        this.imgFilter = imgFilter;
        this.txtSearch = txtSearch;
        this.viewRecycler = viewRecycler;
    }
}
