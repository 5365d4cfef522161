/*
 * Single-method callback that receives a message as a plain string.
 */
package com.lanlevia.app.model.repository

interface PubnubMessageCallback {
    public fun onMessageReceived(message: String)
}
