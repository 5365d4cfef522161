/*
 * Declares the abstract binding for a filter panel with three status radio buttons, a group list
 * and a done button. It receives seventeen views and keeps ten of them as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class GroupFilterBinding extends ViewDataBinding {
    public final RadioButton activeCheckBox;
    public final CustomButton doneButton;
    public final RadioButton completedCheckBox;
    /**
     * Holds the view that the Impl maps from id txtBack.
     */
    public final CustomTextView filterLabel;
    public final View groupSeparator;
    public final CustomTextView groupLabel;
    public final RecyclerView groupList;
    /**
     * Holds the view that the Impl maps from id txtReset; the txtMissed view arrives as a separate
     * argument and is not kept.
     */
    public final CustomTextView missedLabel;
    public final RadioButton missedCheckBox;
    public final CustomTextView selectAllLabel;

    /**
     * The LinearLayout, five of the nine CustomTextViews and the first plain View are accepted but
     * not stored.
     */
    public GroupFilterBinding(Object obj, View view, int i, CustomButton customButton, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, LinearLayout linearLayout, RecyclerView recyclerView, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6, CustomTextView customTextView7, CustomTextView customTextView8, CustomTextView customTextView9, View view2, View view3) {
        super(obj, view, i);
        this.doneButton = customButton;
        this.activeCheckBox = radioButton;
        this.completedCheckBox = radioButton2;
        this.missedCheckBox = radioButton3;
        this.groupList = recyclerView;
        this.filterLabel = customTextView2;
        this.groupLabel = customTextView5;
        this.missedLabel = customTextView7;
        this.selectAllLabel = customTextView8;
        this.groupSeparator = view3;
    }
}
