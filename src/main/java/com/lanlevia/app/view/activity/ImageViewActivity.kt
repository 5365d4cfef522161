package com.lanlevia.app.view.activity

import android.os.Bundle

import app.ui.listener.ImageViewCloseClickListener

import com.lanlevia.app.R
import com.lanlevia.app.databinding.ActivityImageViewBinding

import p.r.k

/**
 * Shows the image at the "ImageLink" extra URL.
 */
class ImageViewActivity : BaseActivity(), k {

    var imageViewBinding: ActivityImageViewBinding? = null
    var intentExtras: Bundle? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_image_view
    }

    override fun initViews() {
        imageViewBinding = binding as ActivityImageViewBinding
        intentExtras = intent.extras
        // A missing extra passes null as the image source.
        c.e.a.b.f(this).f(intentExtras?.getString("ImageLink")).A(imageViewBinding!!.photoView)
        imageViewBinding?.imgThumbnail?.setOnClickListener(ImageViewCloseClickListener(this))
    }
}
