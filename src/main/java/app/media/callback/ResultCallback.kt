/*
 * A single-method callback that receives one result of any type, possibly null.
 */
package app.media.callback

interface ResultCallback {
    fun onResult(result: Any?)
}
