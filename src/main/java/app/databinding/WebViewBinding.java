/*
 * Concrete binding for a screen with a top bar, back image, title text and a WebView: mapBindings
 * fills five slots, and the private constructor casts them into BaseWebBinding, clears clRoot's
 * tag, stores itself on the root and marks itself dirty. After that only dirtyFlags changes;
 * executeBindings sets no view state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

import androidx.databinding.DataBindingComponent;

public class WebViewBinding extends BaseWebBinding {

    // Collects the layout's views once and passes them on to the binding constructor.
    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // The root ConstraintLayout at slot 0 goes second, after btnBack at 2; topBar at 1 is a
        // CardView, and txtSongName 3 and webView 4 follow.
        super(bindingComponent, root, 0, ((ImageView) bindingComponents[2]), ((ConstraintLayout) bindingComponents[0]), ((CardView) bindingComponents[1]), ((CustomTextView) bindingComponents[3]), ((WebView) bindingComponents[4]));
        clRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.btnBack, 2);
        viewIndexes.put(R.id.topBar, 1);
        viewIndexes.put(R.id.txtSongName, 3);
        viewIndexes.put(R.id.webView, 4);
    }

    /**
     * The flag is set under the lock before requestRebind, so the pass it schedules finds the
     * binding pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this){
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this){
            dirtyFlags = 0;
        }
    }
}
