/*
 * Concrete binding for the creator and song layout. The static viewIds table maps each view id to
 * a slot in the array that mapBindings fills from the root view, and the private constructor casts
 * those slots into the base constructor. A single dirty flag is set on creation and cleared by
 * executeBindings, which binds no values, so the flag only reports whether a rebind is pending.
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
import com.lanlevia.app.view.custom.CustomTextView;

@SuppressWarnings("unchecked")
public class CreatorSongBinding extends CreatorSongBaseBinding  {

    /**
     * Keys are view ids and values are slots in the array mapBindings returns; slot 0 is not
     * listed because the constructor reads the root layout from it.
     */
    public static final SparseIntArray viewIds;


    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgCreator, 1);
        viewIds.put(R.id.llTop, 2);
        viewIds.put(R.id.txtCreatorName, 3);
        viewIds.put(R.id.txtType, 4);
        viewIds.put(R.id.clSong, 5);
        viewIds.put(R.id.imgSong, 6);
        viewIds.put(R.id.txtSongName, 7);
        viewIds.put(R.id.txtSongArtist, 8);
        viewIds.put(R.id.txtSongDuration, 9);
    }


    /**
     * Starting at -1L marks every bit dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long dirtyFlags = -1L;


    public CreatorSongBinding(DataBindingComponent _bindingComponent, View _root) {
        // The array size 10 must exceed the largest slot in viewIds, which is 9; a higher slot
        // number would index past the array.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, viewIds));
    }

    private CreatorSongBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (ConstraintLayout)_bindings[5]
            , (ImageView)_bindings[1]
            , (ImageView)_bindings[6]
            , (LinearLayout)_bindings[2]
            , (ConstraintLayout)_bindings[0]
            , (View)_bindings[3]
            , (View)_bindings[8]
            , (View)_bindings[9]
            , (View)_bindings[7]
            , (CustomTextView)_bindings[4]
            );
        // The root's tag is cleared, then the root is tagged with this binding under
        // R.id.dataBinding so a later lookup of that view returns this instance.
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
            // Only the flag is checked, so after executeBindings zeroes it this returns false
            // until invalidateAll runs again.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flag.
            dirtyFlags = 0;
        }
    }
}
