/*
 * Abstract binding for a form layout that holds final references to a submit button, a check box,
 * name and email inputs, an autocomplete input and a message text. It also declares a public
 * AuthenticationViewModel slot. Callers build it through the ViewDataBinding constructor, and
 * subclasses decide how setViewModel applies a model.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AuthenticationViewModel;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class EditFormBinding extends ViewDataBinding {
  // views (others)
  @NonNull public final CustomButton submitButton;
  @NonNull public final CheckBox checkBox;
  @NonNull public final CustomEditTextView nameInput;
  @NonNull public final CustomEditTextView emailInput;
  @NonNull public final AutoCompleteTextView suggestionInput;
  @NonNull public final CustomTextView messageText;
  // variables
  @Nullable public AuthenticationViewModel viewModel;

  /**
   * The superclass records the component, root and observed-field count first, then each view is
   * copied into its public final field by name.
   */
  public EditFormBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull CustomButton submitButton, @Nullable CheckBox checkBox,
      @Nullable CustomEditTextView nameInput, @Nullable CustomEditTextView emailInput,
      @Nullable AutoCompleteTextView suggestionInput, @NonNull CustomTextView messageText,
      @Nullable TextView viewPlaceHolder) {
    super(bindingComponent, root, localFieldCount);
    this.submitButton = submitButton;
    this.checkBox = checkBox;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.suggestionInput = suggestionInput;
    this.messageText = messageText;
  }
  /**
   * Subclasses decide how a new view model, or null, is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

}
