/*
 * Wraps one PubNub client for the app: initializeClient builds it once from a subscribe key in
 * shared prefs and the given auth key, then attaches a listener whose callbacks feed two LiveData
 * streams. Incoming messages whose JSON title is "User Deleted" post true to the user-deleted
 * stream, and every other message is posted as its JSON text to the message stream. Subscribing,
 * unsubscribing and FCM push registration all act on that client, so initializeClient must run
 * first or those calls do nothing beyond recording ids. Callers reach the shared instance through
 * getInstance and observe the read-only LiveData getters.
 */
package com.lanlevia.app.model.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNLogVerbosity
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.enums.PNReconnectionPolicy
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult
import com.pubnub.api.models.consumer.push.PNPushRemoveChannelResult
import java.util.Observable
import androidx.lifecycle.MutableLiveData

class Pubnub : Observable(), VendorI {
    /**
     * Every id passed to subscribeToChannels is appended here, duplicates included, even when no
     * client exists yet.
     */
    private val channelIds: MutableList<String> = ArrayList()
    /**
     * Null until initializeClient runs; every other method checks it before touching the SDK.
     */
    private var mPubnub: PubNub? = null

    /**
     * observables to be observed for the changes in them
     */
    private val _observerMessage = MutableLiveData<String>()
    private val _observerUserDeleted = MutableLiveData<Boolean>()
    private var pubnubMessageCallback: PubnubMessageCallback? = null

    /**
     * setting up observers
     */
    private val observerMessage: LiveData<String>
        get() = _observerMessage
    private val observerUserDeleted: LiveData<Boolean>
        get() = _observerUserDeleted

    /**
     * Registers the FCM device token for push on the given channels. The request is async and its
     * status is only logged, so callers get no success or failure signal. With no client the call
     * is skipped.
     */
    override fun addPushOnChannels(token: String, channelId: List<String>) {
        try {
            mPubnub?.addPushNotificationsOnChannels()
                ?.pushType(PNPushType.FCM)
                ?.channels(channelId)
                ?.deviceId(token)
                ?.async { result: PNPushAddChannelResult?, status: PNStatus? ->
                    Log.e(
                        "Status",
                        "" + status
                    )
                }
        } catch (e: java.lang.Exception) {
            Log.i("Pubnub", e.message.toString())
        }
    }

    private fun addListener() {
        mPubnub?.addListener(object : SubscribeCallback() {
            // On top of the LINEAR reconnection policy set in initializeClient, an unexpected
            // disconnect triggers an immediate reconnect here. Other status categories are
            // ignored.
            override fun status(pubnub: PubNub, status: PNStatus) {
                if (status.category == PNStatusCategory.PNUnexpectedDisconnectCategory) {
                    pubnub.reconnect()
                }
            }

            override fun presence(pubnub: PubNub, presence: PNPresenceEventResult) {}
            // Splits incoming messages between the two streams, so a user-deletion notice never
            // reaches the message stream.
            override fun message(pubnub: PubNub, message: PNMessageResult) {
                var sendDataToConsumers = true
                if (message.message.asJsonObject != null) {
                    // A missing title, or any title other than "User Deleted", leaves the flag
                    // true, so the message falls through to the generic stream.
                    message.message.asJsonObject["title"]?.asString?.let {
                        if (it == "User Deleted") {
                            sendDataToConsumers = false
                            /**
                             * posting data to be broadcasted
                             */
                            _observerUserDeleted.postValue(true)
                        }
                    }
                }
                // postValue hands the value to the main thread, so it can run on the SDK callback
                // thread. If several messages arrive before dispatch, observers see only the last
                // one.
                if (sendDataToConsumers) {
                    /**
                     * posting data to be broadcasted
                     */
                    _observerMessage.postValue(message.message.toString())
                }
            }

            override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {}
            override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {}
            override fun channel(
                pubnub: PubNub,
                pnChannelMetadataResult: PNChannelMetadataResult
            ) {
            }

            override fun membership(
                pubnub: PubNub,
                pnMembershipResult: PNMembershipResult
            ) {
            }

            override fun messageAction(
                pubnub: PubNub,
                pnMessageActionResult: PNMessageActionResult
            ) {
            }

            override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {}
        })
    }

    /**
     * Only the first call builds the client. Later calls, even with a different authKey, keep the
     * existing one.
     */
    override fun initializeClient(context: Context, authKey: String) {
        if (mPubnub == null) {
            // The subscribe key comes from shared prefs under "Key_Pubnub_Subscribe_Key". It must be
            // stored before this runs, or the client is built without one.
            val pubnubKey = SharedPrefsHelper.getInstance(
                context
            )!!.get("Key_Pubnub_Subscribe_Key") as String?
            val pnConfiguration = PNConfiguration()
            pnConfiguration.subscribeKey = pubnubKey
            pnConfiguration.logVerbosity = PNLogVerbosity.NONE
            pnConfiguration.authKey = authKey
            // Presence timeout in seconds, as the SDK expects.
            pnConfiguration.presenceTimeout = 120
            pnConfiguration.reconnectionPolicy = PNReconnectionPolicy.LINEAR
            mPubnub = PubNub(pnConfiguration)
            // The listener is attached once, right after creation, so the LiveData streams receive
            // nothing until this has run and channels are subscribed.
            addListener()
        }
    }

    /**
     * Subscription happens immediately only when a client exists and the list is non-empty;
     * otherwise the ids are just recorded. Failures are logged and swallowed.
     */
    override fun subscribeToChannels(ids: ArrayList<String>) {
        channelIds.addAll(ids)
        if (mPubnub != null) {
            try {
                if (ids.isNotEmpty()) {
                    mPubnub!!.subscribe()
                        .channels(ids)
                        .execute()
                }
            } catch (e: Exception) {
                Log.e("Pubnub", e.message.toString())
            }
        }
    }

    /**
     * Unsubscribes from the channels, then removes FCM push for the device token on those same
     * channels. Both steps are skipped when no client exists, and thrown errors are only logged.
     */
    override fun unSubscribeToChannels(channelIdsValues: ArrayList<String>, token: String?) {
        try {
            if (mPubnub != null) {
                if (mPubnub != null) {
                    mPubnub!!.unsubscribe()?.channels(channelIdsValues)?.execute()
                }
                mPubnub?.removePushNotificationsFromChannels()
                    ?.channels(channelIdsValues)
                    ?.pushType(PNPushType.FCM)
                    ?.deviceId(token)
                    ?.async { result: PNPushRemoveChannelResult?, status: PNStatus? ->
                        Log.i(
                            "Result",
                            "$result=====$status"
                        )
                    }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
        }
    }

    fun setCommunicationListener(pubnubMessageCallback: PubnubMessageCallback?) {
        this.pubnubMessageCallback = pubnubMessageCallback
    }

    /**
     * Returns the read-only view so observers cannot post values themselves.
     */
    override fun getMessageObserver(): LiveData<String> {
        return observerMessage
    }

    override fun getUserDeletedObserver(): LiveData<Boolean> {
        return observerUserDeleted
    }

    companion object {
        private val TAG = Pubnub::class.java.simpleName
        /**
         * Lazily created on the first getInstance call and reused afterwards, so getInstance never
         * actually returns null despite its nullable type.
         */
        private var sPubnub: Pubnub? = null
        fun getInstance(): Pubnub? {
            if (sPubnub == null) {
                sPubnub = Pubnub()
            }
            return sPubnub
        }
    }
}
