/*
 * Mutable process-wide flags in a singleton, exposed to Java as static fields.
 */
package app.audio

object AppFlags {
    @JvmField
    var isSyncing = false
    @JvmField
    var message: String? = ""
    @JvmField
    var isEnabled: Boolean = false

    @JvmField
    var isReady: Boolean = false

    @JvmField
    var sessionExpired: Boolean = false
}
