/*
 * Concrete binding for the song item layout. viewIds maps six view ids to slots 1 to 6,
 * mapBindings fills a seven-slot array from the root, and the private constructor casts the slots
 * into the base constructor, which keeps only the root. The dirty flag starts with all bits set,
 * becomes 0x1 in the constructor's invalidateAll, and executeBindings clears it without binding
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;

@SuppressWarnings("unchecked")
public class SongItemBinding2 extends SongItemBaseBinding  {

    public static final SparseIntArray viewIds;


    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgSong, 1);
        viewIds.put(R.id.playIcon, 2);
        viewIds.put(R.id.ivGiffyView, 3);
        viewIds.put(R.id.llBottomView, 4);
        viewIds.put(R.id.txtSongName, 5);
        viewIds.put(R.id.txtSongArtist, 6);
    }


    public long dirtyFlags = -1L;


    public SongItemBinding2(DataBindingComponent _bindingComponent, View _root) {
        // Seven slots: the root at 0 and the listed ids at 1 to 6.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, viewIds));
    }

    private SongItemBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Argument order is the base constructor's: slot 3 is passed second and slot 2 fourth, and
        // the name from slot 5 comes after the artist from slot 6.
        super(_bindingComponent, _root, 0
            , (ImageView)_bindings[1]
            , (ImageView)_bindings[3]
            , (LinearLayout)_bindings[4]
            , (ImageView)_bindings[2]
            , (ConstraintLayout)_bindings[0]
            , (View)_bindings[6]
            , (View)_bindings[5]
            );
        // The root's tag is cleared and this binding is stored on it under R.id.dataBinding so a
        // lookup of that view returns this instance.
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }




    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound, so a pass only zeroes the flag and hasPendingBindings then
            // returns false.
            dirtyFlags = 0;
        }
    }
}
