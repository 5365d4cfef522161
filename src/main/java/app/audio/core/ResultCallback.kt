package app.audio.core

/**
 * [ResultCallback] is an Interface that will be
 * implemented by the caller of a method that
 * needs to [onSuccess] or [onFailure] of that method
 * causing the return of the string corresponding to the callee
 *
 * @see onSuccess
 * @see onFailure
 */
interface ResultCallback {

    /**
     * onFailure gets the exception itself, so callers can inspect its type.
     */
    fun onSuccess(result: String)
    fun onFailure(error: Exception)

}
