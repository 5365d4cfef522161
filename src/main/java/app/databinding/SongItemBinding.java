/*
 * Concrete binding for a song item row with a creator header (image, name, type) and a song block
 * (rounded image, title, artist, duration); the views are mapped by id and handed with the root to
 * ArticleBaseBinding. The class binds no data itself: the constructor tags the root with this
 * binding and requests a rebind, and each rebind only clears the dirty flag.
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

public class SongItemBinding extends ArticleBaseBinding {

  /**
   * Nine ids in slots 1 to 9 plus the root in slot 0 give the 10 slots requested below.
   */
  @NonNull public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.imgCreator, 1);
    viewIdMap.put(R.id.llTop, 2);
    viewIdMap.put(R.id.txtCreatorName, 3);
    viewIdMap.put(R.id.txtType, 4);
    viewIdMap.put(R.id.clSong, 5);
    viewIdMap.put(R.id.imgSong, 6);
    viewIdMap.put(R.id.txtSongName, 7);
    viewIdMap.put(R.id.txtSongArtist, 8);
    viewIdMap.put(R.id.txtSongDuration, 9);
  }

  /**
   * All bits set at first; invalidateAll narrows it to 1 and executeBindings to 0.
   */
  public long dirtyFlags = -1L;
  
  public SongItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
          bindingComponent, root, 10, null, viewIdMap));
  }

  private SongItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Two ConstraintLayouts are passed: slot 5 (clSong) first and the root (slot 0) fifth; since
    // both share a type, the cast alone would not catch them being swapped, and five
    // CustomTextViews follow in the superclass's order.
    super(bindingComponent, root,  0
        ,(ConstraintLayout) bindings[5]
        ,(ImageView) bindings[1]
        ,(RoundedImageView) bindings[6]
        ,(LinearLayout) bindings[2]
        ,(ConstraintLayout) bindings[0]
        ,(CustomTextView) bindings[3]
        ,(CustomTextView) bindings[8]
        ,(CustomTextView) bindings[9]
        ,(CustomTextView) bindings[7]
        ,(CustomTextView) bindings[4]
        );
    this.clRoot.setTag(null);
    // Lets callers recover this binding from the root view under R.id.dataBinding.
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
      // Plain assignment to 1 marks a rebind as pending.
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
