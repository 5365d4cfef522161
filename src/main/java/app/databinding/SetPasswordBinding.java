/*
 * Binding for the set-new-password screen that also handles the save click. executeBindings
 * attaches a ViewClickForwarder to btnSave, and the forwarder calls back into onItemClick. That
 * method hides the keyboard, checks the two password values held in the ChangePasswordViewModel
 * and posts error strings through the model's setValue fields. When every check passes it turns
 * loading on and asks the tenant repository to reset the password with the stored token;
 * setViewModel must run before a click for any of this to happen.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.audio.core.AppUiHelper;
import app.databinding.listener.ViewClickForwarder;
import app.viewmodel.ChangePasswordViewModel;

import com.lanlevia.app.R;
import com.lanlevia.app.model.repository.ITenantRepository;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

import java.util.regex.Pattern;

public class SetPasswordBinding extends BaseSetPasswordBinding implements ViewClickForwarder.ItemClickCallback {

    /**
     * Covers slots 2 to 6 only. btnSave occupies slot 1 without an entry here, and like the root
     * it has its tag cleared after mapping.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    /**
     * Created once in the constructor and attached to btnSave by executeBindings on a full rebind.
     */
    public final View.OnClickListener clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnBack, 2);
        sparseIntArray.put(R.id.txtSetNewPassword, 3);
        sparseIntArray.put(R.id.textInstitutes, 4);
        sparseIntArray.put(R.id.editNewPassword, 5);
        sparseIntArray.put(R.id.editConfirmPassword, 6);
    }

    public SetPasswordBinding(DataBindingComponent dataBindingComponent, View root) {
        // The array size is 7: the root, btnSave and the five ids above.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, viewsWithIds));
    }

    private SetPasswordBinding(DataBindingComponent dataBindingComponent, View root, Object[] objectArr) {
        super(dataBindingComponent, root, 0, (ImageView) objectArr[2], (CustomButton) objectArr[1], (CustomEditTextView) objectArr[6], (CustomEditTextView) objectArr[5], (AutoCompleteTextView) objectArr[4], (CustomTextView) objectArr[3]);
        this.dirtyFlags = -1L;
        this.btnSave.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Routes btnSave clicks to onItemClick on this binding, which does not read its position
        // argument.
        this.clickListener = new ViewClickForwarder(this, 1);
        invalidateAll();
    }

    // Validates the new and confirmed password before requesting the reset.
    @Override // app.databinding.listener.ViewClickForwarder.ItemClickCallback
    public final void onItemClick(int position, View view) {
        // With no view model set, a click does nothing.
        ChangePasswordViewModel changePasswordViewModel = this.viewModel;
        if (changePasswordViewModel != null) {
            // The clicked view supplies the context used by the model's helper to hide the soft
            // keyboard.
            if (view != null) {
                AppUiHelper appUiHelper = changePasswordViewModel.requestHolder;
                Context context = view.getContext();
                appUiHelper.hideKeyboard(context, view);
            }
            boolean hasError;
            // The value held in passwordError is used as the new password text. If it is null or
            // empty, newPasswordError gets the enter-password message and hasError is set.
            if (changePasswordViewModel.passwordError.getValue() != null && changePasswordViewModel.passwordError.getValue().length() != 0) {
                hasError = false;
            } else {
                Context context2 = changePasswordViewModel.context;
                s.n.b.h.c(context2);
                String string = context2.getString(R.string.enter_password);
                changePasswordViewModel.newPasswordError.setValue(string);
                hasError = true;
            }
            // The confirmation must be non-empty before any match or format check; otherwise the
            // else branch below posts only the confirm-password message to serverMessage and no
            // request is made.
            if (changePasswordViewModel.confirmPasswordError.getValue() != null && changePasswordViewModel.confirmPasswordError.getValue().length() != 0) {
                // The comparison is case-sensitive, so 'Abc1!xyz' against 'abc1!xyz' posts the
                // mismatch message to serverMessage. A null new password with a non-empty
                // confirmation also lands here.
                if (!kotlin.text.StringsKt.equals(changePasswordViewModel.passwordError.getValue(), changePasswordViewModel.confirmPasswordError.getValue(), false)) {
                    Context context4 = changePasswordViewModel.context;
                    s.n.b.h.c(context4);
                    String string3 = context4.getString(R.string.error_new_and_confirm_password);
                    changePasswordViewModel.serverMessage.setValue(string3);
                    hasError = true;
                } else if (changePasswordViewModel.passwordError.getValue() != null) {
                    String password = changePasswordViewModel.passwordError.getValue();
                    // Requires at least one uppercase letter, one lowercase letter, one digit and
                    // one of #?!@$%^&*-, with eight or more characters in total. 'Passw0rd!'
                    // passes; 'password1!' fails for lack of an uppercase letter and sets the
                    // format message on newPasswordError.
                    if (!Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!@$%^&*-]).{8,}$").matcher(password).matches()) {
                        Context context5 = changePasswordViewModel.context;
                        s.n.b.h.c(context5);
                        String string4 = context5.getString(R.string.enter_password_validate);
                        changePasswordViewModel.newPasswordError.setValue(string4);
                        hasError = true;
                    }
                }
                // Reached with hasError false only when the new password was non-empty, matched
                // the confirmation and met the pattern.
                if (!hasError) {
                    String newPassword = changePasswordViewModel.passwordError.getValue();
                    changePasswordViewModel.setLoading(true);
                    ITenantRepository iTenantRepository = changePasswordViewModel.tenantRepository;
                    if (iTenantRepository != null) {
                        String token = changePasswordViewModel.token;
                        // A null token ends the click with a thrown exception, so no request is
                        // sent without one.
                        if (token == null) {
                            s.n.b.h.l("token");
                            throw null;
                        }
                        iTenantRepository.resetPassword(token, newPassword, changePasswordViewModel.new ChangePasswordCallback<>());
                    }
                }
            } else {
                Context context3 = changePasswordViewModel.context;
                s.n.b.h.c(context3);
                String string2 = context3.getString(R.string.error_confirm_password);
                changePasswordViewModel.serverMessage.setValue(string2);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set while the pass runs are
            // kept for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full invalidation (bit 2) attaches the listener. setViewModel sets bit 1, which
        // needs no view update because the handler reads viewModel at click time.
        if ((flags & 2) != 0) {
            this.btnSave.setOnClickListener(this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 1 is replaced by bit 2; executeBindings
            // does no work for bit 1.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.databinding.BaseSetPasswordBinding
    public void setViewModel(ChangePasswordViewModel changePasswordViewModel) {
        this.viewModel = changePasswordViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Announces property id 1 to this binding's listeners before scheduling the rebind.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
