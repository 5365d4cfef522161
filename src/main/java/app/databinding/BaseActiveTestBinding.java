/*
 * Holds the shared constructor for the active-test binding, which passes the component, root view
 * and local field count to ViewDataBinding and stores none of the view arguments as fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseActiveTestBinding extends ViewDataBinding {

    public BaseActiveTestBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerActiveTest, SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
