/*
 * Waits out the countdown, then runs searchMyWork(true) only if the query captured at creation is
 * longer than two characters.
 */
package com.lanlevia.app.view.activity

import android.os.CountDownTimer

class SearchMyWorkActivitySearchTimer(
    private val query: String?,
    private val activity: SearchMyWorkActivity,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 800) {

  override fun onTick(millisUntilFinished: Long) {
  }

  override fun onFinish() {
    if ((query?.length ?: 0) > 2) {
      activity.searchMyWork(true)
    }
  }
}
