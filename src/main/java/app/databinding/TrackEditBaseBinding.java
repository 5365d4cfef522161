/*
 * Declares the view fields of a track editing layout and the abstract setter for its
 * RecorderViewModel. A subclass maps the layout's views and passes all 26 to the constructor in
 * one call, and 19 of them become public final fields that callers use directly. The viewModel
 * field is not set here, so it stays null until a subclass's setViewModel stores a model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.RecorderViewModel;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class TrackEditBaseBinding extends ViewDataBinding {
    public final CustomButton btnPickImage;
    public final CustomButton btnSave;
    public final CustomEditTextView editProjectName;
    public final CustomEditTextView editTrackName;
    public final CustomEditTextView editTrackType;
    public final FrameLayout flAction;
    public final FrameLayout flPlayController;
    public final ImageView icNotes;
    public final ImageView playController;
    public final ImageView removeTrackIcon;
    public final LinearLayout llNotes;
    public final LinearLayout llSeekBar;
    public final LinearLayout llTrackType;
    public final ConstraintLayout rootLayout;
    public final SeekBar seekProgress;
    public final ImageView trackIcon;
    public final ImageView btnBack;
    public final CustomTextView txtCompleteDuration;
    public final CustomTextView txtPlayDuration;
    /**
     * The shown subclass reads this field when a click arrives, so while it is null those clicks
     * do nothing.
     */
    public RecorderViewModel viewModel;
    /**
     * Of the 26 view arguments, bottomBar, scrollSaveProject, seekBarView,
     * topBar, txtQuit, txtRestart and txtSongName are not stored. Arguments are positional, so a
     * subclass must pass views in exactly this sequence.
     */
    public TrackEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomBar, ImageView btnBack, CustomButton btnPickImage
        , CustomButton btnSave, CustomEditTextView editProjectName, CustomEditTextView editTrackName
        , CustomEditTextView editTrackType, FrameLayout flAction, FrameLayout flPlayController
        , ImageView icNotes, LinearLayout llNotes, LinearLayout llSeekBar, LinearLayout llTrackType
        , ImageView playController, ImageView removeTrackIcon, ConstraintLayout rootLayout
        , ScrollView scrollSaveProject, LinearLayout seekBarView, SeekBar seekProgress
        , CardView topBar, ImageView trackIcon, CustomTextView txtCompleteDuration
        , CustomTextView txtPlayDuration, CustomTextView txtQuit, CustomTextView txtRestart
        , CustomTextView txtSongName) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Five arguments are ImageViews and five are CustomTextViews, so a subclass that swaps two
        // of the same type still compiles and stores the wrong view.
        this.btnPickImage = btnPickImage;
        this.btnSave = btnSave;
        this.editProjectName = editProjectName;
        this.editTrackName = editTrackName;
        this.editTrackType = editTrackType;
        this.flAction = flAction;
        this.flPlayController = flPlayController;
        this.icNotes = icNotes;
        this.llNotes = llNotes;
        this.llTrackType = llTrackType;
        this.llSeekBar = llSeekBar;
        this.playController = playController;
        this.removeTrackIcon = removeTrackIcon;
        this.rootLayout = rootLayout;
        this.seekProgress = seekProgress;
        this.trackIcon = trackIcon;
        this.btnBack = btnBack;
        this.txtCompleteDuration = txtCompleteDuration;
        this.txtPlayDuration = txtPlayDuration;
    }
    /**
     * Abstract, so callers can hand over the model through this base type; the shown subclass
     * stores it and marks the binding dirty.
     */
    public abstract void setViewModel(RecorderViewModel viewModel);
}
