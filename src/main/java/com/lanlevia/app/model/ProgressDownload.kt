/*
 * Tracks download progress against a total of 100, plus byte counts.
 */
package com.lanlevia.app.model

class ProgressDownload {
    var progress = 0
    var total = 100
    var currentBytes :Long = 0
    var totalBytes :Long = 0


}
