/*
 * Shows one completed assignment and lets the user play its first song or manage it from an
 * options sheet. initViews reads the assignment id, bundle id and name from the intent and binds
 * observers to AssignmentViewModel. It then asks the view model to load the assignment for the
 * first stored user's tenant. onClick sends taps on the image or name to onPlayClicked and taps on
 * the dots to a bottom sheet. onPlayClicked either opens SoundPlayerActivity at once or loads the
 * song on a worker thread with this activity registered as SongPlayer's loader, and
 * startPlayerScreen later clears that registration.
 */
package com.lanlevia.app.view.activity

import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.mixer.SongPlayer
import app.databinding.BaseAssignmentBinding2
import app.databinding.ItemStatsBindingBase
import app.audio.core.AudioDeviceManager
import app.audio.core.BindingBottomSheetDialog
import app.ui.listener.CompletedAssignmentDeleteClickListener
import app.ui.listener.CompletedAssignmentObserver
import app.ui.listener.CompletedAssignmentPlayRunnable
import app.ui.listener.CompletedAssignmentSheetListener
import app.ui.listener.CompletedAssignmentStateConsumer
import app.ui.listener.CompletedDismissClickListener
import app.viewmodel.AssignmentViewModel
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.CompletedAssignmentDTO
import com.lanlevia.app.model.IPlayerLoader
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.lanlevia.app.view.custom.CustomTextView
import com.makeramen.roundedimageview.RoundedImageView

class CompletedAssignmentActivity : BaseActivity(), IPlayerLoader, View.OnClickListener {
    var assignmentViewModel: AssignmentViewModel? = null
    @JvmField
    var assignmentBinding: BaseAssignmentBinding2? = null
    @JvmField
    var assignmentDto: CompletedAssignmentDTO? = null
    @JvmField
    var assignmentId = ""
    @JvmField
    var bundleId = ""
    var assignmentName = ""


    /**
     * Only index 0 is ever played; the list size also decides between playing and opening the
     * detail screen, and whether the options sheet shows the option wired to
     * CompletedAssignmentDeleteClickListener.
     */
    @JvmField
    var songs: MutableList<Song?> = mutableListOf<Song?>()
    /**
     * Registered with the system AudioManager in initViews; onPlayClicked uses it to turn the
     * saved output preference into a device id.
     */
    var audioOutputHelper: AudioDeviceManager = AudioDeviceManager()

    companion object {
        // Fallback passed to getOutputDeviceId when no "AduioOutputType" preference is stored.
        @JvmField
        val NO_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_completed_assignment
    }

    override fun initViews() {
        // The layout's generated binding must be a BaseAssignmentBinding2, or this cast throws
        // ClassCastException.
        this.assignmentBinding = viewDataBinding as BaseAssignmentBinding2
        val txtRemarkValue = this.findViewById<CustomTextView>(R.id.txtRemarkValue)
        // Lets the remark text scroll inside its own bounds when it is longer than the view.
        txtRemarkValue!!.setMovementMethod(ScrollingMovementMethod())

        val audioManager = this.getSystemService(AUDIO_SERVICE) as AudioManager
        audioOutputHelper.registerCallback(audioManager, null)

        this.assignmentViewModel =
            ViewModelProvider(this).get(AssignmentViewModel::class.java)
        this.assignmentViewModel?.setBundleUploadRepository(BundleUploadRepository())
        this.assignmentId = this.intent.getStringExtra("assignmentId").toString()
        this.bundleId = this.intent.getStringExtra("bundleId").toString()
        this.assignmentName = this.intent.getStringExtra("name").toString()
        if (assignmentName.isNotEmpty()) {
            this.assignmentBinding?.txtAssignmentName?.setText(this.assignmentName)
        }
        // The observers are bound to this activity's lifecycle, so they receive what
        // loadAssignmentDetail below produces only while the screen is active.
        checkNotNull(assignmentViewModel)
            .completedAssignments.observe(this, CompletedAssignmentObserver(this))

        checkNotNull(assignmentViewModel).loading.observe(
            this,
            CompletedAssignmentStateConsumer(this)
        )

        if (this.assignmentId.isNotEmpty()) {
            val userList = App.instance?.database?.userDao()?.getUserList()
            if (this.assignmentViewModel != null) {
                // Uses the first stored user's tenant; this throws if the user list is null or
                // empty.
                val user = userList!![0]
                this.assignmentViewModel?.loadAssignmentDetail(
                    user.userTenantId!!,
                    this.assignmentId
                )
            }
        }
        // All five views share this activity as listener and are told apart by id in onClick.
        findViewById<ImageView>(R.id.btnBack)?.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clDots)?.setOnClickListener(this)
        findViewById<RoundedImageView>(R.id.imgSong)?.setOnClickListener(this)
        findViewById<CustomTextView>(R.id.txtName)?.setOnClickListener(this)
        findViewById<CustomTextView>(R.id.txtDate)?.setOnClickListener(this)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onClick(view: View?) {
        if (view != null && view.id == findViewById<ImageView>(R.id.btnBack)!!.id) {
            finish()
        } else if (view != null && view.id == findViewById<RoundedImageView>(R.id.imgSong)!!.id ||
            view != null && view.id == findViewById<CustomTextView>(R.id.txtName)!!.id
        ) {
            onPlayClicked()
        } else if (view != null && view.id == findViewById<ConstraintLayout>(R.id.clDots)!!.id) {
            val sheet =
                BindingBottomSheetDialog(this, R.style.BottomSheetDialog)
            sheet.setupBinding(this, R.layout.bottom_sheet_completed_assignment_options)
            val sheetBinding: ItemStatsBindingBase = sheet.binding as ItemStatsBindingBase
            // Back cannot dismiss the sheet, but a tap outside it closes it.
            sheet.setCancelable(false)
            sheet.setCanceledOnTouchOutside(true)

            // With no songs, the option at txtSecond and its divider are removed, so only the
            // other two options remain.
            sheetBinding.txtSecond.setVisibility(if (this.songs.size > 0) View.VISIBLE else View.GONE)
            sheetBinding.viewDivider.setVisibility(if (this.songs.size > 0) View.VISIBLE else View.GONE)
            sheetBinding.txtFirst.setOnClickListener(CompletedDismissClickListener(sheet))
            sheetBinding.txtThird.setOnClickListener(
                CompletedAssignmentSheetListener(
                    sheet,
                    this
                )
            )
            sheetBinding.txtSecond.setOnClickListener(
                CompletedAssignmentDeleteClickListener(
                    sheet,
                    this
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
    }

    /**
     * Only the first song is ever played. If it is already loaded in SongPlayer, the player
     * opens directly; otherwise loading starts and the player opens later.
     */
    fun onPlayClicked() {
        if (songs.size > 0) {
            val song = songs[0]
            val sPrefHelper: SharedPrefsHelper? = SharedPrefsHelper.getInstance(this@CompletedAssignmentActivity)
            // The preference is read as a nullable Int; if nothing is stored the value is null and
            // NO_VALUE is used instead.
            val value = sPrefHelper?.get("AduioOutputType") as Int?
            val audioId = audioOutputHelper.getOutputDeviceId(value ?: NO_VALUE)

            if (song != null) {
                // The song is already loaded: open the player without reloading it
                if (SongPlayer.getInstance().soundPlay?.song()?.id == song.id) {
                    // Same song already in SongPlayer: only the pending title is updated, and the
                    // player opens without reloading.
                    SongPlayer.getInstance().pendingTitle = this.assignmentId
                    this.startPlayerScreen()
                } else {
                    // Current playback is paused and progress is shown; startPlayerScreen hides
                    // the progress again.
                    SongPlayer.getInstance().pause()
                    showProgress(true)
                    // SongPlayer keeps this activity as its IPlayerLoader until startPlayerScreen
                    // sets the loader back to null.
                    SongPlayer.getInstance().loader = this
                    // Loading runs off the main thread with the chosen output device id.
                    var thread = Thread(
                        CompletedAssignmentPlayRunnable(
                            song,
                            this,
                            audioId
                        )
                    )
                    thread.start()
                }
            }
        } else if (this.assignmentDto != null) {
            // No song available: show the content details instead
            val bundleConf = assignmentDto?.bundleConf
            if (bundleConf != null) {
                val intent = Intent(this, SongDetailActivity::class.java)
                intent.putExtra("ContentId", bundleConf.id)
                startActivity((intent))
            }
        }
    }

    /**
     * Called directly on the already-loaded path and as the IPlayerLoader callback after a load.
     * It opens the player in "Karaoke" mode, then drops SongPlayer's reference to this activity.
     */
    override fun startPlayerScreen() {
        showProgress(false)
        val bundle = Bundle()
        bundle.putString("SoundScreenType", "Karaoke")
        val intent = Intent(this, SoundPlayerActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        SongPlayer.getInstance().loader = null
    }

}
