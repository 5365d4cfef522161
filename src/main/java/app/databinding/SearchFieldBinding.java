/*
 * Abstract binding for a search input row that exposes its submit button, edit text, icon and
 * dropdown as public final fields. The constructor also receives a CustomTextView named
 * customFont, which it does not store. The tvDropdown parameter is stored in the field acDropdown,
 * so callers must use that field name.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class SearchFieldBinding extends ViewDataBinding {
    public final CustomButton btnSubmit;

    public final CustomEditTextView edtInput;

    public final AppCompatImageView imgIcon;

    public final AutoCompleteTextView acDropdown;

    public SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnSubmit, CustomEditTextView edtInput, AppCompatImageView imgIcon,
        AutoCompleteTextView tvDropdown, CustomTextView customFont) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtInput = edtInput;
        this.imgIcon = imgIcon;
        this.acDropdown = tvDropdown;
    }
}
