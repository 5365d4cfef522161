/*
 * Abstract base for a quiz options screen binding with a heading, an options LinearLayout, quizzes
 * and assignments labels and a FrameLayout child container. Its constructor forwards the
 * component, root and field count to ViewDataBinding and keeps only the three text views as
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseQuizOptionsBinding extends ViewDataBinding {

    public final CustomTextView txtAssignments;
    public final CustomTextView txtHeading;
    public final CustomTextView txtQuizzes;

    public BaseQuizOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout childFragmentContainer, LinearLayout llOptions, CustomTextView txtAssignments, CustomTextView txtHeading, CustomTextView txtQuizzes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAssignments = txtAssignments;
        this.txtHeading = txtHeading;
        this.txtQuizzes = txtQuizzes;
    }
}
