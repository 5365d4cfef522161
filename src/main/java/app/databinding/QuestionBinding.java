/*
 * Concrete binding for a quiz question row with a number, count, question text, question image
 * block, bookmark icon and four answer options. The public constructor has mapBindings gather 23
 * views, and the private one casts them into BaseRowBinding, registers the binding on the root
 * view and marks it dirty. dirtyFlags is read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

import androidx.databinding.DataBindingComponent;

public class QuestionBinding extends BaseRowBinding {

    // Collects the layout's views once and passes them on to the binding constructor.
    public QuestionBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots: 0 for the root layout and 1 to 22 for the ids in viewIndexes, one id per slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIndexes));
    }

    private QuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // Arguments follow alphabetical id order, not slot order. Image options take 10, 14, 18
        // and 22, option containers take 7, 11, 15 and 19 and are cast to ConstraintLayout, the
        // root slot 0 sits before the labels, and txtQuestion, txtQuestionNo and
        // txtQuestionNoCount come last as 3, 1 and 2.
        super(bindingComponent, root, 0, ((ImageView) bindingComponents[6]), ((ImageView) bindingComponents[10]), ((ImageView) bindingComponents[14]), ((ImageView) bindingComponents[18]), ((ImageView) bindingComponents[22]), ((ImageView) bindingComponents[5]), ((LinearLayout) bindingComponents[4]), ((ConstraintLayout) bindingComponents[7]), ((ConstraintLayout) bindingComponents[11]), ((ConstraintLayout) bindingComponents[15]), ((ConstraintLayout) bindingComponents[19]), ((ConstraintLayout) bindingComponents[0]), ((CustomTextView) bindingComponents[8]), ((CustomTextView) bindingComponents[12]), ((CustomTextView) bindingComponents[16]), ((CustomTextView) bindingComponents[20]), ((CustomTextView) bindingComponents[9]), ((CustomTextView) bindingComponents[13]), ((CustomTextView) bindingComponents[17]), ((CustomTextView) bindingComponents[21]), ((CustomTextView) bindingComponents[3]), ((CustomTextView) bindingComponents[1]), ((CustomTextView) bindingComponents[2]));
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slots 1 to 6 hold the header views. Option k then fills four consecutive slots starting
        // at 7 + 4 × (k − 1), in the order container, label, text, image, so option 3 uses 15, 16,
        // 17 and 18.
        viewIndexes.put(R.id.imgBookMark, 6);
        viewIndexes.put(R.id.imgOption1, 10);
        viewIndexes.put(R.id.imgOption2, 14);
        viewIndexes.put(R.id.imgOption3, 18);
        viewIndexes.put(R.id.imgOption4, 22);
        viewIndexes.put(R.id.imgQuestion, 5);
        viewIndexes.put(R.id.llImageQuestion, 4);
        viewIndexes.put(R.id.llOptions1, 7);
        viewIndexes.put(R.id.llOptions2, 11);
        viewIndexes.put(R.id.llOptions3, 15);
        viewIndexes.put(R.id.llOptions4, 19);
        viewIndexes.put(R.id.txtLbl1, 8);
        viewIndexes.put(R.id.txtLbl2, 12);
        viewIndexes.put(R.id.txtLbl3, 16);
        viewIndexes.put(R.id.txtLbl4, 20);
        viewIndexes.put(R.id.txtOption1, 9);
        viewIndexes.put(R.id.txtOption2, 13);
        viewIndexes.put(R.id.txtOption3, 17);
        viewIndexes.put(R.id.txtOption4, 21);
        viewIndexes.put(R.id.txtQuestion, 3);
        viewIndexes.put(R.id.txtQuestionNo, 1);
        viewIndexes.put(R.id.txtQuestionNoCount, 2);
    }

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

    /**
     * Nothing is pushed into views; the pass only marks the binding clean, so hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this){
            dirtyFlags = 0;
        }
    }
}
