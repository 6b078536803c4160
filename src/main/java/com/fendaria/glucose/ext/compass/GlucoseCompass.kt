/*
 * Shows a round glucose indicator: a single inflated layout carries the value text, an optional
 * unit label, a tinted circle and a needle turned to an angle. The class inflates that layout in
 * its constructor, wraps its child views in a ViewSizeProvider held in circleUi, then calls
 * refresh() to copy every value from glucoseCompassModel onto those views. The getters and setters
 * only read and write glucoseCompassModel, so a change shows on screen only after refresh() runs
 * again. dispatch and dispatchStatic reach the same members by an integer code, taken modulo a
 * divisor computed from SeedProvider4.seed() at run time.
 */
package com.fendaria.glucose.ext.compass

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.AlphaLayoutListener
import app.ui.ArgumentDecoder
import app.ui.ClassNameDecoder
import app.ui.CodePointCursor
import app.ui.DrawableIds9
import app.ui.GlyphCodec
import app.ui.InflateKeySeed
import app.ui.InflateMethodSeed
import app.ui.InflateParameterSeed
import app.ui.LayoutIds6
import app.ui.LayoutTranslationListener
import app.ui.MethodNameDecoder
import app.ui.ParameterTypeDecoder
import app.ui.ParameterTypeSeed
import app.ui.RotationResetAnimationListener
import app.ui.SeedProvider4
import app.ui.ShiftTable
import app.ui.StringDecoder5
import app.ui.TargetClassSeed
import app.ui.TypeNameDecoder
import app.ui.ViewSizeProvider
import app.ui.ViewStyleAttributes
import java.lang.reflect.InvocationTargetException

class GlucoseCompass(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    /**
     * Holds every display value: the arrow angle, colours, text, text sizes and marker count,
     * first read from the XML attributes. Each getter, setter and dispatch branch uses this one
     * object, so it is the only store of state.
     */
    @JvmField
    val glucoseCompassModel = ViewStyleAttributes(context, attrs, isInEditMode)

    /**
     * The root view of the inflated layout and this group's only child. onLayout, onMeasure and
     * dispatch codes 35 and 36 use it with !!, so they throw if inflation produced null.
     */
    @JvmField
    var glucoseCompassContents: View? = null
    /**
     * Wraps the inflated child views. refresh() writes to them through it, so it must be set
     * before the first refresh() call.
     */
    @JvmField
    var circleUi: ViewSizeProvider? = null

    init {
        // This group draws nothing itself; only the inflated child draws.
        setWillNotDraw(true)
        // The inflater is looked up reflectively from encoded class, method and argument names
        val serviceName = ArgumentDecoder.decode("", (SeedProvider4.seed() xor 0x5380).toShort())
        val targetClass = Class.forName(ClassNameDecoder.decode("", (TargetClassSeed.seed() xor 0x6b4e).toShort()))
        val parameterTypes = arrayOf<Class<*>>(
                Class.forName(ParameterTypeDecoder.decode("", (ParameterTypeSeed.seed() xor 0x6579).toShort())))
        val methodKey = (SeedProvider4.seed() xor 0xc41).toShort()
        val method = targetClass.getMethod(
                MethodNameDecoder.decode("", methodKey, (SeedProvider4.seed() xor 0x6de5).toShort()),
                *parameterTypes)
        // Reflection wraps any exception thrown by the invoked method in
        // InvocationTargetException; the catch rethrows the original cause so callers see the real
        // error.
        val service = try {
            method.isAccessible = true
            method.invoke(context, serviceName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val inflater = service as LayoutInflater?
        glucoseCompassContents = inflater?.inflate(LayoutIds6.glucoseCompass, null)
        addView(glucoseCompassContents)
        // Order matters: the layout is inflated and added first, the wrapper is built over it
        // next, and refresh() comes last because it reads circleUi and its child views.
        circleUi = ViewSizeProvider(glucoseCompassContents, context)
        refresh()
    }

    @SuppressLint("InflateParams")
    private fun inflateXml(context: Context) {
        val serviceName = StringDecoder5.decode("", (InflateKeySeed.seed() xor -31222).toShort())
        val classCodeOffset = (InflateKeySeed.seed() xor -18593).toShort()
        val classCodeShift = (InflateKeySeed.seed() xor 0xffffbe71.toInt()).toShort()
        // The output array is sized to the input's char count; each code point writes at most one
        // slot, so the count cannot overflow it.
        val classCodes = IntArray("".length)
        val classCursor = CodePointCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is moved by its position plus two seed-derived values, then mapped
            // back through the same codec it came from.
            classCodes[classLength] =
                    codec.fromCode(classCodeOffset + classLength + codec.toCode(codePoint) + classCodeShift)
            classLength++
        }
        // Only the first classLength slots are filled, so the String is built from that prefix.
        val targetClass = Class.forName(String(classCodes, 0, classLength))
        val parameterTypes = arrayOf<Class<*>>(
                Class.forName(TypeNameDecoder.decode("", (InflateParameterSeed.seed() xor 0xb1d).toShort())))
        val nameKey = (InflateMethodSeed.seed() xor 0x2a5).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CodePointCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // The name is decoded per code point by subtracting a ShiftTable entry XORed with the
            // key plus the index. The index wraps modulo the table size, so input longer than the
            // table reuses its entries.
            nameCodes[nameLength] = codec.fromCode(codec.toCode(codePoint) -
                    (ShiftTable.values[nameLength % ShiftTable.values.size].toInt() xor (nameKey + nameLength)))
            nameLength++
        }
        val method = targetClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
        val service = try {
            method.isAccessible = true
            method.invoke(context, serviceName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val inflater = service as LayoutInflater?
        glucoseCompassContents = inflater?.inflate(LayoutIds6.glucoseCompass, null)
        addView(glucoseCompassContents)
        circleUi = ViewSizeProvider(glucoseCompassContents, context)
    }

    /**
     * Repaints after any size change; dispatch code 37 does the same.
     */
    override fun onSizeChanged(w: Int, h: Int, previousWidth: Int, previousHeight: Int) {
        super.onSizeChanged(w, h, previousWidth, previousHeight)
        invalidate()
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Ignores l, t, r and b and fills this group's measured box minus padding. For a 200×200 view
     * with 10px padding on each side, the child spans 10..190 on both axes.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        glucoseCompassContents!!
                .layout(paddingLeft, paddingTop, measuredWidth - paddingRight, measuredHeight - paddingBottom)
    }

    /**
     * The group asks for at least its padding plus one pixel, or the suggested minimum if larger.
     * The child is then measured with the parent's unchanged specs, which are not reduced by
     * padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxWidth = maxOf(suggestedMinimumWidth, paddingLeft + paddingRight + 1)
        var maxHeight = maxOf(suggestedMinimumHeight, paddingBottom + paddingTop + 1)
        setMeasuredDimension(
                resolveSizeAndState(maxWidth, widthMeasureSpec),
                resolveSizeAndState(maxHeight, heightMeasureSpec))
        glucoseCompassContents!!.measure(widthMeasureSpec, heightMeasureSpec)
    }


    // 12262 selects the refresh branch of dispatch
    fun refresh() {
        dispatch(12262)
    }

    /**
     * Angle in radians; refresh() negates it and converts it to degrees for the needle.
     */
    fun setArrowAngle(angle: Double) {
        glucoseCompassModel.arrowAngle = angle
    }

    fun getArrowAngle(): Double {
        return glucoseCompassModel.arrowAngle
    }

    fun setCircleBackgroundColor(color: Int) {
        glucoseCompassModel.circleBackgroundColor = color
    }

    fun getCircleBackgroundColor(): Int {
        return glucoseCompassModel.circleBackgroundColor
    }

    fun setEgvText(text: CharSequence?) {
        glucoseCompassModel.egvText = text
    }

    fun getEgvText(): CharSequence? {
        return glucoseCompassModel.egvText
    }

    fun setEgvTextColor(color: Int) {
        glucoseCompassModel.egvTextColor = color
    }

    fun getEgvTextColor(): Int {
        return glucoseCompassModel.egvTextColor
    }

    fun setEgvTextSize(size: Float) {
        glucoseCompassModel.egvTextSize = size
    }

    fun getEgvTextSize(): Float {
        return glucoseCompassModel.egvTextSize
    }

    fun setInnerArrowColor(color: Int) {
        glucoseCompassModel.innerArrowColor = color
    }

    fun getInnerArrowColor(): Int {
        return glucoseCompassModel.innerArrowColor
    }

    fun setInnerCircleShadowColor(color: Int) {
        glucoseCompassModel.innerCircleShadowColor = color
    }

    fun getInnerCircleShadowColor(): Int {
        return glucoseCompassModel.innerCircleShadowColor
    }

    /**
     * refresh() picks the needle drawable from this count: 1 gives the single arrow, above 1 the
     * multiple arrow, and 0 or below no arrow.
     */
    fun setNumArrowMarkers(count: Int) {
        glucoseCompassModel.numArrowMarkers = count
    }

    fun getNumArrowMarkers(): Int {
        return glucoseCompassModel.numArrowMarkers
    }

    fun setOuterArrowColor(color: Int) {
        glucoseCompassModel.outerArrowColor = color
    }

    fun getOuterArrowColor(): Int {
        return glucoseCompassModel.outerArrowColor
    }

    fun setOuterCircleBackgroundColor(color: Int) {
        glucoseCompassModel.outerCircleBackgroundColor = color
    }

    fun getOuterCircleBackgroundColor(): Int {
        return glucoseCompassModel.outerCircleBackgroundColor
    }

    fun setOuterCircleShadowColor(color: Int) {
        glucoseCompassModel.summary = color
    }

    fun getOuterCircleShadowColor(): Int {
        return glucoseCompassModel.summary
    }

    fun setSingleArrowColor(color: Int) {
        glucoseCompassModel.singleArrowColor = color
    }

    fun getSingleArrowColor(): Int {
        return glucoseCompassModel.singleArrowColor
    }

    fun setUnitText(text: CharSequence?) {
        glucoseCompassModel.paddingLeft = text
    }

    fun getUnitText(): CharSequence? {
        return glucoseCompassModel.paddingLeft
    }

    fun setUnitTextColor(color: Int) {
        glucoseCompassModel.unitTextColor = color
    }

    fun getUnitTextColor(): Int {
        return glucoseCompassModel.unitTextColor
    }

    fun setUnitTextSize(size: Float) {
        glucoseCompassModel.unitTextSize = size
    }

    fun getUnitTextSize(): Float {
        return glucoseCompassModel.unitTextSize
    }


    // Routes an encoded call code to the matching member
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Codes 1–15 return model values, 16 refreshes the views, 17–31 set model values from
        // args[0], and 33–38 route to inflation, layout, measure, size change and click. Any other
        // remainder returns null. A wrong argument type throws ClassCastException, and too few
        // args throw ArrayIndexOutOfBoundsException.
        return when (code % (0xbe4e639f.toInt() xor SeedProvider4.seed())) {
            1 -> glucoseCompassModel.arrowAngle
            2 -> glucoseCompassModel.circleBackgroundColor
            3 -> glucoseCompassModel.egvText
            4 -> glucoseCompassModel.egvTextColor
            5 -> glucoseCompassModel.egvTextSize
            6 -> glucoseCompassModel.innerArrowColor
            7 -> glucoseCompassModel.innerCircleShadowColor
            8 -> glucoseCompassModel.numArrowMarkers
            9 -> glucoseCompassModel.outerArrowColor
            10 -> glucoseCompassModel.outerCircleBackgroundColor
            11 -> glucoseCompassModel.summary
            12 -> glucoseCompassModel.singleArrowColor
            13 -> glucoseCompassModel.paddingLeft
            14 -> glucoseCompassModel.unitTextColor
            15 -> glucoseCompassModel.unitTextSize
            16 -> {
                circleUi!!.valueText.text = glucoseCompassModel.egvDisplayText()
                circleUi!!.valueText.setTextColor(glucoseCompassModel.egvTextColor)

                // Without a unit label, the value text is centred and sized to the outer radius.
                // Its width fraction grows 0.055 per character from 0.2: three characters give
                // 0.365, five give 0.475, and six or more stay at 0.6.
                if (glucoseCompassModel.unitDisplayText().isNullOrBlank()) {
                    circleUi!!.summaryView.visibility = View.GONE
                    circleUi!!.valueText.translationY = circleUi!!.centeredOffsetY.toFloat()
                    circleUi!!.valueText.gravity = Gravity.CENTER
                    ViewSizeProvider.applyAutoSize(circleUi!!, circleUi!!.outerRadius)
                    circleUi!!.currentAngle = if (circleUi!!.valueText.length() < 6) {
                        0.2f + (circleUi!!.valueText.length() * 0.055f)
                    } else {
                        0.6f
                    }
                } else {
                    // With a unit label, the value text sits at the bottom and the fraction is 0.1
                    // plus 0.1 per character, so three characters give 0.4. A layout listener is
                    // added to summaryView on each refresh with a unit shown.
                    circleUi!!.summaryView.visibility = View.VISIBLE
                    circleUi!!.summaryView.text = glucoseCompassModel.paddingLeft
                    circleUi!!.valueText.translationY = circleUi!!.unitShownOffsetY.toFloat()
                    circleUi!!.valueText.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    ViewSizeProvider.applyAutoSize(circleUi!!, circleUi!!.unitShownSize)
                    circleUi!!.currentAngle = 0.1f + (circleUi!!.valueText.length() * 0.1f)
                    circleUi!!.summaryView.addOnLayoutChangeListener(AlphaLayoutListener(circleUi!!))
                }

                val animationRange = circleUi!!.currentAngle
                (circleUi!!.valueText.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = animationRange
                circleUi!!.valueText.requestLayout()

                circleUi!!.summaryView.setTextColor(glucoseCompassModel.unitTextColor)

                // SRC_IN replaces the drawable's colour with circleColor() and keeps its alpha, so
                // the circle's shape stays the same.
                circleUi!!.background.background.setColorFilter(
                        PorterDuffColorFilter(glucoseCompassModel.circleColor(), PorterDuff.Mode.SRC_IN))

                if (glucoseCompassModel.numArrowMarkers == 1)
                    circleUi!!.needleView.setBackgroundResource(DrawableIds9.arrowSingle)
                else if (glucoseCompassModel.numArrowMarkers > 1)
                    circleUi!!.needleView.setBackgroundResource(DrawableIds9.arrowMultiple)
                else
                    circleUi!!.needleView.setBackgroundResource(DrawableIds9.arrowNone)

                // Negated radians to degrees: an arrowAngle of π/2 gives −90.
                val newDegree = (-1.0 * Math.toDegrees(glucoseCompassModel.arrowAngle)).toFloat()
                // Rotate needle into place
                val fullRotationDelta = newDegree - circleUi!!.needleView.rotation
                val rotateAnim = RotateAnimation(0f, fullRotationDelta, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                rotateAnim.interpolator = AccelerateInterpolator()
                rotateAnim.duration = 750
                // fillAfter keeps the needle at its end pose once the 750 ms animation ends. The
                // listener is handed newDegree.
                rotateAnim.fillEnabled = true
                rotateAnim.fillAfter = true
                rotateAnim.setAnimationListener(RotationResetAnimationListener(circleUi!!, newDegree))
                circleUi!!.needleView.startAnimation(rotateAnim)

                // A new listener is added to outerView and innerView on every refresh.
                circleUi!!.outerView.addOnLayoutChangeListener(LayoutTranslationListener(circleUi!!))
                circleUi!!.innerView.addOnLayoutChangeListener(LayoutTranslationListener(circleUi!!))
                null
            }
            17 -> {
                // Setter codes store only into the model; the views change on the next refresh().
                glucoseCompassModel.arrowAngle = args[0] as Double
                null
            }
            18 -> {
                glucoseCompassModel.circleBackgroundColor = args[0] as Int
                null
            }
            19 -> {
                glucoseCompassModel.egvText = args[0] as CharSequence?
                null
            }
            20 -> {
                glucoseCompassModel.egvTextColor = args[0] as Int
                null
            }
            21 -> {
                glucoseCompassModel.egvTextSize = args[0] as Float
                null
            }
            22 -> {
                glucoseCompassModel.innerArrowColor = args[0] as Int
                null
            }
            23 -> {
                glucoseCompassModel.innerCircleShadowColor = args[0] as Int
                null
            }
            24 -> {
                glucoseCompassModel.numArrowMarkers = args[0] as Int
                null
            }
            25 -> {
                glucoseCompassModel.outerArrowColor = args[0] as Int
                null
            }
            26 -> {
                glucoseCompassModel.outerCircleBackgroundColor = args[0] as Int
                null
            }
            27 -> {
                glucoseCompassModel.summary = args[0] as Int
                null
            }
            28 -> {
                glucoseCompassModel.singleArrowColor = args[0] as Int
                null
            }
            29 -> {
                glucoseCompassModel.paddingLeft = args[0] as CharSequence?
                null
            }
            30 -> {
                glucoseCompassModel.unitTextColor = args[0] as Int
                null
            }
            31 -> {
                glucoseCompassModel.unitTextSize = args[0] as Float
                null
            }
            33 -> {
                inflateXml(args[0] as Context)
                null
            }
            35 -> {
                // Same placement as onLayout, within the padding.
                val xOffset = paddingLeft
                val yOffset = paddingTop
                glucoseCompassContents!!
                        .layout(xOffset, yOffset, measuredWidth - paddingRight, measuredHeight - paddingBottom)
                null
            }
            36 -> {
                // Same as onMeasure, with args[0] and args[1] as the width and height specs.
                var maxWidth = maxOf(suggestedMinimumWidth, paddingLeft + paddingRight + 1)
                var maxHeight = maxOf(suggestedMinimumHeight, paddingBottom + paddingTop + 1)
                setMeasuredDimension(
                        resolveSizeAndState(maxWidth, args[0] as Int),
                        resolveSizeAndState(maxHeight, args[1] as Int))
                glucoseCompassContents!!.measure(args[0] as Int, args[1] as Int)
                null
            }
            37 -> {
                super.onSizeChanged(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int)
                invalidate()
                null
            }
            // Returns the Boolean from View.performClick; every other branch returns a model value
            // or null.
            38 -> super.performClick()
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun resolveSizeAndState(size: Int, measureSpec: Int): Int {
            var result = size
            val specMode = View.MeasureSpec.getMode(measureSpec)
            val specSize = View.MeasureSpec.getSize(measureSpec)
            when (specMode) {
                View.MeasureSpec.AT_MOST -> {
                    if (specSize < size) {
                        result = specSize or View.MEASURED_STATE_TOO_SMALL
                    }
                }
                View.MeasureSpec.EXACTLY -> result = specSize
            }
            return result
        }

        // Routes an encoded call code to the matching static member
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            // Uses the same run-time divisor as dispatch; only remainder 34 is handled, and all
            // other codes return null.
            return when (code % (0xbe4e639f.toInt() xor SeedProvider4.seed())) {
                34 -> resolveSizeAndState(args[0] as Int, args[1] as Int)
                else -> null
            }
        }
    }
}
