/*
 * Concrete binding for a profile settings screen that maps nineteen views by id, plus the root and
 * one more view in slot 1, and passes them to MediaLibraryBaseBinding. Its one behaviour is
 * logout: the constructor builds a ViewClickForwarder with this binding as callback,
 * executeBindings attaches it to flSection7 on a full invalidation, and onItemClick asks the
 * LoginViewModel's repository to log out. setModel stores the LoginViewModel, marks bit 0x1 dirty
 * and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.listener.ViewClickForwarder;
import app.databinding.listener.ViewClickForwarder.ItemClickCallback;
import app.viewmodel.LoginViewModel;
import com.lanlevia.app.App;
import com.lanlevia.app.R;
import com.lanlevia.app.model.repository.ILoginRepository;
import com.lanlevia.app.view.custom.CustomTextView;

import java.util.Objects;

public class ProfileSettingsBinding extends MediaLibraryBaseBinding implements ItemClickCallback  {

  /**
   * Ids map to slots 2 to 20; slot 0 is the root and slot 1 has no id entry, which gives the 21
   * slots requested in the constructor.
   */
  @NonNull
  public static final SparseIntArray
      viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.llHeading, 2);
    viewIdMap.put(R.id.txtHeading, 3);
    viewIdMap.put(R.id.scrollView, 4);
    viewIdMap.put(R.id.imgMyProfile, 5);
    viewIdMap.put(R.id.userName, 6);
    viewIdMap.put(R.id.llSignIn, 7);
    viewIdMap.put(R.id.flSignIn, 8);
    viewIdMap.put(R.id.flEditProfile, 9);
    viewIdMap.put(R.id.viewSep1, 10);
    viewIdMap.put(R.id.flChangePassword, 11);
    viewIdMap.put(R.id.viewSep2, 12);
    viewIdMap.put(R.id.flAppSetting, 13);
    viewIdMap.put(R.id.flRestorePurchases, 14);
    viewIdMap.put(R.id.flManageDownloades, 15);
    viewIdMap.put(R.id.flAudioSetting, 16);
    viewIdMap.put(R.id.flAboutUs, 17);
    viewIdMap.put(R.id.flHelp, 18);
    viewIdMap.put(R.id.llLogout, 19);
    viewIdMap.put(R.id.txtLogout, 20);
  }
  /**
   * Built once in the constructor with this binding as its ItemClickCallback and 1 as its second
   * argument.
   */
  @NonNull
  public final View.OnClickListener clickListener;

  @NonNull public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means the model changed and bit 0x2 means a full rebind; starts at -1 (all bits) and
   * the constructor's invalidateAll sets it to 2.
   */
  public long dirtyFlags = -1L;
  
  public ProfileSettingsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
          bindingComponent, root, 21, null, viewIdMap));
  }

  private ProfileSettingsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // 0 observed fields; slot 1 is cast to FrameLayout like the other sections even though it has
    // no id in viewIdMap.
    super(bindingComponent, root,  0
        ,(FrameLayout) bindings[17]
        ,(FrameLayout) bindings[13]
        ,(FrameLayout) bindings[16]
        ,(FrameLayout) bindings[11]
        ,(FrameLayout) bindings[9]
        ,(FrameLayout) bindings[18]
        ,(FrameLayout) bindings[1]
        ,(FrameLayout) bindings[15]
        ,(FrameLayout) bindings[14]
        ,(FrameLayout) bindings[8]
        ,(ImageView) bindings[5]
        ,(LinearLayout) bindings[2]
        ,(LinearLayout) bindings[19]
        ,(LinearLayout) bindings[7]
        ,(ScrollView) bindings[4]
        ,(CustomTextView) bindings[3]
        ,(CustomTextView) bindings[20]
        ,(CustomTextView) bindings[6]
        ,(View) bindings[10]
        ,(View) bindings[12]
        );
    this.flSection7.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Must be built before invalidateAll, since the rebind that call requests attaches this
    // listener.
    clickListener = new ViewClickForwarder(this, 1);
    invalidateAll();
  }
  @Override
  public final void onItemClick(final int adapterPosition, @NonNull final View view) {
    // mModel is read once into a local so the null check and the later calls use the same
    // instance; with no model the click does nothing.
    final LoginViewModel viewModel=mModel;
    final boolean viewModelNotNull=viewModel != null;
    if (viewModelNotNull) {
      // log out with the stored refresh token
      App app = App.instance;
      // Throws NullPointerException if there is no App instance or no stored refresh token, so a
      // logout is never sent without a token.
      Objects.requireNonNull(app);
      String refreshToken = app.refreshToken;
      Objects.requireNonNull(refreshToken);
      // The loading flag is turned on before the request; the logout callback is created as an
      // inner instance of this view model.
      viewModel.setLoading(true);
      ILoginRepository loginRepository = viewModel.loginRepository;
      // With no repository, no logout request is sent.
      if (loginRepository != null) {
        loginRepository.logout(refreshToken, viewModel.new LogoutCallback<>());
      }
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void executeBindings() {
    // The flags are copied and cleared inside the lock, then acted on outside it, so a bit set
    // while binding runs is kept for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only a full invalidation (0x2) attaches the listener; e.g. after setModel alone the copy is
    // 0x1, 0x1 & 0x2 is 0, and the listener set earlier is left as is.
    if ((dirtyFlags & 0x2) != 0) {
        this.flSection7.setOnClickListener(this.clickListener);
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 2 rather than OR-ing, so a pending 0x1 is dropped; executeBindings has no branch
      // for 0x1.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setModel(@Nullable LoginViewModel model) {
    // Stored before the flag and notifications so property listeners and onItemClick see the new
    // model.
    this.mModel = model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Property id 1 is announced to this binding's listeners before the rebind is requested.
    notifyPropertyChanged(1);
    requestRebind();
  }
}
