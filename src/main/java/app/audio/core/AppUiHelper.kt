/*
 * Groups UI helpers with no state of their own. They check whether media is available and show the
 * matching snackbar, build and share short dynamic links, hide the keyboard, check the stored key
 * expiry, share plain text and show a completion dialog. Link sharing runs from shareSongLink into
 * createShortLink, and the result reaches the caller later through the ResultCallback given to
 * both the success and the failure listener. isMediaMissing and showMissingMediaMessage take the
 * same type strings, "Video" and "Score", so a caller can check first and then report.
 */
package app.audio.core

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.lanlevia.app.R
import com.lanlevia.app.model.SoundPlay
import com.lanlevia.app.model.utils.SharedPrefsHelper

import java.util.Calendar
import java.util.Date

class AppUiHelper {

    /**
     * Returns true when the song, its chosen media, or that media's localPath is null. Any other
     * type, including null, returns false, so an unknown type never counts as missing.
     */
    fun isMediaMissing(soundPlay: SoundPlay, type: String?): Boolean {
        when (type) {
            "Video" -> {
                return soundPlay.song()?.video == null || soundPlay.song()?.video?.localPath == null
            }
            "Score" -> {
                return soundPlay.song()?.score == null || soundPlay.song()?.score?.localPath == null
            }
        }
        return false
    }


    fun shareSongLink(uiRedirectLink: String, withID: String, packageName: String, iDynamicLink: ResultCallback){
        var mSharableURL = ""
        var redirectUrl = ""
        // The link is the redirect base followed by a songDetail query, and withID is put in as
        // given, without URL encoding.
        redirectUrl = "$uiRedirectLink/mobile-redirect?type=songDetail&id=$withID"
        mSharableURL=redirectUrl
        // Passing redirect as false means the short link carries no fallback URL for either
        // platform.
        createShortLink(
                mSharableURL, packageName, iDynamicLink, redirect = false
        )
    }

    /**
     * Returns at once, and the short link or the error arrives later through iDynamicLink when the
     * Firebase task completes.
     */
    fun createShortLink(
            uri: String,
            packageName: String,
            iDynamicLink: ResultCallback,
            redirect: Boolean
    ) {
        val dynamicLinkDomainURIPrefix: String = "https://links.example/"
        val builder = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(uri))
        builder.setDomainUriPrefix(dynamicLinkDomainURIPrefix)

        // Fallback URLs are only added when the link should redirect
        val androidParameters = DynamicLink.AndroidParameters.Builder(packageName)
                .setMinimumVersion(1)
        if (redirect) {
            androidParameters.setFallbackUrl(Uri.parse(uri))
        }
        builder.setAndroidParameters(androidParameters.build())

        val iosParameters = DynamicLink.IosParameters.Builder("IOS_BUNDLE_ID")
                .setAppStoreId("APP_STORE_ID")
                .setMinimumVersion("1.0.0")
        if (redirect) {
            iosParameters.setFallbackUrl(Uri.parse(uri))
        }
        builder.setIosParameters(iosParameters.build())

        // The Task from buildShortDynamicLink reports to both listeners, which both wrap the same
        // callback.
        val result = builder.buildShortDynamicLink()
        result
                .addOnSuccessListener(DynamicLinkSuccessListener(iDynamicLink))
                .addOnFailureListener(DynamicLinkFailureListener(iDynamicLink))
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view only supplies the window token, so any view attached to the focused window
        // works, and flags of 0 ask for an unconditional hide.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The key counts as expired from two minutes before its stored expiry. For example, an expiry
     * of 10:00 returns true for any call after 9:58. A stored 0L puts the threshold before the
     * epoch, so it reads as expired. If no preferences helper exists, the result stays true.
     */
    fun isKeyExpired(context: Context): Boolean {
        var isKeyExpired = true
        val keyExpiryDate =
                SharedPrefsHelper.getInstance(context)?.get("KeyExpires", 0L)
        if (keyExpiryDate != null) {
            val expires = Calendar.getInstance()
            expires.time = Date(keyExpiryDate!!)
            expires.add(Calendar.MINUTE, -2)
            val expiregTime: Long = expires.timeInMillis
            val currentTime: Long = Calendar.getInstance().timeInMillis
            isKeyExpired = currentTime > expiregTime
        }
        return isKeyExpired
    }

    fun shareText(context: Context, shareMessage: String) {
        var shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        shareIntent.type = "text/plain"
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // A null chooser title lets the system use its default title.
        context.startActivity(Intent.createChooser(shareIntent, null))
    }

    fun showAssignmentCompleteDialog(context: Context){
        val builder = AlertDialog.Builder(context, R.style.MyDialogTheme)
        builder.setTitle(context?.getString(R.string.assignment))?.setMessage(context?.getString(R.string.assignment_complete))
        builder.setCancelable(true)
        // The only button is the negative one. Because the dialog is cancelable, back or an
        // outside tap also closes it.
        builder.setNegativeButton("Ok") { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Shows nothing for types other than Video and Score.
     */
    fun showMissingMediaMessage(view: View, type: String?, context: Context) {
        when (type) {
            "Video" -> {
                showSnackbar(view, context?.getString(R.string.no_vedio_message))
            }
            "Score" -> {
                showSnackbar(view, context?.getString(R.string.no_sheet_message))
            }
        }
    }

    /**
     * Does nothing when either argument is null, so a failed string lookup shows nothing.
     */
    fun showSnackbar(view: View?, message: String?) {
        if (view != null && message != null) {
            val snackbar: Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)

            snackbar.show()
        }
    }
}
