/*
 * Abstract base for a notification row binding. Its constructor forwards the component, root and
 * field count to ViewDataBinding, and exposes the icon, root layout, heading, subject and time-ago
 * text views as public final fields; the heading LinearLayout is accepted but not stored.
 * Subclasses pass the views in this parameter order, already cast to the declared types.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseNotificationBinding extends ViewDataBinding {

    public final ImageView imgNotification;
    public final ConstraintLayout rootLayout;
    public final CustomTextView txtHeading;
    public final CustomTextView txtSubject;
    public final CustomTextView txtTimeAgo;

    public BaseNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgNotification, LinearLayout llHeading, ConstraintLayout rootLayout, CustomTextView txtHeading, CustomTextView txtSubject, CustomTextView txtTimeAgo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNotification = imgNotification;
        this.rootLayout = rootLayout;
        this.txtHeading = txtHeading;
        this.txtSubject = txtSubject;
        this.txtTimeAgo = txtTimeAgo;
    }
}
