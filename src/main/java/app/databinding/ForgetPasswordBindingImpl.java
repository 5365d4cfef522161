/*
 * Binds a password-reset form in which the image and the send button pass clicks, by id, to
 * onItemClick. Id 1 posts TRUE to the view model's progressVisible flag. Id 2 hides the keyboard
 * and checks the fields; when they pass, it switches the view model to loading and asks its tenant
 * repository to send a reset for the entered e-mail and selected tenant code. The listeners are
 * attached by the first executeBindings after the constructor's invalidateAll, and setViewModel
 * only records the model.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.lanlevia.app.R;
import com.lanlevia.app.model.repository.ITenantRepository;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;
import app.audio.core.AppUiHelper;
import app.databinding.listener.ViewClickForwarder;
import app.viewmodel.TenantLoginViewModel;

public class ForgetPasswordBindingImpl extends ForgetPasswordBinding implements ViewClickForwarder.ItemClickCallback {
    /**
     * Places the id-mapped views in slots 3 to 5 of the six-slot array; slots 0 to 2 hold the
     * root, the image and the send button.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.lblForgotPassword, 3);
        viewIdMap.put(R.id.tvInstitutes, 4);
        viewIdMap.put(R.id.editEmail, 5);
    }

    public ForgetPasswordBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private ForgetPasswordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 5 (editEmail) becomes emailField and slot 4 (tvInstitutes) becomes instituteField;
        // slot 3 is passed on but not kept.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (CustomButton) objArr[2], (CustomEditTextView) objArr[5], (CustomTextView) objArr[3], (AutoCompleteTextView) objArr[4]);
        this.imageView.setTag(null);
        ((CustomButton) objArr[2]).setTag(null);
        // Slot 0 is the root LinearLayout, stored only here in the Impl.
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 2 goes to the send button and id 1 to the image, per the assignments in executeBindings().
        this.clickListener1 = new ViewClickForwarder(this, 2);
        this.clickListener2 = new ViewClickForwarder(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.listener.ViewClickForwarder.ItemClickCallback
    public final void onItemClick(int i, View view) {
        TenantLoginViewModel tenantLoginViewModel;
        if (i != 1) {
            if (i == 2 && (tenantLoginViewModel = this.viewModel) != null) {
                // The keyboard is hidden only when the click supplies a view, because its context
                // is needed for that.
                if (view != null) {
                    AppUiHelper uiHelper = tenantLoginViewModel.eventSource;
                    Context context = view.getContext();
                    s.n.b.h.d(context, "view.context");
                    uiHelper.hideKeyboard(context, view);
                }
                // Both the institute and the e-mail must be filled in before a reset is requested
                boolean hasError;
                if (tenantLoginViewModel.emailError.getValue() != null
                        && ((CharSequence) tenantLoginViewModel.emailError.getValue()).length() != 0) {
                    hasError = false;
                } else {
                    MutableLiveData<String> instituteError = tenantLoginViewModel.tokenError;
                    Context context = tenantLoginViewModel.context;
                    s.n.b.h.c(context);
                    instituteError.postValue(context.getString(R.string.enter_empty_field));
                    hasError = true;
                }
                // A blank user name counts as empty. For example, "  " trims to "" with length 0,
                // so errorMessage gets the empty-field text (or null when the view model has no
                // context) and no request is sent.
                if (tenantLoginViewModel.userName.getValue() == null
                        || kotlin.text.StringsKt.trim((CharSequence) tenantLoginViewModel.userName.getValue()).toString().length() == 0) {
                    Context context = tenantLoginViewModel.context;
                    String message = context == null ? null : context.getString(R.string.enter_empty_field);
                    tenantLoginViewModel.errorMessage.postValue(message);
                    hasError = true;
                }
                if (!hasError) {
                    // The e-mail sent is the userName value and the tenant id is the selectedCode
                    // value, both read again at this point.
                    String email = (String) tenantLoginViewModel.userName.getValue();
                    String tenantId = (String) tenantLoginViewModel.selectedCode.getValue();
                    s.n.b.h.e(email, "email");
                    s.n.b.h.e(tenantId, "tenantId");
                    // Loading is switched on before the repository call, whose callback is a new
                    // LoginCallback tied to this view model; when there is no repository, nothing
                    // is sent.
                    tenantLoginViewModel.setLoading(true);
                    ITenantRepository repository = tenantLoginViewModel.tenantRepository;
                    if (repository != null) {
                        repository.forgetPassword(email, tenantId, tenantLoginViewModel.new LoginCallback<>());
                    }
                }
            }
        } else {
            TenantLoginViewModel tenantLoginViewModel2 = this.viewModel;
            if (tenantLoginViewModel2 != null) {
                tenantLoginViewModel2.progressVisible.postValue(Boolean.TRUE);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // Taking and zeroing the mask under the lock keeps a concurrent invalidateAll pending for
        // the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll or the initial -1, so the listeners are attached on
        // the first pass and again after each invalidateAll.
        if ((j & 2) != 0) {
            this.imageView.setOnClickListener(this.clickListener2);
            this.sendButton.setOnClickListener(this.clickListener1);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.databinding.ForgetPasswordBinding
    public void setViewModel(TenantLoginViewModel tenantLoginViewModel) {
        // Only bit 1 is set, and executeBindings() does not test it, so listeners are not rewired. Clicks read
        // viewModel at click time.
        this.viewModel = tenantLoginViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
