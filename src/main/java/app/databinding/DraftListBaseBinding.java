/*
 * Abstract binding base for a draft list screen. It stores the back image, the recording button,
 * the delete-all image and text, the RecyclerView of drafts and the empty-state text as public
 * final fields, each taken once from a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DraftListBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView imgBack;
    public final com.lanlevia.app.view.custom.CustomButton btnRecording;
    public final android.widget.ImageView imgDeleteAll;
    public final androidx.recyclerview.widget.RecyclerView rvDraft;
    public final android.widget.TextView txtDeleteAll;
    public final com.lanlevia.app.view.custom.CustomTextView txtEmpty;

    /**
     * Arguments are positional, so the subclass must follow this order even though it differs from
     * the slot order of its mapped array.
     */
    public DraftListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , com.lanlevia.app.view.custom.CustomButton btnRecording
        , android.widget.ImageView imgDeleteAll
        , android.widget.LinearLayout llRecording
        , androidx.recyclerview.widget.RecyclerView rvDraft
        , android.widget.TextView txtDeleteAll
        , com.lanlevia.app.view.custom.CustomTextView txtEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.btnRecording = btnRecording;
        this.imgDeleteAll = imgDeleteAll;
        this.rvDraft = rvDraft;
        this.txtDeleteAll = txtDeleteAll;
        this.txtEmpty = txtEmpty;
    }

}
