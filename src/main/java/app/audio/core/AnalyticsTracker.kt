package app.audio.core

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lanlevia.app.App

/**
 * The context argument is not kept or used.
 */
class AnalyticsTracker(context: Context) {

    var enabled = true
    lateinit var firebaseAnalytics: FirebaseAnalytics

    // tenant id of the first stored user, used as the analytics user id
    private fun getFirebaseId(): String? {
        val instance = App.instance
        val db = instance?.database
        val userDao = db?.userDao()
        val userList =
            if (instance != null && db != null && userDao != null) {
                userDao.getUserList()
            } else {
                null
            }
        // Returns null when App, its database or the DAO is missing. An empty user list also
        // gives null.
        return userList?.firstOrNull()?.userTenantId
    }




    fun logEvent(event: String, bundle: Bundle) {
        if (enabled)
            firebaseAnalytics.logEvent(event, bundle)
    }


    //Singleton
    companion object {
        var instance: AnalyticsTracker? = null

        /**
         * Synchronized so concurrent first calls create a single tracker. The context of later
         * calls is ignored.
         */
        @Synchronized
        fun getInstance(context: Context): AnalyticsTracker? {
            if (instance == null) {
                instance =
                    AnalyticsTracker(context)
            }
            return instance
        }
    }

    /**
     * enabled is still true here, so the user id is always set at construction, even when it is
     * null.
     */
    init {
        firebaseAnalytics = Firebase.analytics
        val firebaseId = getFirebaseId()
        if (enabled)
            firebaseAnalytics.setUserId(firebaseId)
    }
}
