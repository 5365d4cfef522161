/*
 * Binding for the change-password screen. The constructor maps seven views by id into the base
 * fields and creates one ViewClickForwarder that calls back into onItemClick. executeBindings
 * attaches that forwarder to btnSubmit whenever flag 2 is set. onItemClick checks the three fields
 * and shows one field error per click. If they pass, it puts the view model into loading and calls
 * changePassword with the app's refresh token and the current username.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.listener.ViewClickForwarder;
import app.viewmodel.ChangePasswordViewModel;

import com.lanlevia.app.App;
import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

/**
 * Binding for the change-password screen. A click on btnSubmit checks the fields and asks the login
 * repository to change the password; ChangePasswordViewModel.ChangePasswordCallback handles the answer.
 */
public class ChangePasswordBindingImpl extends ChangePasswordBinding implements ViewClickForwarder.ItemClickCallback {

    /**
     * Slots 1 to 7 follow this order; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.txtHeading, 3);
        sViewsWithIds.put(R.id.editOldPassword, 4);
        sViewsWithIds.put(R.id.editNewPassword, 5);
        sViewsWithIds.put(R.id.editConfirmPassword, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
    }

    /**
     * Created once in the constructor, so every pass that sets the listener reuses the same
     * forwarder.
     */
    public final View.OnClickListener submitClickListener;
    public long mDirtyFlags = -1L;

    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 slots are the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2], (CustomTextView) bindings[3],
                (CustomEditTextView) bindings[4], (CustomEditTextView) bindings[5], (CustomEditTextView) bindings[6],
                (CustomButton) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is built before invalidateAll, so the first pass has a listener to attach.
        submitClickListener = new ViewClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        ChangePasswordViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // The text is not trimmed, so a field holding only spaces passes the emptiness check.
        String oldPassword = String.valueOf(oldPasswordEdit.getText());
        String newPassword = String.valueOf(newPasswordEdit.getText());
        // Only one field gets the error. If the old password is empty, it is marked even when the
        // new one is empty too; the new-password field is marked only when the old one is filled.
        if (oldPassword.isEmpty() || newPassword.isEmpty()) {
            (oldPassword.isEmpty() ? oldPasswordEdit : newPasswordEdit).setError(view.getContext().getString(R.string.enter_password));
            return;
        }
        // The confirm field is compared only after both other fields are non-empty, and the match
        // must be exact.
        if (!newPassword.equals(String.valueOf(confirmPasswordEdit.getText()))) {
            confirmPasswordEdit.setError(view.getContext().getString(R.string.error_new_and_confirm_password));
            return;
        }
        // App.instance and its current user must both be set here, since the refresh token and
        // username are read from them directly.
        App app = App.instance;
        // Loading is switched on before the request; ChangePasswordCallback, created on this view
        // model, receives the result.
        viewModel.setLoading(true);
        viewModel.loginRepository.changePassword(app.getRefreshToken(), app.getCurrentUser().getUsername(), oldPassword,
                newPassword, viewModel.new ChangePasswordCallback<>());
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll (and by the initial -1), so the listener is attached
        // on the first pass and after each full invalidation.
        if ((dirtyFlags & 2) != 0) {
            btnSubmit.setOnClickListener(submitClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2, the same bit executeBindings tests.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
