/*
 * Binds the profile edit layout, and validates and submits profile changes when loginButton is
 * tapped. The constructor maps the view tree into a 26-slot array, passes the typed views to
 * FragmentLoginBinding and creates one ViewClickForwarder listener; invalidateAll sets bit 0x2 so
 * that executeBindings attaches it to loginButton. onItemClick reads the TenantViewModel's field
 * values and posts an error for each field that fails. Only if all fields pass does it gather the
 * ones that differ from the stored UserTenantDto into an UpdateProfileData. That object is sent
 * through the view model's tenant repository, together with the default tenant id and id of the
 * first stored user.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.listener.ViewClickForwarder;
import app.viewmodel.TenantViewModel;

import com.lanlevia.app.App;
import com.lanlevia.app.R;
import com.lanlevia.app.model.UpdateProfileData;
import com.lanlevia.app.model.UserTenantDto;
import com.lanlevia.app.model.database.AppDatabase;
import com.lanlevia.app.model.database.dao.UserDao;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.model.repository.ITenantRepository;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public class ProfileEditBinding extends FragmentLoginBinding implements ViewClickForwarder.ItemClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 25 come from this table; slot 0, a LinearLayout, and slot 1, a CustomButton,
        // are not listed and are found through view tags, which the constructor then clears.
        sViewsWithIds.put(R.id.flHeading, 2);
        sViewsWithIds.put(R.id.txtHeading, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.clImage, 6);
        sViewsWithIds.put(R.id.imgProfile, 7);
        sViewsWithIds.put(R.id.edit_icon, 8);
        sViewsWithIds.put(R.id.img_edit, 9);
        sViewsWithIds.put(R.id.llProflieInfo, 10);
        sViewsWithIds.put(R.id.lblFirstName, 11);
        sViewsWithIds.put(R.id.editFirstName, 12);
        sViewsWithIds.put(R.id.lblLastName, 13);
        sViewsWithIds.put(R.id.editLastName, 14);
        sViewsWithIds.put(R.id.lblEmail, 15);
        sViewsWithIds.put(R.id.editEmail, 16);
        sViewsWithIds.put(R.id.lblUserName, 17);
        sViewsWithIds.put(R.id.editUserName, 18);
        sViewsWithIds.put(R.id.lblPhoneNumber, 19);
        sViewsWithIds.put(R.id.editPhoneNumber, 20);
        sViewsWithIds.put(R.id.lblInstrumentYouPlay, 21);
        sViewsWithIds.put(R.id.editInstrumentYouPlay, 22);
        sViewsWithIds.put(R.id.lblFavoriteMusicGenre, 23);
        sViewsWithIds.put(R.id.editFavoriteMusicGenre, 24);
        sViewsWithIds.put(R.id.llUpdate, 25);
    }

    public final android.view.View.OnClickListener mCallback0;
    public long mDirtyFlags = -1L;

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (CustomButton) bindings[1],
                (ConstraintLayout) bindings[6], (CustomEditTextView) bindings[16], (CustomEditTextView) bindings[24],
                (CustomEditTextView) bindings[12], (LinearLayout) bindings[8], (CustomEditTextView) bindings[22],
                (CustomEditTextView) bindings[14], (CustomEditTextView) bindings[20], (CustomEditTextView) bindings[18],
                (FrameLayout) bindings[2], (ImageView) bindings[9], (ImageView) bindings[7],
                (CustomTextView) bindings[15], (CustomTextView) bindings[23], (CustomTextView) bindings[11],
                (CustomTextView) bindings[21], (CustomTextView) bindings[13], (CustomTextView) bindings[19],
                (CustomTextView) bindings[17], (LinearLayout) bindings[10], (LinearLayout) bindings[25],
                (LinearLayout) bindings[0], (ScrollView) bindings[5], (CustomTextView) bindings[3]);
        this.loginButton.setTag(null);
        this.bottomLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onItemClick never reads this number, so it runs the same submit path whatever id it
        // receives.
        mCallback0 = new ViewClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the bit from invalidateAll attaches the listener; the 0x1 bit from setViewModel
        // changes no view, because onItemClick reads mViewModel when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginButton.setOnClickListener(mCallback0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(TenantViewModel ViewModel) {
        // Stored before the rebind request; a tap that comes before any model is set does nothing.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        TenantViewModel viewModel = this.mViewModel;
        // Becomes true only for a field whose value differs from the stored profile; if it stays
        // false, no database read and no update request happen.
        boolean anyChanged = false;

        if ((viewModel != null) ? true : false) {
            UpdateProfileData data = new UpdateProfileData();

            // first and last name are required only while they are editable
            boolean isValid = true;
            // A null or empty first name gets the empty-field message; any other value must match
            // the letters pattern, which needs at least two characters: "Ann Lee" passes, while
            // "A" and " Ann" get the letters message.
            if (viewModel.busy && (viewModel.firstName.getValue() == null
                    || String.valueOf(viewModel.firstName.getValue()).length() == 0)) {
                viewModel.firstNameError.postValue("First Name can't be empty");
                isValid = false;
            } else if (viewModel.busy && !Pattern.compile("^[a-zA-Z]+[\\s]?[a-zA-Z ]+$")
                    .matcher(String.valueOf(viewModel.firstName.getValue())).matches()) {
                viewModel.firstNameError.postValue("Only alphabets and spaces are allowed.");
                isValid = false;
            }
            // the last name is only checked when the first name passed
            if (isValid) {
                // Same rules as for the first name; because this check runs only after the first
                // name passed, one tap posts at most one name error.
                if (viewModel.busy && (viewModel.lastName.getValue() == null
                        || String.valueOf(viewModel.lastName.getValue()).length() == 0)) {
                    viewModel.lastNameError.postValue("Last Name can't be empty");
                    isValid = false;
                } else if (viewModel.busy && !Pattern.compile("^[a-zA-Z]+[\\s]?[a-zA-Z ]+$")
                        .matcher(String.valueOf(viewModel.lastName.getValue())).matches()) {
                    viewModel.lastNameError.postValue("Only alphabets and spaces are allowed.");
                    isValid = false;
                }
            }

            // the user name is required only while the names are not editable
            if (!viewModel.busy && (viewModel.username.getValue() == null
                    || String.valueOf(viewModel.username.getValue()).length() == 0)) {
                viewModel.usernameError.postValue("Username can't be empty");
                isValid = false;
            } else if (!viewModel.busy) {
                UserTenantDto dto = viewModel.userTenant;
                // A user name that differs reports as unchanged skips the pattern. A changed one
                // must be 5 to 15 letters, digits, dots or underscores, not start or end with a
                // dot or underscore, and not hold two of those in a row: "ab_c1" passes, "a..bc"
                // and "_abcd" fail. The value is non-null here, since null took the branch above.
                if (viewModel.differs(dto == null ? null : dto.getUsername(), viewModel.username.getValue())
                        && !Pattern.compile("^(?=.{5,15}$)(?![_.])(?!.*[_.]{2})[a-zA-Z0-9._]+(?<![_.])$")
                                .matcher((String) viewModel.username.getValue()).matches()) {
                    viewModel.usernameError.postValue("Please enter valid Username");
                    isValid = false;
                }
            }

            // Instrument is optional: an empty or all-blank value skips the pattern. Otherwise it
            // needs two or more letters, digits, commas, dots or spaces, so "Guitar, drums" passes
            // while "Piano!" and "X" fail. This check runs even after an earlier failure, so one
            // tap can post several errors.
            String instrument = String.valueOf(viewModel.instrument.getValue());
            if (instrument.length() > 0 && !StringsKt.isBlank(instrument)
                    && !Pattern.compile("^[a-zA-Z0-9., ]+[\\s]?[a-zA-Z0-9., ]+$").matcher(instrument).matches()) {
                viewModel.instrumentError.postValue("Only alphabets, number, commas, dots and spaces are allowed. ");
                isValid = false;
            }
            // Genre follows the same optional rule and pattern as instrument.
            String genre = String.valueOf(viewModel.genre.getValue());
            if (genre.length() > 0 && !StringsKt.isBlank(genre)
                    && !Pattern.compile("^[a-zA-Z0-9., ]+[\\s]?[a-zA-Z0-9., ]+$").matcher(genre).matches()) {
                viewModel.genreError.postValue("Only alphabets, number, commas, dots and spaces are allowed. ");
                isValid = false;
            }

            if (isValid) {
                // only the values that differ from the stored profile are sent
                if (viewModel.busy) {
                    UserTenantDto dto = viewModel.userTenant;
                    // With no stored profile, differs receives null as the old value; a value to
                    // send goes through trimOrEmpty before it is set on data.
                    if (viewModel.differs(dto == null ? null : dto.getFirstName(), viewModel.firstName.getValue())) {
                        data.setFirstName(viewModel.trimOrEmpty(viewModel.firstName.getValue()));
                        anyChanged = true;
                    }
                }
                if (viewModel.busy) {
                    UserTenantDto dto = viewModel.userTenant;
                    if (viewModel.differs(dto == null ? null : dto.getLastName(), viewModel.lastName.getValue())) {
                        data.setLastName(viewModel.trimOrEmpty(viewModel.lastName.getValue()));
                        anyChanged = true;
                    }
                }
                if (!viewModel.busy) {
                    UserTenantDto dto = viewModel.userTenant;
                    if (viewModel.differs(dto == null ? null : dto.getUsername(), viewModel.username.getValue())) {
                        data.setUsername(viewModel.trimOrEmpty(viewModel.username.getValue()));
                        // Posted as soon as a changed user name is queued, before the update
                        // request is made.
                        viewModel.usernameChanged.postValue(Boolean.TRUE);
                        anyChanged = true;
                    }
                }
                // Instrument and genre are compared and sent whatever the busy flag says.
                UserTenantDto dto = viewModel.userTenant;
                if (viewModel.differs(dto == null ? null : dto.getInstrument(), viewModel.instrument.getValue())) {
                    data.setInstrument(viewModel.trimOrEmpty(viewModel.instrument.getValue()));
                    anyChanged = true;
                }
                UserTenantDto tenantDto = viewModel.userTenant;
                if (viewModel.differs(tenantDto == null ? null : tenantDto.getGenre(), viewModel.genre.getValue())) {
                    data.setGenre(viewModel.trimOrEmpty(viewModel.genre.getValue()));
                    anyChanged = true;
                }

                if (anyChanged) {
                    List<User> list = null;
                    // Each link from App.instance down to the DAO is null-checked; a null anywhere
                    // leaves list null and skips the update.
                    App app = App.instance;
                    if (app != null) {
                        AppDatabase database = app.database;
                        if (database != null) {
                            UserDao dao = database.userDao();
                            if (dao != null) {
                                list = dao.getUserList();
                            }
                        }
                    }
                    if (list != null && !list.isEmpty()) {
                        // Only the first stored user is used; its default tenant id and id become
                        // the first two arguments of updateTenant.
                        String defaultTenantId = list.get(0).getDefaultTenantId();
                        String userId = list.get(0).getId();
                        // Loading is switched on only when something changed and a stored user
                        // exists.
                        viewModel.setLoading(true);
                        ITenantRepository repository = viewModel.tenantRepository;
                        if (repository != null) {
                            // viewModel.new makes the callback an inner instance tied to this view
                            // model, so it can reach that model's state.
                            repository.updateTenant(defaultTenantId, userId, data, viewModel.new StatusCallback<>());
                        }
                    }
                }
            }
        }
    }
}
