/*
 * Abstract binding holder for a profile card with a rounded avatar, two button rows, a container
 * and five text views. It takes twelve views by position and keeps nine, dropping the container,
 * avatarImage and emailText arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    public ProfileBinding(Object component, View root, int index, ConstraintLayout container, ImageView avatarImage, RoundedImageView nameText, ImageView emailText,
                             LinearLayoutCompat phoneText, LinearLayoutCompat addressText, ConstraintLayout bio, CustomTextView layout1, CustomTextView layout2,
                             CustomTextView layout3, CustomTextView layout4, CustomTextView bioText) {
        super(component, root, index);
        // Names do not carry over: the RoundedImageView passed as nameText becomes avatar, and
        // phoneText and addressText become buttonOne and buttonTwo. bio becomes container, and
        // layout1 to layout4 become nameText, emailText, phoneText and addressText.
        this.avatar = nameText;
        this.buttonOne = phoneText;
        this.buttonTwo = addressText;
        this.container = bio;
        this.nameText = layout1;
        this.emailText = layout2;
        this.phoneText = layout3;
        this.addressText = layout4;
        this.bioText = bioText;
    }

    public final RoundedImageView avatar;

    public final LinearLayoutCompat buttonOne;

    public final LinearLayoutCompat buttonTwo;

    public final ConstraintLayout container;

    public final CustomTextView nameText;

    public final CustomTextView emailText;

    public final CustomTextView phoneText;

    public final CustomTextView addressText;

    public final CustomTextView bioText;

}
