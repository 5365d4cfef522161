/*
 * Sets a fixed instrument drawable on the image view and tints it with the given color; a null
 * view leaves nothing to change.
 */
package app.menu.actions

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import com.lanlevia.app.R

object InstrumentIcons {
    @JvmStatic
    fun setInstrumentIcon(context: Context, type: String?, imageView: ImageView?, color: Int, index: Int) {
        imageView?.setImageResource(R.drawable.ic_instrument)
        imageView?.imageTintList = ColorStateList.valueOf(color)
    }
}
