/*
 * Holds back a search until typing pauses. Its ticks do nothing; when the delay ends, it runs a
 * first-page search on the activity if its captured query has more than two characters.
 */
package com.lanlevia.app.view.activity

import android.os.CountDownTimer

class SearchQueryTimer constructor(
    val query: String?,
    val activity: SearchMediaLibraryActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 800) {
    override fun onFinish() {
        // Perform the actual search here
        if ((query?.length ?: 0) > 2) {
            if (activity.mediaType == -2)
                activity.searchStories(0)
            else
                activity.searchMediaLibrary(0)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
