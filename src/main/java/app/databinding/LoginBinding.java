/*
 * Binding for the login form layout, built on EditFormBinding, that also handles one click itself.
 * The root ScrollView and the heading text are kept here; the other form views go to the
 * superclass. A ViewClickForwarder with source id 1 calls back into onItemClick, which opens
 * ForgetPasswordActivity when a view model is set. Two dirty bits are used: 0x1 marks a new view
 * model, and 0x2, set by invalidateAll, makes executeBindings attach the listener to the heading
 * text.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.ForgetPasswordActivity;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

import app.databinding.listener.ViewClickForwarder;
import app.databinding.listener.ViewClickForwarder.ItemClickCallback;
import app.viewmodel.AuthenticationViewModel;

@SuppressWarnings("unchecked")
public class LoginBinding extends EditFormBinding implements ItemClickCallback {
    public static final SparseIntArray viewIds;


    static {
        // Slots 0 and 1 are not listed; the constructor reads slot 0 as the ScrollView and slot 1
        // as the heading text.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textInstitutes, 2);
        viewIds.put(R.id.editEmail, 3);
        viewIds.put(R.id.editPassword, 4);
        viewIds.put(R.id.cbTermCondition, 5);
        viewIds.put(R.id.txtTermCondition, 6);
        viewIds.put(R.id.btnLogin, 7);
        viewIds.put(R.id.txtSignUp, 8);
    }


    public long dirtyFlags = -1L;

    /**
     * Forwards taps with source id 1 to onItemClick; it is created once in the constructor and
     * attached during the first binding pass.
     */
    public final View.OnClickListener forgetPasswordListener;

    public final ScrollView scrollView;

    public final CustomTextView headingText;
    public LoginBinding(DataBindingComponent _bindingComponent, View _root) {
        // Nine slots: 0 and 1 for the root and heading, 2 to 8 from viewIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, viewIds));
    }

    private LoginBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (CustomButton)_bindings[7]
            , (CheckBox)_bindings[5]
            , (CustomEditTextView)_bindings[3]
            , (CustomEditTextView)_bindings[4]
            , (AutoCompleteTextView)_bindings[2]
            ,(CustomTextView) _bindings[8]
            , (TextView)_bindings[6]
            );
        // These two fields are assigned after super because Java allows no use of this before the
        // superclass constructor returns; each view's tag is then cleared.
        this.scrollView = (ScrollView) _bindings[0];
        this.scrollView.setTag(null);
        this.headingText = (CustomTextView)_bindings[1];
        this.headingText.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // listeners
        forgetPasswordListener = new ViewClickForwarder(this,1);
        invalidateAll();
    }





    /**
     * sourceId is not checked because the only forwarder created here uses id 1. The view model is
     * read into a local once so the null test and the decision use the same reference.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AuthenticationViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            if (view != null) {
                // The clicked view's context launches ForgetPasswordActivity; with no view model
                // or a null view, the tap is ignored.
                view.getContext().startActivity(new Intent(view.getContext(), ForgetPasswordActivity.class));
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 from setViewModel is dropped and only the
                // listener bit remains.
                dirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero under the lock, so bits raised by setViewModel during this pass wait
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after construction the flags are 0x2, so the first pass attaches the listener;
        // after only setViewModel they are 0x1, 0x1 & 0x2 is 0, and no view changes.
        if ((dirtyFlags & 0x2L) != 0) {
                this.headingText.setOnClickListener(this.forgetPasswordListener);
        }
    }

    @Override
    public void setViewModel(AuthenticationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit; notifyPropertyChanged(1) then tells observers that
            // property id 1 changed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
