/*
 * Concrete binding for a song play layout: it maps a rounded song image, a play icon, another
 * image view, a bottom row and title and artist texts by id, and passes them with the root to
 * CreatorItemBaseBinding. No values are bound here; hasPendingBindings, executeBindings and
 * invalidateAll only manage one dirty flag under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class SongPlayBinding extends CreatorItemBaseBinding {

  /**
   * Six ids in slots 1 to 6; the root occupies slot 0, so 7 slots are mapped.
   */
  @NonNull public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.imgSong, 1);
    viewIdMap.put(R.id.playIcon, 2);
    viewIdMap.put(R.id.ivGiffyView, 3);
    viewIdMap.put(R.id.llBottomView, 4);
    viewIdMap.put(R.id.txtSongName, 5);
    viewIdMap.put(R.id.txtSongArtist, 6);
  }

  /**
   * Read and written only inside synchronized (this) in this class; -1 at first, 1 after
   * invalidateAll, 0 after executeBindings.
   */
  public long dirtyFlags = -1L;
  
  public SongPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
          bindingComponent, root, 7, null, viewIdMap));
  }

  private SongPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Argument order follows the superclass: e.g. slot 3 (ivGiffyView) comes before slot 2
    // (playIcon), and slot 6 (artist) before slot 5 (name).
    super(bindingComponent, root,  0
        ,(RoundedImageView) bindings[1]
        ,(ImageView) bindings[3]
        ,(LinearLayout) bindings[4]
        ,(ImageView) bindings[2]
        ,(ConstraintLayout) bindings[0]
        ,(CustomTextView) bindings[6]
        ,(CustomTextView) bindings[5]
        );
    // The root's tag is cleared after mapping, then the binding is stored on root and a first
    // rebind is requested.
    this.clRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
