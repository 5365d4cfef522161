/*
 * Wraps android.util.Log: the debug variants discard their arguments, while e, i and w forward to
 * the matching Log level.
 */
package com.lanlevia.app.model.soundlog

import android.util.Log

object SoundLogs {
    // Debug logs are not written.
    @JvmStatic
    fun debugE(tag: String?, msg: String?) {
    }

    @JvmStatic
    fun debugI(tag: String?, msg: String?) {
    }

    @JvmStatic
    fun debugW(tag: String?, msg: String?) {
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        // The !! throws NullPointerException on a null message, so callers of e, i and w must pass
        // non-null text.
        Log.e(tag, msg!!)
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg!!)
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        Log.w(tag, msg!!)
    }
}
