/*
 * Abstract base for a layout that includes the placeholder view; it stores the included layout's
 * binding, typed as PlaceholderContentBaseBinding, so subclasses can pass invalidation and
 * execution on to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class PlaceholderIncludeBaseBinding extends ViewDataBinding {

    public final PlaceholderContentBaseBinding placeholderContent;

    public PlaceholderIncludeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PlaceholderContentBaseBinding placeholderContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderContent = placeholderContent;
    }
}
