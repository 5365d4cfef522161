/*
 * Waits out the countdown, then calls searchRecordings only if the query captured at creation is
 * longer than two characters; ticks do nothing.
 */
package com.lanlevia.app.view.activity

import android.os.CountDownTimer

class SearchMyWorkDetailActivitySearchTimer(
    private val query: String?,
    private val activity: SearchMyWorkDetailActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 800) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if ((query?.length ?: 0) > 2) {
            activity.searchRecordings(
            )
        }
    }

}
