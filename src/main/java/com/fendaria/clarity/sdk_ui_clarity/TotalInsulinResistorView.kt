/*
 * Draws a bar view: a full background fill, then, when the outline flag is on, two translucent
 * segments stacked upward from the bottom for the reading's maximum and minimum, and finally a
 * rounded outline. Each color comes from a method found by reflection: the class and method names
 * are built at draw time by decodeString or the decoder objects, from encoded strings and key
 * values, and then invoked on the context through invokeUnwrapped. onDraw reuses three paints and
 * one RectF, so each step must set up the style, color and bounds it needs before drawing.
 */
package com.fendaria.clarity.sdk_ui_clarity

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.ui.BaseKey
import app.ui.CharCodec
import app.ui.CipherTable
import app.ui.DualSeedDecoder
import app.ui.MaskKey
import app.ui.MonoSeedDecoder
import app.ui.OffsetKey
import app.ui.PadKey
import app.ui.PairedKeyDecoder
import app.ui.SaltKey
import app.ui.SegmentKind
import app.ui.SensorReading2
import app.ui.ShiftKey
import app.ui.SingleKeyDecoder
import app.ui.StepKey
import app.ui.StringCursor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class TotalInsulinResistorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    companion object {
        const val BOTTOM_INSET_RATIO: Float = 0.015f
        const val CORNER_RADIUS_DP: Int = 8
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val boxHeight = height.toFloat()
        // The SegmentKind value chosen here is the argument passed to the reflected color method
        // below, so the outline flag also decides the background color.
        val backgroundColorRes = if (outlineEnabled) SegmentKind.FILLED else SegmentKind.EMPTY
        // Taking toShort() keeps only the low 16 bits of the xor and sign-extends them, so every
        // derived key falls in -32768..32767.
        val bgClassKey = (BaseKey.value() xor 0x503).toShort().toInt()
        val bgClassStep = (BaseKey.value() xor 0x63a0).toShort().toInt()
        val bgClass = Class.forName(decodeString("") { code, index ->
            code - ((index * bgClassStep + bgClassKey) xor CipherTable.values[index % CipherTable.values.size].toInt())
        })
        val bgMethodKey = (MaskKey.value() xor 0xffffa0a4.toInt()).toShort().toInt()
        val bgMethodOffset = (MaskKey.value() xor 0xffff89ef.toInt()).toShort().toInt()
        val bgMethod = bgClass.getMethod(
            decodeString("") { code, index -> code - (bgMethodKey + index) + bgMethodOffset },
            Int::class.javaPrimitiveType
        )
        // The reflected method is invoked on the context with the SegmentKind value, and its
        // result is cast to Int and used directly as the paint color.
        backgroundPaint.color = invokeUnwrapped(bgMethod, context, backgroundColorRes) as Int
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        // For example, a 500 px tall view gives a bottom inset of 500 * 0.015 = 7.5 px.
        val bottomTextInset = boxHeight * BOTTOM_INSET_RATIO
        if (outlineEnabled) {
            val maxSegHeight = drawSegment(
                canvas, currentReading.maxValue, boxHeight, bottomTextInset, height.toFloat(), SegmentKind.UPPER, isUpperBackground = true
            )
            // The minimum segment is drawn just above the maximum one. For example, with height
            // 500 and max 40, maxSegHeight is 200 and topTextInset is 300; a min of 10 then fills
            // 250..292.5.
            val topTextInset = height.toFloat() - maxSegHeight
            drawSegment(
                canvas, currentReading.minValue, boxHeight, bottomTextInset, topTextInset, SegmentKind.LOWER, isUpperBackground = false
            )
        }
        // The same dp constant is used for both the outline stroke width and, after scaling, its
        // corner radius.
        val strokeWidthDp = CORNER_RADIUS_DP.toFloat()
        val resourcesClass = Class.forName(
            DualSeedDecoder.decode("", (PadKey.value() xor 0x357e).toShort(), (PadKey.value() xor 0x323d).toShort())
        )
        val resourcesMethod = resourcesClass.getMethod(SingleKeyDecoder.decode("", (ShiftKey.value() xor 0x3750).toShort()))
        // The invoked method's result is cast to Resources, and only its display density is used
        // to convert dp to pixels.
        val displayDensity = (invokeUnwrapped(resourcesMethod, context) as Resources).displayMetrics.density
        val outlineStrokeWidth = strokeWidthDp * displayDensity
        val borderClass = Class.forName(MonoSeedDecoder.decode("", (PadKey.value() xor 0x75a3).toShort()))
        val borderMethodKey = (StepKey.value() xor 0x6d75).toShort().toInt()
        val borderMethodStep = (StepKey.value() xor 0x6795).toShort().toInt()
        val borderMethod = borderClass.getMethod(
            decodeString("") { code, index -> code - ((index * borderMethodStep) xor borderMethodKey) },
            Int::class.javaPrimitiveType
        )
        strokePaint.color = invokeUnwrapped(borderMethod, context, SegmentKind.FILLED) as Int
        strokePaint.strokeWidth = outlineStrokeWidth
        val halfOutlineWidth = outlineStrokeWidth / 2f
        // The stroke is centered on the rect edge, so widening the rect by half the stroke leaves
        // only the inner half visible. The bottom edge sits at the text inset instead of the
        // view's bottom.
        rect.set(-halfOutlineWidth, -halfOutlineWidth, width + halfOutlineWidth, height - bottomTextInset + halfOutlineWidth)
        canvas.drawRoundRect(rect, outlineStrokeWidth, outlineStrokeWidth, strokePaint)
    }

    private fun drawSegment(
        canvas: Canvas,
        glucoseValue: Double,
        boxHeight: Float,
        bottomTextInset: Float,
        topTextInset: Float,
        kind: Int,
        isUpperBackground: Boolean
    ): Float {
        // The negated comparison also rejects NaN, along with zero and negatives. Returning 0 lets
        // the next segment start from the bottom.
        if (!(glucoseValue > 0.0)) return 0f
        // glucoseValue is treated as a percentage of the box height: 40 on a 500 px box gives 200
        // px, and 100 fills the whole height.
        val segmentHeight = (glucoseValue.toFloat() * boxHeight) / 100f
        val segmentTop = topTextInset - segmentHeight
        // The bottom edge is raised by bottomTextInset. With topTextInset 500 and a 200 px
        // segment, the rect spans 300..492.5.
        rect.set(0f, segmentTop, width.toFloat(), topTextInset - bottomTextInset)
        // This save is paired with the restore at the end, which removes the clipRect applied
        // before the hatching.
        canvas.save()
        // fillPaint is left in STROKE style by the previous segment, so it must be reset to FILL
        // here.
        fillPaint.style = Paint.Style.FILL
        val alpha = if (isUpperBackground) 0.3f else 0.5f

        val redClassKey = (SaltKey.value() xor 0x1b97).toShort().toInt()
        val redClass = Class.forName(decodeString("") { code, index -> code - (redClassKey xor index) })
        val redMethodKey = (ShiftKey.value() xor 0x3f08).toShort().toInt()
        val redMethodOffset = (ShiftKey.value() xor 0x78bf).toShort().toInt()
        val redMethod = redClass.getMethod(
            decodeString("") { code, index -> code - (redMethodKey + index) - redMethodOffset },
            Int::class.javaPrimitiveType
        )
        // Each channel comes from a separate reflected call with the same kind, and only that
        // channel is kept from each result.
        val red = Color.red(invokeUnwrapped(redMethod, context, kind) as Int)

        val blueClassKey = (OffsetKey.value() xor 0x6c20).toShort().toInt()
        val blueClass = Class.forName(decodeString("") { code, index -> blueClassKey + blueClassKey + index + code })
        val blueMethod = blueClass.getMethod(
            PairedKeyDecoder.decode("", (SaltKey.value() xor 0x4732).toShort(), (SaltKey.value() xor 0x2ca8).toShort()),
            Int::class.javaPrimitiveType
        )
        val blue = Color.blue(invokeUnwrapped(blueMethod, context, kind) as Int)

        val greenClassKey = (SaltKey.value() xor 0x4ad9).toShort().toInt()
        val greenClass = Class.forName(decodeString("") { code, index ->
            (CipherTable.values[index % CipherTable.values.size].toInt() xor (greenClassKey + greenClassKey + index)) + code
        })
        val greenMethodKey = (OffsetKey.value() xor 0x5aff).toShort().toInt()
        val greenMethod = greenClass.getMethod(
            decodeString("") { code, index ->
                code - ((greenMethodKey + index) xor CipherTable.values[index % CipherTable.values.size].toInt())
            },
            Int::class.javaPrimitiveType
        )
        val green = Color.green(invokeUnwrapped(greenMethod, context, kind) as Int)

        // The alpha is 0.3 * 255 = 76 for the upper segment and 0.5 * 255 = 127 for the lower one.
        fillPaint.color = Color.argb((alpha * 255).toInt(), red, green, blue)
        canvas.drawRect(rect, fillPaint)
        fillPaint.style = Paint.Style.STROKE

        val strokeClassKey = (StepKey.value() xor 0x57e3).toShort().toInt()
        val strokeClassStep = (StepKey.value() xor 0x4b2f).toShort().toInt()
        val strokeClass = Class.forName(decodeString("") { code, index ->
            (CipherTable.values[index % CipherTable.values.size].toInt() xor
                (strokeClassKey + strokeClassKey + index * strokeClassStep)) + code
        })
        val strokeMethodKey = (MaskKey.value() xor 0xffff96c4.toInt()).toShort().toInt()
        val strokeMethodStep = (MaskKey.value() xor 0xffff970b.toInt()).toShort().toInt()
        val strokeMethod = strokeClass.getMethod(
            decodeString("") { code, index -> (strokeMethodKey xor (index * strokeMethodStep)) + code },
            Int::class.javaPrimitiveType
        )
        // The outline of the segment reuses fillPaint with a fully opaque color from another
        // reflected lookup.
        fillPaint.color = invokeUnwrapped(strokeMethod, context, kind) as Int

        // For example, an xdpi of 320 gives a factor of 2, so a 2 px stroke; the width is rounded
        // to whole pixels.
        val density = resources.displayMetrics.xdpi / 160f
        val strokeWidth = 1 * density
        fillPaint.strokeWidth = Math.round(strokeWidth).toFloat()
        canvas.clipRect(rect)
        canvas.drawRect(rect, fillPaint)
        if (isUpperBackground) {
            // Integer division comes first: with width 700, startX is 100 and endX is 700 / 5 * 10
            // = 1400.
            val startX = (width / 7).toFloat()
            val endX = width / 5 * 10f
            // This draws 121 diagonal lines spaced startX apart. Each runs below the segment's
            // bottom, and the clip trims it to the rect.
            for (x in -20 until 100 + 1) {
                canvas.drawLine(-50 + x * startX, segmentTop, -50 + x * startX + endX, segmentTop + segmentHeight / 9 * 10, fillPaint)
            }
        }
        canvas.restore()
        return segmentHeight
    }

    // Decodes an encoded string code point by code point, mapping each code through [transform].
    private fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
        // The array is sized by the string's length as an upper bound, and only the first index
        // entries are turned into the result.
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            // The transform works on the codec's numeric code, and the index lets each position
            // use a different key.
            codes[index] = codec.fromCode(transform(codec.toCode(c), index))
            index++
        }
        return String(codes, 0, index)
    }

    // Invokes [method] reflectively and rethrows the exception raised by the invoked method itself.
    private fun invokeUnwrapped(method: Method, target: Any?, vararg args: Any?): Any? {
        try {
            method.isAccessible = true
            return method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * onDraw reads maxValue and minValue from this reading. Assigning a new one does not trigger a
     * redraw by itself.
     */
    var currentReading: SensorReading2 = SensorReading2()
    private var outlineEnabled: Boolean = false
    /**
     * Setting this does not invalidate the view, so the change appears on the next draw.
     */
    var showOutline: Boolean
        get() = outlineEnabled
        set(value) {
            outlineEnabled = value
        }

    /**
     * fillPaint is shared by both segments, and drawSegment switches its style between FILL and
     * STROKE on every call.
     */
    private val fillPaint = Paint()
    private val backgroundPaint = Paint()
    private val strokePaint = Paint()
    /**
     * This rect is shared by the segments and the outline. The outline overwrites it after the
     * segments have been drawn.
     */
    private val rect = RectF()

    init {
        fillPaint.style = Paint.Style.FILL
        backgroundPaint.style = Paint.Style.FILL
        strokePaint.style = Paint.Style.STROKE
    }
}
