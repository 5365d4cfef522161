/*
 * Inflates a data-binding layout as this bottom sheet's content, opens it fully expanded and shows
 * it.
 */
package app.audio.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BindingBottomSheetDialog constructor(context: Context, theme: Int) :
    BottomSheetDialog(context, theme) {

    var binding: ViewDataBinding? = null

    fun setupBinding(context: Context, layoutResID: Int) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated without a parent; setContentView then places the root inside the sheet
        // container, which the next lines take as its parent.
        binding = DataBindingUtil.inflate(inflater, layoutResID, null, false)
        binding?.apply {
            setContentView(root)
        }
        //show max width bottom sheet
        val parent = binding!!.root.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, dragging the sheet down hides it rather than stopping at the
        // 1600-pixel peek height.
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.peekHeight = 1600

        setCancelable(false)
        setCanceledOnTouchOutside(true)
        show()
    }
}
