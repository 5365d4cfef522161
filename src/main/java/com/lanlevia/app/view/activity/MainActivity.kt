/*
 * Hosts the main screen: a bottom bar that swaps fragments, a now-playing bar driven by the shared
 * SongPlayer, and routing of push-notification extras to detail screens. initViews sets up the
 * assignment view model and its observers, opens the feeds tab, and asks for notification access
 * for stored users unless the current user is a may-be-later user. Push extras can arrive with the
 * launching intent or later through onNewIntent, and both paths end in handleNotificationPayload.
 * Some of those routes open an activity straight away, while the assignment route first loads data
 * through the view model and the result reaches the observers registered in initViews.
 */
package com.lanlevia.app.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.audio.mixer.SongPlayer
import app.databinding.NowPlayingBaseBinding
import app.ui.fragment.LoadingFragment
import app.ui.fragment.HomeFragment
import app.ui.listener.FirebaseTokenCallback
import app.ui.listener.MainAssignmentObserver
import app.ui.listener.MainDataObserver
import app.ui.listener.MainErrorObserver
import app.ui.listener.MainPlayingSongObserver
import app.ui.listener.MainProgressObserver
import app.ui.listener.MainStartClickListener
import app.ui.listener.MainTransitionClickListener
import app.audio.core.AppUiHelper
import app.viewmodel.AssignmentViewModel
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.model.repository.TenantRepository
import com.lanlevia.app.model.utils.SharedPrefsHelper

class MainActivity : BaseActivity() {
    companion object {
        const val INITIAL_STATE = 0
    }

    @JvmField var binding: NowPlayingBaseBinding? = null
    @JvmField
    var currentContentId: String? = null
    @JvmField
    var assignmentViewModel: AssignmentViewModel? = null
    @JvmField
    var messageHelper: AppUiHelper = AppUiHelper()
    @JvmField val tag = "MainActivity"
    val firebaseTokenKey = "FirebaseToken"

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initViews() {
        // The layout binding must be set before applyEdgeToEdge and before any listener below
        // reads binding.
        binding = viewDataBinding as NowPlayingBaseBinding
        binding?.apply {
            applyEdgeToEdge(rootLayout, fragmentContainer, viewBottomBar)
        }
        assignmentViewModel =
            ViewModelProvider(this).get(AssignmentViewModel::class.java)
        assignmentViewModel?.bundleUploadRepository = BundleUploadRepository()
        assignmentViewModel!!.completedAssignments.observe(this, MainDataObserver(this))
        assignmentViewModel!!.selectedAssignment.observe(this, MainAssignmentObserver(this))
        assignmentViewModel!!.error.observe(this, MainErrorObserver(this))

        // This controller must be assigned before the feeds switch below, because showFragment is
        // called through bottomBar.fragmentController.
        binding!!.viewBottomBar.fragmentController = this
        // Open the feeds tab unless it is already the current one
        val bottomBar = binding!!.viewBottomBar
        if ("FeedsFragment" != bottomBar.currentFragmentTag) {
            bottomBar.currentFragmentTag = "FeedsFragment"
            bottomBar.resetMenuButtons()
            bottomBar.binding.firstMenuButton.setActive(true)
            bottomBar.fragmentController.showFragment(HomeFragment(), "FeedsFragment")
        }
        // PlayingSong.instance() must not be null here, or the !! throws while the activity is
        // starting.
        PlayingSong.instance()!!.observerPlayingNow.observe(this, MainPlayingSongObserver(this))
        binding?.nowPlaying?.setOnClickListener(MainTransitionClickListener(this))
        val currentUser: User? = App.instance?.getCurrentUser()
        // The branch is taken when there is no current user or when isMayBeLaterUser is false or
        // null; only a value of true skips it.
        when {
            (currentUser?.isMayBeLaterUser != true) -> {
                val tenantRepository = TenantRepository()
                val expiresIn: Long? = SharedPrefsHelper.getInstance(this)?.get("KeyExpires") as Long?
                val pubnubToken: String? =
                    SharedPrefsHelper.getInstance(this)?.get("KeyPubnubToken") as String?
                val userList: List<User>? =
                    App.instance?.database?.userDao()?.getUserList()
                // The first stored user is used; with at least one user present, both
                // KeyPubnubToken and KeyExpires must be stored and userTenantId must be set,
                // because each is forced with !!.
                if (userList != null && userList.isNotEmpty()) {
                    val loggedUserID: String = userList.get(0)!!.id
                    val userTenantId: String = userList.get(0)!!.userTenantId!!
                    tenantRepository.notificationAccess(
                        loggedUserID,
                        userTenantId, pubnubToken!!, expiresIn!!, FirebaseTokenCallback(this)
                    )
                }
            }
        }
        if (intent?.getBooleanExtra(
                "KEY_IS_FROM_PUSH_NOTIFICATION",
                false
            ) == true
        ) {
            handleNotificationPayload(intent?.extras)
            // A copy without the flag, so a recreation does not route the push again.
            intent = Intent(intent).apply { removeExtra("KEY_IS_FROM_PUSH_NOTIFICATION") }
        }
        binding?.playClose?.setOnClickListener(MainStartClickListener(this))
        // This creates the shared SongPlayer only when none exists yet, so an instance that is
        // already playing is reused.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        val soundManager = SongPlayer.instance!!
        // Position updates reach MainProgressObserver only while this activity is at least
        // started, even though the player outlives it.
        soundManager.positionLiveData.observe(this, MainProgressObserver(this))
    }

    override fun onBackPressed() {
        // finish() runs after the dispatcher whether or not a registered callback handled back, so
        // back always closes this activity.
        onBackPressedDispatcher.onBackPressed()
        finish()
    }

    /**
     * setIntent is not called, so the intent property still holds the earlier intent; both flags
     * are read from the new one, and when both are true both actions run.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val isFromRecorder = intent?.getBooleanExtra("IS_FROM_RECORDER_SCREEN_KEY", false)
        val isFromPush = intent?.getBooleanExtra(
            "KEY_IS_FROM_PUSH_NOTIFICATION",
            false
        )
        if (isFromRecorder == true) {
            // Sets the loading LiveData to visible before switching the bottom bar to its my-sound
            // tab.
            LoadingFragment.visibilityLiveData.setValue(true)
            binding?.viewBottomBar?.selectMySoundPlay()
        }
        if (isFromPush == true) {
            handleNotificationPayload(intent?.extras)
        }
    }

    /**
     * Recorded video takes priority; otherwise mediaType picks the destination, as 0 song detail,
     * 1 article, 2 video, 3 quiz and 4 assignment, for example "3" opens QuizInstructionActivity.
     */
    fun handleNotificationPayload(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        var contentType: Int

        if (bundle.getBoolean("IsRecordedVideo", false)) {
            val intent = Intent(this, VideoPlayerActivity::class.java)

            intent.putExtra("IsRecordedVideo", true);

            intent.putExtra("RecordedVideoId", bundle.getString("contentId"))
            startActivity(intent)
        } else {
            // A missing or null mediaType falls back to 0, which opens song detail; a non-numeric
            // string makes toInt throw, and a number outside 0 to 4 opens nothing.
            contentType =
                if (bundle.containsKey("mediaType") && bundle.getString("mediaType") != null) {
                    bundle.getString("mediaType")!!.toInt()
                } else {
                    0
                }

            when (contentType) {
                0 -> {
                    // The extra keys differ between destinations, for example ContentId here and
                    // CONTENT_ID for articles, quizzes and videos, so each one must match what its
                    // target activity reads.
                    val intent: Intent = Intent(this, SongDetailActivity::class.java)
                    intent.putExtra("ContentId", bundle.getString("contentId"))
                    intent.putExtra("SongName", bundle.getString("songTitle"))
                    startActivity(intent)
                }
                1 -> {
                    val intent = Intent(this, BrowserActivity::class.java)
                    intent.putExtra("CONTENT_ID", bundle.getString("contentId"))
                    intent.putExtra("title", bundle.getString("songTitle"))
                    intent.putExtra("type", "Articles")
                    startActivity(intent)
                }
                3 -> {
                    val intent = Intent(this, QuizInstructionActivity::class.java)
                    intent.putExtra("CONTENT_ID", bundle.getString("contentId"))
                    intent.putExtra("isFormNotification", true)
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent(this, VideoPlayerActivity::class.java)
                    intent.putExtra("CONTENT_ID", bundle.getString("contentId"))
                    intent.putExtra("title", bundle.getString("songTitle"))
                    startActivity(intent)
                }
                4 -> {
                    // Kept on the activity, so the assignment id is still available after the
                    // asynchronous load started below.
                    currentContentId = bundle.getString("contentId")
                    // description must be present for type 4, because the !! throws if it is
                    // missing; a reviewed assignment opens its completed view straight away, and
                    // anything else is loaded first.
                    if (bundle.getString("description")!!.contains("has been reviewed")) {
                        val intent = Intent(this, CompletedAssignmentActivity::class.java)
                        intent.putExtra("assignmentId", currentContentId)
                        intent.putExtra("name", bundle.getString("title"))
                        startActivity(intent)
                    } else {
                        val userList: List<User>? =
                            App.instance?.database?.userDao()?.getUserList()
                        if (currentContentId != null) {
                            // The progress indicator is turned on before the request, and nothing
                            // in this method turns it off; the first stored user's tenant id is
                            // required through userList!![0].
                            showProgress(true)
                            assignmentViewModel?.loadAssignmentDetail(
                                userList!![0].userTenantId!!,
                                currentContentId!!)
                        }
                    }
                }

            }
        }
    }

}
