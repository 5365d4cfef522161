/*
 * Shows an instrument as a circular icon with a progress ring, or as a loaded image once it has a
 * recording with an image path. The constructor inflates the layout and hands click and long-click
 * handling to listeners that receive this view. updateAppearance rebuilds the look from recorded,
 * active, imagePath, type, tintColor and strokeWidth. Setting imagePath or calling
 * setProgressStyle runs it, while setIsRecorded and setting active do not, so callers must refresh
 * afterward.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

import app.menu.actions.InstrumentClickListener
import app.menu.actions.InstrumentLongClickListener
import app.menu.actions.InstrumentIcons.setInstrumentIcon

import com.lanlevia.app.App
import com.lanlevia.app.R

import java.util.Locale

import androidx.lifecycle.MutableLiveData

class InstrumentView : FrameLayout {
	/**
	 * Passed to setInstrumentIcon and set through setProgressStyle.
	 */
	var strokeWidth = 0
	var active = false
	private var recorded = false
	var imagePath: String? = null
		 set (value) {
			field = value
			updateAppearance()
		}
	var type: String? = null
	/**
	 * Icon tint used when the view is not active; replaced by setProgressStyle.
	 */
	private var tintColor = resources.getColor(R.color.color_ffffff, null)
	@JvmField val clickEvents: MutableLiveData<Boolean> = MutableLiveData()
	@JvmField val longClickEvents: MutableLiveData<Boolean> = MutableLiveData()

	private var container: ConstraintLayout? = null
	private var instrumentImage: ImageView? = null
	private var backgroundImage: ImageView? = null
	var progressBar: ProgressBar? = null

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

	/**
	 * The image branch returns early, so the circle background, icon and progress-bar refresh
	 * below apply only when there is no image. Glide loads through the application context and
	 * shows the record icon until the image arrives; active dims the image to alpha 150.
	 */
	fun updateAppearance() {
		val hasRecording = recorded && !imagePath.isNullOrBlank()
		if (hasRecording) {
			val context=App.instance!!.applicationContext
			val icon =
				Glide.with(context).load(
					if (null == imagePath || "" == imagePath) "" else imagePath)
			val glideImage =
				icon.placeholder(R.drawable.ic_record_icon)
			glideImage.into(backgroundImage!!)
			instrumentImage?.visibility = GONE
			if (active) {
				backgroundImage?.setImageAlpha(150)
				return
			} else {
				backgroundImage?.setImageAlpha(255)
				return
			}
		}
		val circle = R.drawable.bg_circle
		backgroundImage!!.setBackgroundResource(circle)
		instrumentImage?.visibility = VISIBLE

		// Active icons use a fixed colour resource instead of tintColor.
		val iconTint =  if (active) resources.getColor(R.color.color_78849E,null) else tintColor
		// A recording without an image shows the recording icon on a circle whose colour depends
		// on active; otherwise the type, lower-cased in the default locale, picks the icon.
		if (recorded) {
			val background = if (active) R.color.color_2A2E43 else R.color.color_ff0000
			setCircleBackgroundColor(resources.getColor(background, null))
			instrumentImage!!.setBackgroundResource(R.drawable.ic_instrument_recording)
			instrumentImage!!.backgroundTintList = ColorStateList.valueOf(iconTint)
		} else {
			setInstrumentIcon(context, type?.lowercase(Locale.getDefault()), instrumentImage, iconTint, strokeWidth)
		}
		progressBar!!.invalidate()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
		context,
		attrs,
		defStyle
	) {
		// Inflates into this view, so the lookups below search the inflated layout.
		View.inflate(context, R.layout.instrument_view, this)
		container = findViewById<ConstraintLayout>(R.id.instrumentViewContainer)
		instrumentImage = findViewById<ImageView>(R.id.instrumentView)
		backgroundImage = findViewById<ImageView>(R.id.bgInstrument)
		progressBar = findViewById<ProgressBar>(R.id.circularProgressBarInstrument)
		container!!.setOnClickListener(InstrumentClickListener(this))
		container!!.setOnLongClickListener(InstrumentLongClickListener(this))
	}

	/**
	 * Stores the style and redraws at once.
	 */
	fun setProgressStyle(iconColor: Int, strokeWidth: Int) {
		this.strokeWidth = strokeWidth
		progressBar!!.progressTintList = ColorStateList.valueOf(iconColor)
		tintColor = iconColor
		updateAppearance()
	}

	fun setCircleBackgroundColor(color: Int) {
		backgroundImage!!.setBackgroundResource(R.drawable.bg_circle)
		backgroundImage!!.setBackgroundTintList(ColorStateList.valueOf(color))
	}

	/**
	 * Does not refresh on its own; call updateAppearance or set imagePath to show the change.
	 */
	fun setIsRecorded(recorded: Boolean) {
		this.recorded = recorded
	}

	/**
	 * Progress 0..1 becomes a percent, and below 15 the ring shows empty, so 0.12 gives 0 and 0.5
	 * gives 50.
	 */
	fun setProgress(progress: Float) {
		val percent = (100.0f * progress).toInt()
		progressBar!!.progress = if (percent < 15) 0 else percent
	}

	companion object {
		const val ZERO = 0
		const val defaultValue = 0
	}
}
