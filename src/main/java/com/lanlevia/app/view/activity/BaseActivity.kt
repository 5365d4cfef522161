/*
 * Abstract base that adds helpers shared by the app's screens on top of SuperBaseActivity.
 * handleLogin records a signed-in user, wiping local data when the account changes, then routes to
 * the password change screen or to MainActivity. The other helpers hide or lay out around the
 * system bars by API level, replace the fragment in fragmentContainer, return to MainActivity and
 * show a login prompt dialog. The state they touch lives in the App singleton and in
 * SharedPrefsHelper rather than in this class.
 */
package com.lanlevia.app.view.activity

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.lanlevia.app.view.custom.CustomTextView
import app.ui.listener.BaseActivitySignUpClickListener
import app.ui.listener.DialogDismissListener2
import app.ui.listener.WindowInsetsPaddingListener
import app.ui.listener.WindowInsetsTopMarginListener

abstract class BaseActivity : SuperBaseActivity() {

    companion object {
        const val NONE = 0
    }

    /**
     * Compares user.id with the saved LoggedUserId. On a mismatch the user table is emptied, and a
     * non-silent login also drops all songs and deletes everything under filesDir. The user is
     * then inserted and its id saved. isSilent keeps songs and files and skips navigation.
     */
    fun handleLogin(user: User, bundle: Bundle?, isSilent: Boolean) {
        val sharedPrefsHelper = SharedPrefsHelper.getInstance(App.instance!!.applicationContext)!!
        //Check if loggedIn user is different or not
        val previousUserId = sharedPrefsHelper.get<String>("LoggedUserId")
        if (user.id != previousUserId) {
            //Delete data if is new user
            App.instance!!.database!!.userDao()!!.deleteAll()
            if (!isSilent) {
                App.instance!!.database!!.songDao()!!.deleteAll()
                App.instance!!.deleteRecursively(App.instance!!.applicationContext.filesDir)
            }
            App.instance!!.initDatabase()

        }
        App.instance!!.database!!.userDao()!!.insertAll(user)
        App.instance!!.initDatabase()
        SharedPrefsHelper.getInstance(App.instance!!.applicationContext)!!.save("LoggedUserId", user.id) // Save user Login ID
        if (user.email != null) {
            // Any exception from saving the email is printed and ignored, so the login continues.
            try {
                SharedPrefsHelper.getInstance(App.instance!!.applicationContext)!!.save("LoggedUserName", user.email!!) // Save user Login Name
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Save whether the user has role "6"
        if (user.role != null) {
            // Role "6" stores true and any other role stores false. With a null role nothing is
            // written, so the value from an earlier login stays.
            SharedPrefsHelper.getInstance(this)?.save(
                "KeyUserLogin",
                user.role == "6"
            )
        }

        if (!isSilent) {
            var intent: Intent? = null
            // Status 1 sends the user to change the password first. Any other status clears the
            // current song and opens MainActivity with the given extras.
            if (user.status == 1) {
                intent = Intent(this, ChangePasswordActivity::class.java)
                intent.putExtra("isScreenFromLogin", true)
            } else {
                PlayingSong.instance()?.clearSong()
                intent = Intent(this, MainActivity::class.java)
                if (bundle != null) intent.putExtras(bundle)
            }
            // NEW_TASK with CLEAR_TASK starts the target as the only activity of a fresh task, so
            // back does not lead to the screens before it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    /**
     * Hides the status and navigation bars. API 30 and above use the window's insets controller;
     * older versions set the legacy fullscreen and immersive flags on the decor view.
     */
    fun hideSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Use modern, non-deprecated API for Android 11+ (SDK 30)
            val windowInsetsController = window.insetsController
            windowInsetsController?.apply {
                // Set behavior so that bars can be shown temporarily by swiping
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                // Hides the system bars
                hide(WindowInsets.Type.systemBars())
            }
        } else {
            // Fallback for Android versions below 11 (SDK < 30)
            // Use the old, deprecated SystemUiVisibility flags
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
            // Add FLAG_TRANSLUCENT_NAVIGATION for older APIs
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
    }

    /**
     * replace removes whatever fragments are in fragmentContainer before adding this one. commit
     * only schedules the transaction, so the fragment is not yet attached when this returns.
     */
    override fun replaceFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, tag)
            .commit()
    }

    /**
     * Left empty here; as an override it stays open, so subclasses can give it a body.
     */
    override fun onFragmentAdded(fragment: Fragment, tag: String) {
    }

    override fun onFragmentRemoved(fragment: Fragment, tag: String) {
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity, closing the screens above
     * it, and hands it this intent instead of creating a new one; this activity then finishes.
     * Coming from the recorder adds the IS_FROM_RECORDER_SCREEN_KEY extra and sets
     * isTokenRefreshing on the application.
     */
    fun navigateToMain(isScreenFromSongRecorder: Boolean) {
        App.instance?.isPlayerLaunching = false

        val intent = Intent(this@BaseActivity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        if (isScreenFromSongRecorder) {
            intent.putExtra("IS_FROM_RECORDER_SCREEN_KEY", true)

            val application = App.instance
            application?.isTokenRefreshing = true
        }
        startActivity(intent)
        finish()
    }

    /**
     * On API 30 and above the window stops fitting system windows, and when navBarView is given
     * all system bars are hidden. Below 30, the layout flags replace statusBarView's existing
     * flags rather than adding to them.
     */
    fun applyEdgeToEdge(statusBarView: View?, navBarView: View?, topView: View?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            val window: Window = window

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(false) // Modern API for Android 11+
            } else {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }

            navBarView?.let {
                // 7 = status, navigation and caption bars
                WindowInsetsControllerCompat(window, it).hide(WindowInsetsCompat.Type.systemBars())
            }
        } else {
            statusBarView?.apply {
                val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                @Suppress("DEPRECATION")
                systemUiVisibility = flags
            }
        }

        topView?.let {
            // setOnApplyWindowInsetsListener keeps one listener per view, so this replaces any
            // listener set on topView earlier.
            ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsPaddingListener(it))
        }
    }

    fun showLoginPrompt(msg: String) {
        // The dialog cannot be cancelled, so back presses and outside taps leave it open and
        // closing it is up to the listeners on txtLogin and txtCancel. Throws if
        // dialog_prompt_login lacks any of those views.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_prompt_login)
        val txtMsg = dialog.findViewById<CustomTextView>(R.id.txtMsg)
        txtMsg!!.text = msg
        dialog.findViewById<TextView>(R.id.txtLogin)!!.setOnClickListener(
            BaseActivitySignUpClickListener(
                dialog, this
            )
        )
        dialog.findViewById<TextView>(R.id.txtCancel)!!.setOnClickListener(DialogDismissListener2(dialog))
        dialog.show()
    }

    /**
     * Sets WindowInsetsTopMarginListener, built with this activity and topView, as topView's only
     * insets listener, replacing any earlier one.
     */
    fun setupInsets(topView: View) {
        ViewCompat.setOnApplyWindowInsetsListener(topView, WindowInsetsTopMarginListener(this, topView))
    }
}
