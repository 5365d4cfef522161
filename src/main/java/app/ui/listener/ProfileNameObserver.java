/*
 * Receives a String through a(Object) on the edit-profile screen and copies it into the binding's
 * codeField when it differs from the field's current text.
 */
package app.ui.listener;

import android.text.Editable;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.FragmentLoginBinding;

import com.lanlevia.app.view.activity.EditProfileActivity;

import kotlin.jvm.internal.Intrinsics;

import p.r.r_2;

public final class ProfileNameObserver implements r_2 {
    public final EditProfileActivity activity;

    @Override
    public final void a(Object obj) {
        EditProfileActivity editProfileActivity = activity;
        String str = (String) obj;
        int i = EditProfileActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
        FragmentLoginBinding fragmentLoginBinding = editProfileActivity.binding;
        Editable editable = null;
        if (fragmentLoginBinding != null) {
            AppCompatEditText appCompatEditText = fragmentLoginBinding.codeField;
            if (appCompatEditText != null) {
                editable = appCompatEditText.getText();
            }
        }
        // The values are compared first, so an identical value does not rewrite the field. With no
        // binding or field, the current text reads as the string "null", which usually differs,
        // and the write below then finds no field to update.
        if (!Intrinsics.areEqual(String.valueOf(editable), str)) {
            FragmentLoginBinding currentBinding = editProfileActivity.binding;
            EditText editText = currentBinding == null ? null : (EditText) currentBinding.codeField;
            if (editText != null) {
                editText.setText(str);
            }
        }
    }

    public ProfileNameObserver(EditProfileActivity editProfileActivity) {
        activity = editProfileActivity;
    }
}
