/*
 * Builds a RecordingPromptBinding from an inflated root. The public constructor looks up eight
 * slots through mapBindings, and the private constructor casts them into the superclass arguments,
 * of which only the root ConstraintLayout is kept. The root is then tagged with this binding, and
 * invalidateAll() marks it dirty and requests a rebind. executeBindings() only clears the flags,
 * since nothing is bound to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class RecordingPromptBindingImpl extends RecordingPromptBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // The ids here are not named like the constructor arguments they feed: R.id.img_recording
    // fills slot 2, which is passed as imgDocument.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.imgClose, 1);
    viewIdMap.put(R.id.img_recording, 2);
    viewIdMap.put(R.id.txtRecordingRecommend, 3);
    viewIdMap.put(R.id.viewSeparator1, 4);
    viewIdMap.put(R.id.txtStartFromBeginning, 5);
    viewIdMap.put(R.id.viewSeparator2, 6);
    viewIdMap.put(R.id.txtStartFromWhereYouAre, 7);
  }

  /**
   * Every bit is set until the constructor's invalidateAll() call narrows it to 0x1L.
   */
  public long mDirtyFlags = -1;

  public RecordingPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  // receives the views of the layout, looked up by index
  private RecordingPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 5 and 7 go to txtDocumentTitle, txtError and txtNotShow, and slots 4 and 6 go to
    // the two divider views. Slot 0, which has no viewIdMap entry, is the one stored as clRoot.
    super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[7]
            , (View) bindings[4]
            , (View) bindings[6]
    );
    this.clRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every bit, after which hasPendingBindings() returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings() returns true from here until executeBindings() sets the flags back
        // to zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
