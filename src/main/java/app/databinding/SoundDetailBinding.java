/*
 * Abstract binding for a song detail screen. It covers the cover image and labels, an instrument
 * list, a bottom sheet, and download controls for play, resume, pause and progress. It also
 * carries a SongDetailViewModel in mModel, which a subclass fills through the abstract setModel.
 * The click handling in SoundDetailBindingImpl reads that field each time a control is tapped. The
 * btnDownloading, clBottom, lblDetail, lblIncludes, pbSoundMusic and updateMediaStauts arguments
 * are received but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SongDetailViewModel;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class SoundDetailBinding extends ViewDataBinding {
    public final CustomTextView bottomDetail;

    public final CustomButton btnPause;

    public final CustomButton btnPlayNow;

    public final CustomButton btnPrimary;

    public final CustomButton btnResume;

    public final ProgressBar downloadedProgress;

    public final FrameLayout flPauseDownload;

    public final FrameLayout flUpdateMediaStauts;

    public final ImageView imgClose;

    public final ImageView imgSongCover;

    public final RecyclerView instrumentRecycler;

    public final CustomTextView lblArtist;

    public final CustomTextView lblSong;

    public final LinearLayout llBottomSheet;

    public final LinearLayout llDetails;

    public final LinearLayout llInstrument;

    public final ConstraintLayout rootview;

    public final CustomTextView songDetail;

    public final Toolbar toolbar;

    public final CustomTextView txtProgress;

    /**
     * Null until setModel is called. While it is null, the click handlers in
     * SoundDetailBindingImpl do nothing.
     */
    public SongDetailViewModel mModel;

    /**
     * The parameter order does not follow the field order; for example, btnPrimary comes second
     * and btnPause sixth. The subclass passes its slot casts positionally, so any reordering here
     * must be mirrored there.
     */
    public SoundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView bottomDetail, CustomButton btnPrimary, CustomTextView btnDownloading,
        CustomButton btnPlayNow, CustomButton btnResume, CustomButton btnPause,
        ConstraintLayout clBottom, ProgressBar downloadedProgress, FrameLayout flPauseDownload,
        FrameLayout flUpdateMediaStauts, ImageView imgClose, ImageView imgSongCover,
        RecyclerView instrumentRecycler, CustomTextView lblArtist, CustomTextView lblDetail,
        CustomTextView lblIncludes, CustomTextView lblSong, LinearLayout llBottomSheet,
        LinearLayout llDetails, LinearLayout llInstrument, ProgressBar pbSoundMusic,
        ConstraintLayout rootview, CustomTextView songDetail, Toolbar toolbar,
        CustomTextView txtProgress, CustomTextView updateMediaStauts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDetail = bottomDetail;
        this.btnPrimary = btnPrimary;
        this.btnPlayNow = btnPlayNow;
        this.btnResume = btnResume;
        this.btnPause = btnPause;
        this.downloadedProgress = downloadedProgress;
        this.flPauseDownload = flPauseDownload;
        this.flUpdateMediaStauts = flUpdateMediaStauts;
        this.imgClose = imgClose;
        this.imgSongCover = imgSongCover;
        this.instrumentRecycler = instrumentRecycler;
        this.lblArtist = lblArtist;
        this.lblSong = lblSong;
        this.llBottomSheet = llBottomSheet;
        this.llDetails = llDetails;
        this.llInstrument = llInstrument;
        this.rootview = rootview;
        this.songDetail = songDetail;
        this.toolbar = toolbar;
        this.txtProgress = txtProgress;
    }

    /**
     * In SoundDetailBindingImpl this stores the model, ORs bit 0x1 into the dirty flags and
     * requests a rebind.
     */
    public abstract void setModel(SongDetailViewModel model);
}
