package app.media.image

import android.content.DialogInterface
import app.media.callback.ResultCallback

class DialogClickListener
/**
 * Create a new instance.
 * @param handler ResultCallback, must not be null
 */
    (val handler: ResultCallback) : DialogInterface.OnClickListener {
    // Any button, whatever its index, reports a null result to the handler.
    override fun onClick(dialog: DialogInterface, which: Int) {
        handler.onResult(null)
    }
}
