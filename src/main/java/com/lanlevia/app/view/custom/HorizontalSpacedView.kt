/*
 * Lays its children out in one row of equal-width slots, centred in the parent's width when they
 * fit. onMeasure measures each visible child unconstrained, keeps the widest width and tallest
 * height, and picks the gap: spacing when the parent is wider than the content, compactSpacing
 * otherwise. onLayout then uses that width and gap, so it depends on onMeasure having run first.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import app.audio.AttrIds

import kotlin.math.max

class HorizontalSpacedView : ViewGroup {
	private var parentWidth: Int = 0
	private var contentWidth = 0
	private var spacing: Float = 0.toFloat()
	private var compactSpacing: Float = 0.toFloat()

	private var maxChildWidth: Int = 0
	private var gap: Int = 0

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
		context,
		attrs,
		defStyle
	) {
		val a = context.theme.obtainStyledAttributes(
			attrs,
			AttrIds.iconAttrIds, 0, 0
		)
		compactSpacing = a.getDimension(
			1,
			0f
		)
		spacing = a.getDimension(0, 0f)
		a.recycle()
	}

	/**
	 * Every child gets a slot maxChildWidth wide and the full height, with a gap between slots.
	 * With width 100, gap 20 and three children, the row is 340; in a parent of 400 the margin is
	 * 30, so children start at 30, 150 and 270. If the row is wider than the parent, the margin
	 * falls back to the gap.
	 */
	override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
		val childCount = childCount
		val childWidth = maxChildWidth
		val metrics = gap
		val totalWidth = (childWidth + metrics) * childCount - metrics
		val maxMargin = parentWidth - totalWidth
		// fall back to the gap when the children don't fit
		val hMargin = if (maxMargin / 2 < 0) {
			metrics
		} else {
			maxMargin / 2
		}
		val startPosition = hMargin + childWidth
		for (i in 0 until childCount) {
			val child = getChildAt(i)
			child.layout(
				i * (gap + maxChildWidth) + hMargin, 0,
				i * (gap + maxChildWidth) + startPosition, b - t
			)
		}
	}

	/**
	 * The parent's measured width is read here, so the row follows the parent rather than the
	 * width spec.
	 */
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		var maxHeight = 0

		maxChildWidth = 0
		gap = spacing.toInt()
		val parent = this.parent as View
		if (parent is ViewGroup) {
			this@HorizontalSpacedView.parentWidth = parent.measuredWidth
			val parentHeight = parent.measuredHeight

		}
		val cCount = childCount
		val heightMeasureFlag = 0
		val widthMeasureFlag = 0
		if (cCount > 0) {
			for (i in 0 until cCount) {
				val childView = getChildAt(i)

				if (childView.visibility != GONE) {
					// A spec of 0 is UNSPECIFIED, so children report their natural size.
					childView.measure(widthMeasureFlag, heightMeasureFlag)
					maxChildWidth = max(maxChildWidth, childView.measuredWidth)
					maxHeight = max(maxHeight, childView.measuredHeight)
				}
			}
		}
		// contentWidth counts every child, gone ones included, at the widest width plus spacing.
		contentWidth = ((spacing + maxChildWidth) * childCount).toInt()
		if (parent is ViewGroup) {
			// contentWidth here uses the widest child measured above.
			gap = (if (parentWidth > contentWidth) spacing else compactSpacing).toInt()
		}
		// The measured width is at least the parent's; for example, width 100, gap 20 and three
		// children give 380.
		val totalWidth = (maxChildWidth + gap) * childCount + gap
		setMeasuredDimension(max(totalWidth, parentWidth), maxHeight)
	}
}
