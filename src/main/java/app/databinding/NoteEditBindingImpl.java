/*
 * Wires a notes layout's eight ID-tagged views into SearchBarBinding2's fields, along with the
 * root ConstraintLayout: a close image, a text field, a card and five text views. Construction
 * takes two steps: mapBindings fills a nine-slot array, then the private constructor casts each
 * slot and hands it to the base. No variables are bound, so the dirty flag only records whether
 * the latest invalidateAll has been executed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

/**
 * Binds the notes screen: a close image, the note text field, a card and the title, counter and save texts.
 */
public class NoteEditBindingImpl extends SearchBarBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.editNotes, 2);
        sViewsWithIds.put(R.id.cardNotes, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtNotesLabel, 5);
        sViewsWithIds.put(R.id.txtCharacterCount, 6);
        sViewsWithIds.put(R.id.txtNotesHint, 7);
        sViewsWithIds.put(R.id.txtSave, 8);
    }

    public long mDirtyFlags = -1L;

    public NoteEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private NoteEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (txtSave) is passed before slot 7 (txtNotesHint). Both are CustomTextView, so
        // swapping these arguments would still compile but would put each view in the other's
        // field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (EditText) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[7]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and requests a rebind, so executeBindings runs once soon after creation.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
