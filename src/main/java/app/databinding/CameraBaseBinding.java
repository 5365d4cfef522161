/*
 * Declares the view fields of a camera screen layout and the abstract setter for its
 * SecondaryViewModel. A subclass maps the layout's views and passes them positionally to the
 * constructor, which keeps 30 of the 39 view arguments as public final fields that callers use
 * directly. The model field is never assigned in this class, so storing and binding the model is
 * left to the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SecondaryViewModel;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class CameraBaseBinding extends ViewDataBinding {
    public final CardView cardPreview;
    public final ConstraintLayout clCamera;
    public final FrameLayout frameBottom;
    public final FrameLayout frameHint;
    public final FrameLayout frameLeft;
    public final FrameLayout frameOverlay;
    public final FrameLayout frameRight;
    public final FrameLayout frameTop;
    public final ImageView imgCapture;
    public final ImageView imgClose;
    public final ImageView imgFlash;
    public final ImageView imgFocus;
    public final ImageView imgGallery;
    public final ImageView imgGrid;
    public final ImageView imgPreviewThumb;
    public final ImageView imgReview;
    public final ImageView imgSettings;
    public final ImageView imgSwitchCamera;
    public final ImageView imgTimer;
    public final LinearLayout llBottom;
    public final LinearLayout llControls;
    public final LinearLayout llModes;
    public final ProgressBar progressCapture;
    public final ProgressBar progressRecord;
    public final PreviewView previewView;
    public final CustomTextView txtCount;
    public final CustomTextView txtHint;
    public final CustomTextView txtMode;
    public final CustomTextView txtStatus;
    public final CustomTextView txtTimer;
    /**
     * Nothing in this class assigns this field, so it reads null until a subclass sets it.
     */
    public SecondaryViewModel cameraViewModel;
    /**
     * Many arguments share a type, such as the ImageView and FrameLayout runs, so a subclass that
     * swaps two of them still compiles; only position tells them apart. clContainer, clContent,
     * frameContent, llTop, llCenter, llFooter, txtLabel, txtCaption and txtInfo are accepted but
     * not stored, while the other 30 go one to one into the same-named fields.
     */
    public CameraBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContainer, ImageView imgCapture, ImageView imgClose, ImageView imgFlash
        , ImageView imgFocus, ProgressBar progressCapture, ConstraintLayout clContent
        , FrameLayout frameBottom, FrameLayout frameHint, FrameLayout frameLeft, FrameLayout frameOverlay
        , FrameLayout frameRight, FrameLayout frameContent, FrameLayout frameTop
        , ImageView imgGallery, ImageView imgGrid, ImageView imgPreviewThumb, ImageView imgReview
        , ImageView imgSettings, LinearLayout llTop, LinearLayout llBottom, LinearLayout llControls
        , LinearLayout llModes, LinearLayout llCenter, ImageView imgSwitchCamera, PreviewView previewView
        , ConstraintLayout clCamera, LinearLayout llFooter, ProgressBar progressRecord, ImageView imgTimer
        , CardView cardPreview, CustomTextView txtCount, CustomTextView txtHint, CustomTextView txtMode
        , CustomTextView txtLabel, CustomTextView txtCaption, CustomTextView txtStatus
        , CustomTextView txtInfo, CustomTextView txtTimer) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPreview = cardPreview;
        this.clCamera = clCamera;
        this.frameBottom = frameBottom;
        this.frameHint = frameHint;
        this.frameLeft = frameLeft;
        this.frameOverlay = frameOverlay;
        this.frameRight = frameRight;
        this.frameTop = frameTop;
        this.imgCapture = imgCapture;
        this.imgClose = imgClose;
        this.imgFlash = imgFlash;
        this.imgFocus = imgFocus;
        this.imgGallery = imgGallery;
        this.imgGrid = imgGrid;
        this.imgPreviewThumb = imgPreviewThumb;
        this.imgReview = imgReview;
        this.imgSettings = imgSettings;
        this.imgSwitchCamera = imgSwitchCamera;
        this.imgTimer = imgTimer;
        this.llBottom = llBottom;
        this.llControls = llControls;
        this.llModes = llModes;
        this.progressCapture = progressCapture;
        this.progressRecord = progressRecord;
        this.previewView = previewView;
        this.txtCount = txtCount;
        this.txtHint = txtHint;
        this.txtMode = txtMode;
        this.txtStatus = txtStatus;
        this.txtTimer = txtTimer;
    }
    /**
     * Abstract, so callers can hand over the model through this base type without knowing which
     * subclass inflated the layout.
     */
    public abstract void setViewModel(SecondaryViewModel cameraViewModel);
}
