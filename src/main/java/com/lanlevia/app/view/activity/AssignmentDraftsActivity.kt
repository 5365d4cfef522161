/*
 * Lists the downloaded draft recordings for one assignment and lets the user act on them or play
 * them. `initViews` reads the intent extras, fills the `DraftSongAdapter` when drafts exist and
 * wires the click listeners and observers, each of which receives this activity. Playing a draft
 * goes through the shared `SongPlayer` singleton: `playSong` either reopens the song that is
 * already loaded or pauses the player, registers this activity as its loader and loads the song on
 * a background thread. `startPlayerScreen`, the `IPlayerLoader` callback, hides the progress,
 * opens `SoundPlayerActivity` and detaches the loader again.
 */
package com.lanlevia.app.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.audio.AppFlags
import app.audio.mixer.SongPlayer
import app.databinding.DeleteOptionsBinding
import app.databinding.DraftListBaseBinding
import app.ui.adapter.DraftSongAdapter
import app.ui.adapter.SongSelectionListener
import app.ui.listener.AssignmentDraftClickListener
import app.ui.listener.AssignmentDraftDialogClickListener
import app.ui.listener.AssignmentDraftsBackListener
import app.ui.listener.AssignmentDraftsCancelListener
import app.ui.listener.AssignmentDraftsClickListener
import app.ui.listener.AssignmentDraftsObserver
import app.ui.listener.AssignmentDraftsRunnable
import app.ui.listener.AssignmentSubmitObserver
import app.ui.listener.DraftOptionClickListener
import app.ui.listener.PlaySongTask
import app.ui.listener.AssignmentDraftsClickListener2
import app.ui.listener.AssignmentDraftsClickListener3
import app.ui.listener.SubmitClickListener
import app.audio.core.AudioDeviceManager
import app.audio.core.BindingBottomSheetDialog

import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.IPlayerLoader
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.utils.SharedPrefsHelper

import androidx.lifecycle.LifecycleObserver

class AssignmentDraftsActivity : BaseActivity(), LifecycleObserver, SongSelectionListener, IPlayerLoader {

    /**
     * Assigned from `viewDataBinding` in `initViews`, so it is null before that runs.
     */
    var draftsBinding: DraftListBaseBinding? = null
    @JvmField
    var draftsAdapter: DraftSongAdapter? = null
    /**
     * Comes from the intent; when true, the recording and delete-all controls are hidden, and the
     * adapter also receives it.
     */
    var isUploading = false
    var bundleId = ""
    @JvmField
    var assignmentId = ""
    /**
     * Replaced only when a non-empty `assignmentId` arrives; otherwise it stays an empty list.
     */
    @JvmField var downloadedSongs: List<Song> = ArrayList()
    /**
     * Set to false at the end of `initViews`, after the playing-state observer is registered; the
     * listeners that receive this activity can read it.
     */
    @JvmField
    var isFirstLoad = true
    /**
     * Registered with the `AudioManager` in `initViews`; `playSong` uses it to turn the stored
     * output type into a device id.
     */
    var audioOutputHelper = AudioDeviceManager()

    /**
     * Builds a bottom sheet of three options for the tapped draft; each option's listener holds
     * the dialog, this activity and the song, so the action and the dismissal happen in those
     * listeners.
     */
    override fun onSongSelected(song: Song?) {
        val bottomSheetDialog = BindingBottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetDialog.setupBinding(this, R.layout.bottom_sheet_draft_options)
        val binding = bottomSheetDialog.binding as DeleteOptionsBinding

        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        binding.thirdText.setOnClickListener(SubmitClickListener(bottomSheetDialog, this, song))
        binding.secondText.setOnClickListener(DraftOptionClickListener(bottomSheetDialog, this, song))
        binding.firstText.setOnClickListener(AssignmentDraftClickListener(bottomSheetDialog, this, song))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_assignment_drafts
    }

    override fun initViews() {
        draftsBinding = viewDataBinding as DraftListBaseBinding

        audioOutputHelper.registerCallback(getSystemService(AUDIO_SERVICE) as AudioManager, null)

        // A missing extra does not leave this null, because it falls back to an empty String.
        bundleId = intent.getStringExtra("bundleId") ?: ""
        assignmentId = intent.getStringExtra("assignmentId") ?: ""
        isUploading = intent.getBooleanExtra("isUploading", false)

        // An empty extra leaves any earlier `AppFlags.message` in place rather than clearing it.
        if (bundleId.isNotEmpty()) {
            AppFlags.message = bundleId
        }

        // With an empty `assignmentId` neither branch runs, so the delete-all controls and the
        // empty text keep their layout defaults.
        if (assignmentId.isNotEmpty()) {
            downloadedSongs = App.instance?.getSongLibrary()?.getDownloadedSongForAssignment(assignmentId)!!

            if (downloadedSongs.isNotEmpty()) {
                draftsAdapter = DraftSongAdapter(this, assignmentId, isUploading, downloadedSongs)
                draftsBinding?.rvDraft?.adapter=draftsAdapter
                draftsAdapter?.actionListener = this
                // Creates the player if needed and sets `resumeOnLoad` before `playSong`, so the
                // flag is already in place when the song is loaded.
                draftsAdapter?.onSongAction = {assignmentId,songId->
                    if (SongPlayer.getInstance() == null) {
                        SongPlayer.setInstance(SongPlayer())
                    }
                    SongPlayer.getInstance()!!.resumeOnLoad = true
                    playSong(assignmentId,songId)
                }
                setButtonsVisibility(true)
            } else {
                setButtonsVisibility(false)
            }
        }

        if (isUploading) {
            findViewById<LinearLayout>(R.id.llRecording)!!.visibility = View.GONE
            findViewById<TextView>(R.id.txtDeleteAll)?.visibility = View.GONE
            findViewById<ImageView>(R.id.imgDeleteAll)?.visibility = View.GONE
        }

        draftsBinding?.imgBack?.setOnClickListener(AssignmentDraftsBackListener(this))
        draftsBinding?.btnRecording?.setOnClickListener(AssignmentDraftsClickListener2(this))
        draftsBinding?.txtDeleteAll?.setOnClickListener(AssignmentDraftsClickListener(this))
        draftsBinding?.imgDeleteAll?.setOnClickListener(AssignmentDraftsClickListener3(this))

        // `draftsAdapter` is still null when no drafts were found, so no playing-state observer is
        // registered in that case.
        draftsAdapter?.playingState?.observe(this, AssignmentDraftsObserver(this))
        isFirstLoad = false
        RecorderSaveActivity.savedEvent.observe(this, AssignmentSubmitObserver(this))

        // Posts `AssignmentDraftsRunnable` to the main thread 200 ms after setup, once the views
        // and listeners are wired.
        Handler(Looper.getMainLooper()).postDelayed(
            AssignmentDraftsRunnable(this), 200)
    }

    /**
     * With `CLEAR_TOP` and `SINGLE_TOP`, an existing `MainActivity` on the back stack is brought
     * forward and the activities above it are cleared, instead of a new copy being stacked; this
     * activity then finishes.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
    }

    /**
     * The output device comes from the stored `AduioOutputType` preference; a missing value falls
     * back to 0, so `getOutputDeviceId(0)` is asked. An unknown `songId` returns without touching
     * the player.
     */
    fun playSong(assignmentId: String, songId: String) {
        val song = App.instance?.getSongLibrary()?.getSong(songId)
        val outputType = SharedPrefsHelper.getInstance(this)
            ?.get<Any>("AduioOutputType")
        val defaultDeviceId = 0
        val outputDeviceId = audioOutputHelper.getOutputDeviceId(
            outputType as Int? ?: defaultDeviceId)

        if (song == null) {
            return
        }

        if (SongPlayer.getInstance() == null) {
            SongPlayer.setInstance(SongPlayer())
        }

        val player = SongPlayer.getInstance()!!
        // If the player already holds this song, no reload is done: only the two titles are
        // updated and the player screen opens straight away.
        if (player.soundPlay?.song()?.id == song.id) {
            SongPlayer.getInstance()!!.pendingTitle = assignmentId
            SongPlayer.getInstance()!!.loadedTitle = bundleId
            startPlayerScreen()
            return
        }

        // Pauses the current playback, shows the progress and sets this activity as the loader
        // before the background load starts; `startPlayerScreen` later hides the progress and
        // clears the loader.
        SongPlayer.getInstance()!!.pause()
        showProgress(true)
        SongPlayer.getInstance()!!.loader = this
        // The song is loaded on a new thread so the UI thread stays responsive; `PlaySongTask`
        // gets the song, this activity, the device id and the assignment id.
        Thread(PlaySongTask(song, this, outputDeviceId, assignmentId)).start()
    }

    /**
     * The message depends on `isDeleteAll`. The Yes listener gets the flag and the song, which may
     * be null for a delete-all request. The No button uses a shared listener instance.
     */
    fun showDeleteDialog(song: Song?, isDeleteAll: Boolean) {
        val builder =  AlertDialog.Builder(this, R.style.MyDialogTheme)
        builder.setTitle(getString(R.string.alert))
            .setMessage(
                if (isDeleteAll) getString(R.string.alert_message_delete_all)
                else getString(R.string.alert_message)
            )

        builder.setCancelable(true)
        builder.setPositiveButton("Yes", AssignmentDraftDialogClickListener(isDeleteAll, this, song))
        builder.setNegativeButton("No", AssignmentDraftsCancelListener.INSTANCE)
        builder.show()
    }

    /**
     * Opens the player in its "Karaoke" mode. It then sets the singleton's loader to null, so the
     * player no longer refers to this activity.
     */
    override fun startPlayerScreen() {
        showProgress(false)
        val bundle = Bundle()
        bundle.putString("SoundScreenType", "Karaoke")
        val soundPlayerActivity = Intent(this, SoundPlayerActivity::class.java)
        soundPlayerActivity.putExtras(bundle)
        startActivity(soundPlayerActivity)
        if (SongPlayer.getInstance() == null) {
            SongPlayer.setInstance(SongPlayer())
        }
        SongPlayer.getInstance()!!.loader = null
    }

    /**
     * The delete-all controls and the empty-list text are always shown opposite each other: true
     * shows the two delete-all controls and hides `txtEmpty`.
     */
    fun setButtonsVisibility(isVisible: Boolean) {
        draftsBinding?.txtDeleteAll?.visibility = if (isVisible) View.VISIBLE else View.GONE
        draftsBinding?.imgDeleteAll?.visibility = if (isVisible) View.VISIBLE else View.GONE
        draftsBinding?.txtEmpty?.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
