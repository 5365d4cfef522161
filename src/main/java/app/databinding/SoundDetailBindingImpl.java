/*
 * Concrete binding for the song detail screen that maps 27 view slots, keeps the root
 * CoordinatorLayout, and connects four download controls to the view model. Each control gets a
 * ViewClickForwarder that wraps this binding and a numeric id. onItemClick switches on that id to
 * download, resume or pause through the model, DownloadManager and DownloadService. The listeners
 * are attached in executeBindings() only when bit 0x2 is set, and only invalidateAll() sets that
 * bit. setModel() sets 0x1 and swaps the model that the handlers read on each click.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.listener.ViewClickForwarder;
import app.viewmodel.SongDetailViewModel;
import com.lanlevia.app.R;
import com.lanlevia.app.model.DownloadMedia;
import com.lanlevia.app.model.download.DownloadManager;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;
import com.lanlevia.app.view.service.DownloadService;

import java.util.Objects;

public class SoundDetailBindingImpl extends SoundDetailBinding implements ViewClickForwarder.ItemClickCallback {
    public static final SparseIntArray sViewsWithIds;

    static {
        // View ids fill slots 5 through 26. Slot 0 is the root, and slots 1 to 4 are the four
        // clickable controls, which have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootview, 5);
        sViewsWithIds.put(R.id.imgSongCover, 6);
        sViewsWithIds.put(R.id.lblSong, 7);
        sViewsWithIds.put(R.id.lblArtist, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.llDetails, 10);
        sViewsWithIds.put(R.id.lblDetail, 11);
        sViewsWithIds.put(R.id.songDetail, 12);
        sViewsWithIds.put(R.id.llInstrument, 13);
        sViewsWithIds.put(R.id.lblIncludes, 14);
        sViewsWithIds.put(R.id.instrumentRecycler, 15);
        sViewsWithIds.put(R.id.clBottom, 16);
        sViewsWithIds.put(R.id.btnPlayNow, 17);
        sViewsWithIds.put(R.id.btnDownloading, 18);
        sViewsWithIds.put(R.id.downloadedProgress, 19);
        sViewsWithIds.put(R.id.txtProgress, 20);
        sViewsWithIds.put(R.id.flUpdateMediaStauts, 21);
        sViewsWithIds.put(R.id.updateMediaStauts, 22);
        sViewsWithIds.put(R.id.pbSoundMusic, 23);
        sViewsWithIds.put(R.id.llBottomSheet, 24);
        sViewsWithIds.put(R.id.imgClose, 25);
        sViewsWithIds.put(R.id.bottomDetail, 26);
    }

    // Pending rebind flags; -1 marks everything dirty until the first bind
    public long mDirtyFlags = -1L;

    /**
     * The root view in slot 0. It is not among the base constructor's arguments, so it is kept in
     * this field.
     */
    public final CoordinatorLayout mboundView0;

    /**
     * Field numbers do not follow the ids. Id 1 goes to btnPrimary, 2 to btnPause, 3 to btnResume
     * and 4 to flPauseDownload, as set in executeBindings().
     */
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback19;

    public SoundDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private SoundDetailBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // btnPrimary is slot 1, btnPause slot 2, btnResume slot 3 and flPauseDownload slot 4.
        // These are the four views whose plain tags are cleared next, together with the root.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[26]
            , (CustomButton) bindings[1]
            , (CustomTextView) bindings[18]
            , (CustomButton) bindings[17]
            , (CustomButton) bindings[3]
            , (CustomButton) bindings[2]
            , (ConstraintLayout) bindings[16]
            , (ProgressBar) bindings[19]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[21]
            , (ImageView) bindings[25]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[15]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[7]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (ProgressBar) bindings[23]
            , (ConstraintLayout) bindings[5]
            , (CustomTextView) bindings[12]
            , (Toolbar) bindings[9]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[22]
            );
        this.btnPrimary.setTag(null);
        this.btnResume.setTag(null);
        this.btnPause.setTag(null);
        this.flPauseDownload.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Listeners
        mCallback16 = new ViewClickForwarder(this, 4);
        mCallback17 = new ViewClickForwarder(this, 2);
        mCallback18 = new ViewClickForwarder(this, 3);
        mCallback19 = new ViewClickForwarder(this, 1);
        // Sets bit 0x2 so the first executeBindings() attaches the four click listeners.
        invalidateAll();
 }
    /**
     * Ids 1 and 2 both call checkNetworkAndDownload, so btnPrimary and btnPause trigger the same
     * action. Id 3 resumes and id 4 pauses. Each case does nothing when mModel is null, and an id
     * outside 1 to 4 matches no case.
     */
    @Override
    public final void onItemClick(int _id, View _view) {
            switch(_id) {
            case 1: {
                SongDetailViewModel model = mModel;
                if (model != null) {
                        model.checkNetworkAndDownload();
                    }
                break;
            }
            case 2: {
                SongDetailViewModel model = mModel;
                if (model != null) {
                        model.checkNetworkAndDownload();
                    }
                break;
            }
            case 3: {
                SongDetailViewModel model = mModel;
                if (model != null) {
                        DownloadMedia media = null;
                        // If getInstance() returns null, media stays null and the resume is
                        // skipped. Case 3 still starts the download service below.
                        DownloadManager manager = DownloadManager.Companion.getInstance();
                        if (manager != null) {
                            String soundId = model.songId;
                            // Throws NullPointerException when the model has no songId instead of
                            // passing null to getSoundMedia.
                            Objects.requireNonNull(soundId);
                            media = manager.getSoundMedia(soundId);
                        }
                        if (media != null) {
                            // Any stored media is resumed before the service start. The service is
                            // started whether or not any media was found.
                            media.resumeDownload();
                        }
                        Context context = model.context;
                        Objects.requireNonNull(context);
                        String id = model.songId;
                        Objects.requireNonNull(id);
                        DownloadService.startDownload(context, id);
                    }
                break;
            }
            case 4: {
                SongDetailViewModel model = mModel;
                if (model != null) {
                        DownloadMedia media = null;
                        DownloadManager manager = DownloadManager.Companion.getInstance();
                        if (manager != null) {
                            String soundId = model.songId;
                            Objects.requireNonNull(soundId);
                            media = manager.getSoundMedia(soundId);
                        }
                        if (media != null) {
                            // Passes true to pauseDownload. Unlike case 3, pausing never touches
                            // DownloadService, and it does nothing when no media is found.
                            media.pauseDownload(true);
                        }
                    }
                break;
            }
            }
}
    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock. A bit set afterward by setModel or
        // invalidateAll stays in mDirtyFlags and leaves the binding pending for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listeners. For example, a setModel alone leaves dirtyFlags at
        // 0x1 and this block is skipped, which costs nothing because the handlers read mModel when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPrimary.setOnClickListener(mCallback19);
            this.btnResume.setOnClickListener(mCallback18);
            this.btnPause.setOnClickListener(mCallback17);
            this.flPauseDownload.setOnClickListener(mCallback16);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 from setModel is replaced.
            // executeBindings() does no view work for 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setModel(SongDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs 0x1 in, so a 0x2 still pending from construction survives and the first pass
            // still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
