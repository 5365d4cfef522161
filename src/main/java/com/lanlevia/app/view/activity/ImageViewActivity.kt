/*
 * Shows one image: Glide loads the string from the ImageLink extra into photoView, and a tap on
 * imgThumbnail runs ImageViewCloseClickListener with this activity.
 */
package com.lanlevia.app.view.activity

import android.os.Bundle

import app.ui.listener.ImageViewCloseClickListener

import com.lanlevia.app.R
import app.databinding.PhotoBaseBinding
import com.bumptech.glide.Glide

import androidx.lifecycle.LifecycleObserver

class ImageViewActivity : BaseActivity(), LifecycleObserver {

    var imageViewBinding: PhotoBaseBinding? = null
    var intentExtras: Bundle? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_image_view
    }

    override fun initViews() {
        imageViewBinding = viewDataBinding as PhotoBaseBinding
        intentExtras = intent.extras
        // Without extras or the ImageLink key, Glide is given a null model.
        Glide.with(this).load(intentExtras?.getString("ImageLink")).into(imageViewBinding!!.photoView)
        imageViewBinding?.imgThumbnail?.setOnClickListener(ImageViewCloseClickListener(this))
    }
}
