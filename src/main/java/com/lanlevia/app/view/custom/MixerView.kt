/*
 * Hosts the mixer_view layout and exposes its spaced channel container and horizontal scroll view
 * for callers to populate.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import com.lanlevia.app.R

class MixerView(context: Context?, attrs: AttributeSet?): FrameLayout(context!!, attrs) {
    val mixerContainer: HorizontalSpacedView
    val featuresScrollView: HorizontalScrollView

    init {
        View.inflate(context, R.layout.mixer_view, this)
        // Each `!!` throws at construction if mixer_view lacks that id.
        mixerContainer = findViewById<HorizontalSpacedView>(R.id.audioMixerContainer)!!
        featuresScrollView = findViewById<HorizontalScrollView>(R.id.features_mixer)!!
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
