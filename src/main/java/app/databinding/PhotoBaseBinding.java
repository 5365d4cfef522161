/*
 * Abstract binding base that keeps a thumbnail ImageView and a zoomable PhotoView as public final
 * fields. Both are assigned once from views a subclass constructor passes in, with a CardView root
 * accepted alongside them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView imgThumbnail;
    public final com.github.chrisbanes.photoview.PhotoView photoView;

    public PhotoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgThumbnail
        , com.github.chrisbanes.photoview.PhotoView photoView
        , androidx.cardview.widget.CardView root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgThumbnail = imgThumbnail;
        this.photoView = photoView;
    }

}
