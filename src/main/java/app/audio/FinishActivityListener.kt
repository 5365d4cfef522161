/*
 * Dialog click listener finishing the given activity for any button; a null activity throws.
 */
package app.audio

import android.app.Activity
import android.content.DialogInterface

class FinishActivityListener(val mActivity: Activity?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        mActivity!!.finish()
    }
}
