/*
 * Contract for a realtime messaging vendor: client setup, channel subscribe and unsubscribe, push
 * registration on channels, and LiveData streams for messages and user deletion.
 */
package com.lanlevia.app.model.repository

import android.content.Context
import androidx.lifecycle.LiveData

interface VendorI {
    fun initializeClient(context: Context, authKey: String)
    fun subscribeToChannels(ids: ArrayList<String>)
    fun unSubscribeToChannels(channelIds: ArrayList<String>, token: String?)
    fun addPushOnChannels(token: String, channelId: List<String>)
    fun getMessageObserver(): LiveData<String>
    fun getUserDeletedObserver(): LiveData<Boolean>
}
