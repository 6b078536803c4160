/*
 * A view that sizes itself from its padding and the parent's measure spec, then tells a single
 * registered listener that measuring is done. Two ring sizes are derived from the measured width
 * times fixed scale factors and converted from pixels to dp by dividing by the screen density.
 * Both return 0 until the first measure, so the listener marks when they can be read.
 */
package com.fendaria.glucose.ext.compass

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.MarkerAnnotation
import app.ui.OnMeasuredListener

@MarkerAnnotation
class InnerCircleView : View {
	private var measureListener: OnMeasuredListener? = null

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
		constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes)

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// Asks for the padding plus one pixel unless the suggested minimum is larger; padding of 8
		// and 8 with a smaller minimum gives 17 px.
		val desiredWidth = Math.max(paddingLeft + paddingRight + 1, suggestedMinimumWidth)
		val desiredHeight = Math.max(paddingBottom + paddingTop + 1, suggestedMinimumHeight)
		setMeasuredDimension(measureDimension(desiredWidth, widthMeasureSpec), measureDimension(desiredHeight, heightMeasureSpec))
		// Runs after setMeasuredDimension, so ring sizes read inside the callback already use the
		// new width.
		measureListener?.onMeasured()
	}

	/**
	 * Width 300 px at density 2.0 gives 300 × 0.328555 = 98.57 px, then 49.28 dp, truncated to 49.
	 */
	fun getLargeRingSize(): Int {
		val measuredWidth = measuredWidth.toFloat()
		val viewRadius = measuredWidth * LARGE_RING_SCALE
		val density = resources.displayMetrics.density
		return (viewRadius / density).toInt()
	}

	/**
	 * Same as the large ring; width 300 px at density 2.0 gives 62.72 px, then 31.36 dp, truncated
	 * to 31.
	 */
	fun getSmallRingSize(): Int {
		val measuredWidth = measuredWidth.toFloat()
		val viewRadius = measuredWidth * SMALL_RING_SCALE
		val density = resources.displayMetrics.density
		return (viewRadius / density).toInt()
	}

	/**
	 * Only one listener is kept, so a later call replaces the earlier one.
	 */
	fun setOnMeasuredListener(listener: OnMeasuredListener) {
		measureListener = listener
	}

	companion object {
		const val SMALL_RING_SCALE = 0.20906998f
		const val LARGE_RING_SCALE = 0.328555f

		// Resolves the desired size against the constraints of the measure spec
		private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
			val specMode = View.MeasureSpec.getMode(measureSpec)
			val specSize = View.MeasureSpec.getSize(measureSpec)
			// With a desired size of 17, AT_MOST 400 gives 17, EXACTLY 400 gives 400, and
			// UNSPECIFIED falls to else and gives 17.
			return when (specMode) {
				View.MeasureSpec.EXACTLY -> specSize
				View.MeasureSpec.AT_MOST -> Math.min(desiredSize, specSize)
				else -> desiredSize
			}
		}
	}

}
