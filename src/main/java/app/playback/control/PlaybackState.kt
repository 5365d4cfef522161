package app.playback.control

/**
 * Represents the playback state of the service; it is not related to
 * [android.media.session.PlaybackState]
 */
enum class PlaybackState {
    /**
     * PauseObserver passes PAUSED to removeNotification when the user pauses.
     */
    PLAYING, PAUSED
}
