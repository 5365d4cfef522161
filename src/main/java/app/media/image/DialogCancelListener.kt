/*
 * Dialog cancel listener that reports a null result to the handler.
 */
package app.media.image

import android.content.DialogInterface
import app.media.callback.ResultCallback

class DialogCancelListener(val handler: ResultCallback) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        handler.onResult(null)
    }
}
