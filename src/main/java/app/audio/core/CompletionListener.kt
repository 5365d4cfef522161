/*
 * Single callback that signals that some work has finished.
 */
package app.audio.core

interface CompletionListener {
    fun onComplete()
}
