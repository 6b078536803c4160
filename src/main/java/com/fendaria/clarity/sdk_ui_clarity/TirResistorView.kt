/*
 * Draws a vertical bar in onDraw: a background, up to five stacked percentage segments taken from
 * an InsulinEventData2, and a rounded border. Each colour, and the display density, comes from
 * looking up a class and a method by names built at run time and invoking that method on the
 * view's context; the Int or Resources result is used directly. drawSegment paints one segment and
 * returns its height, so onDraw can move a running y position upwards. Callers change the data and
 * the flag through the setters or through dispatch. A small id-keyed map caches child views found
 * with findViewById.
 */
package com.fendaria.clarity.sdk_ui_clarity

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.VisibleForTesting
import ui.CharDecoder2
import app.ui.InsulinEventData2
import ui.KeyTable2
import app.ui.MarkerAnnotation
import app.ui.PcgRandom
import app.ui.RandomSource
import app.ui.SeedHolder
import app.ui.SeedRandom
import app.ui.SeededRandom2
import app.ui.SegmentKind
import app.ui.StringCursor
import ui.StringDecoder10
import ui.StringDecoder13
import app.ui.StringDecoder3
import ui.StringDecoderC
import java.lang.reflect.InvocationTargetException
import java.util.LinkedHashMap

@MarkerAnnotation
class TirResistorView : View {
    private val headerPaint: Paint = Paint()
    private val fillPaint: Paint = Paint()
    private val strokePaint: Paint = Paint()
    /**
     * Reused by every drawSegment call and then overwritten with the border bounds, so onDraw
     * allocates no rectangle.
     */
    private val segmentRect: RectF = RectF()
    private var insulinData: InsulinEventData2 = InsulinEventData2()
    private var drawFlag: Boolean = false // when set, the range segments are drawn

    /**
     * Holds only successful lookups, so an id that is not found is searched again on each getView
     * call.
     */
    private var viewCache: MutableMap<Int, View> = LinkedHashMap()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, 0)
    /**
     * Every shorter constructor ends here, so the paint styles set in init apply however the view
     * is created.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes)

    init {
        headerPaint.style = Paint.Style.FILL
        fillPaint.style = Paint.Style.FILL
        strokePaint.style = Paint.Style.STROKE
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val totalHeight: Float = height.toFloat()
        // Draw background
        val backgroundColorId: Int = if (drawFlag) SegmentKind.flagOnColor else SegmentKind.flagOffColor
        val backgroundClass = Class.forName(StringDecoderC.decode("", (SeededRandom2.key() xor 0x4741).toShort()))
        val backgroundBase: Short = (RandomSource.key() xor 0x1739).toShort()
        val backgroundStep: Short = (RandomSource.key() xor 0x3058).toShort()
        val backgroundChars = IntArray("".length)
        val backgroundCursor = StringCursor("")
        var backgroundIndex = 0
        // Builds the method name one code point at a time. KeyTable2.keys is indexed modulo its
        // size, so the key sequence repeats for names longer than the table.
        while (backgroundCursor.hasNext()) {
            val codePoint = backgroundCursor.next()
            val codec = CharDecoder2.of(codePoint)
            val decoded = codec.decode(codePoint)
            val key = KeyTable2.keys[backgroundIndex % KeyTable2.keys.size]
            backgroundChars[backgroundIndex] =
                codec.encode((key.toInt() xor (backgroundBase + backgroundBase + backgroundIndex * backgroundStep)) + decoded)
            backgroundIndex++
        }
        val backgroundGetter = backgroundClass.getMethod(String(backgroundChars, 0, backgroundIndex), Int::class.javaPrimitiveType)
        val backgroundColor = try {
            backgroundGetter.isAccessible = true
            // The method is invoked on the view's context with the colour id, and its result is
            // cast to Int as the fill colour.
            backgroundGetter.invoke(context, backgroundColorId)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper. A wrapper with no cause would raise a NullPointerException here.
            throw e.cause!!
        }
        fillPaint.color = backgroundColor as Int
        // Covers the whole view and is drawn first, so the segments and the border paint over it.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
        // Gap below each segment, as a proportion of the view height
        val gap: Float = totalHeight * GAP_RATIO
        if (drawFlag) {
            // Segments are stacked upwards from the bottom edge
            var currentY: Float = height.toFloat()
            // Each call returns the full segment height, or 0 when the percentage is not positive,
            // and that height moves currentY up. For example, with a height of 400 and a bottom
            // value of 10, the call returns 40 and currentY becomes 360.
            currentY -= drawSegment(canvas, insulinData.bottomPercent, totalHeight, gap, currentY, SegmentKind.bottomSegment)
            currentY -= drawSegment(canvas, insulinData.lowerPercent, totalHeight, gap, currentY, SegmentKind.lowerSegment)
            currentY -= drawSegment(canvas, insulinData.middlePercent, totalHeight, gap, currentY, SegmentKind.middleSegment)
            currentY -= drawSegment(canvas, insulinData.upperPercent, totalHeight, gap, currentY, SegmentKind.upperSegment)
            // The return value is ignored because nothing is stacked above the top segment.
            drawSegment(canvas, insulinData.topPercent, totalHeight, gap, currentY, SegmentKind.topSegment)
        }
        val resourcesKey = RandomSource.key()
        val resourcesClass = Class.forName(
            StringDecoder10.decode("", (resourcesKey xor 0x7cd4).toShort(), (RandomSource.key() xor 0xcb6).toShort())
        )
        val resourcesShift: Short = (RandomSource.key() xor 0x3f34).toShort()
        val resourcesChars = IntArray("".length)
        val resourcesCursor = StringCursor("")
        var resourcesIndex = 0
        while (resourcesCursor.hasNext()) {
            val codePoint = resourcesCursor.next()
            val codec = CharDecoder2.of(codePoint)
            resourcesChars[resourcesIndex] = codec.encode(codec.decode(codePoint) - (resourcesShift + resourcesIndex))
            resourcesIndex++
        }
        val resourcesGetter = resourcesClass.getMethod(String(resourcesChars, 0, resourcesIndex))
        val resourcesValue = try {
            resourcesGetter.isAccessible = true
            resourcesGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The result of the invoked method must be a Resources. With a density of 2.0 this gives 8
        // * 2.0 = 16 px, which is also used as the corner radius.
        val borderWidth: Float = SEGMENTS * (resourcesValue as Resources).displayMetrics.density
        // Border colour
        val borderColorId: Int = SegmentKind.flagOnColor
        val borderBase: Short = (PcgRandom.key() xor 0xffffd697.toInt()).toShort()
        val borderStep: Short = (PcgRandom.key() xor 0xffffa651.toInt()).toShort()
        val classChars = IntArray("".length)
        val classCursor = StringCursor("")
        var classIndex = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val codec = CharDecoder2.of(codePoint)
            val decoded = codec.decode(codePoint)
            val key = KeyTable2.keys[classIndex % KeyTable2.keys.size]
            classChars[classIndex] = codec.encode(decoded - ((classIndex * borderStep + borderBase) xor key.toInt()))
            classIndex++
        }
        val borderClass = Class.forName(String(classChars, 0, classIndex))
        val methodKey = RandomSource.key()
        val methodShift = RandomSource.key()
        val borderGetter = borderClass.getMethod(
            StringDecoder13.decode("", (methodKey xor 0x2270).toShort(), (methodShift xor 0x528c).toShort()),
            Int::class.javaPrimitiveType
        )
        val borderColor = try {
            borderGetter.isAccessible = true
            borderGetter.invoke(context, borderColorId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        strokePaint.color = borderColor as Int
        strokePaint.strokeWidth = borderWidth
        // The stroke is centred on the rectangle's edge, so pushing the edges out by half the
        // stroke width leaves the stroke's inner half inside the view. With a width of 16, the
        // rectangle is (-8, -8, width + 8, height - gap + 8).
        segmentRect.set(
            -strokePaint.strokeWidth / 2f,
            -strokePaint.strokeWidth / 2f,
            width.toFloat() + strokePaint.strokeWidth / 2f,
            height.toFloat() - gap + strokePaint.strokeWidth / 2f
        )
        // The border is drawn last, so it sits on top of the background and the segments.
        canvas.drawRoundRect(segmentRect, borderWidth, borderWidth, strokePaint)
    }

    private fun drawSegment(
        canvas: Canvas,
        value: Double,
        totalHeight: Float,
        gap: Float,
        currentY: Float,
        colorID: Int
    ): Float {
        var segmentHeight: Float = 0f
        if (value > 0.0) {
            // Treats value as a percentage of totalHeight. For example, 25.0 with a height of 400
            // gives 100.
            segmentHeight = (value.toFloat() * totalHeight) / 100
            // The bottom edge stops gap pixels above currentY, which leaves an empty strip below
            // the segment. The returned height still includes that strip.
            segmentRect.set(
                0f,
                currentY - segmentHeight,
                width.toFloat(),
                currentY - gap
            )
            val classKey = SeedHolder.key()
            val colorClass = Class.forName(StringDecoder3.decode("", (classKey xor 0x4f4c).toShort()))
            val shift: Short = (SeedRandom.key() xor 0x2e00).toShort()
            val offset: Short = (SeedRandom.key() xor 0x1c9a).toShort()
            val nameChars = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharDecoder2.of(codePoint)
                nameChars[index] = codec.encode(codec.decode(codePoint) + shift + index + offset)
                index++
            }
            val colorGetter = colorClass.getMethod(String(nameChars, 0, index), Int::class.javaPrimitiveType)
            val color = try {
                colorGetter.isAccessible = true
                colorGetter.invoke(context, colorID)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // Only segments with a positive value reach this point, so a colour lookup happens
            // once per visible segment on each draw.
            headerPaint.color = color as Int
            canvas.drawRect(segmentRect, headerPaint)
        }
        return segmentHeight
    }

    /**
     * Checks the cache first and falls back to findViewById. A view that is found is stored under
     * its id until clearViewCache runs.
     */
    fun getView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Does not request a redraw; the new data appears at the next onDraw.
     */
    fun setInsulinData(data: InsulinEventData2) {
        insulinData = data
    }

    // Invokes a member by its numeric id
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // The id is reduced modulo a divisor computed from RandomSource.key() on each call, and
        // the remainder picks the member. The arguments must come in the order and types cast
        // below, or a ClassCastException or an index error is thrown. Any other remainder returns
        // null.
        return when (id % (0xbe4e639f.toInt() xor RandomSource.key())) {
            1 -> {
                clearViewCache()
                null
            }
            2 -> getView(args[0] as Int)
            3 -> insulinData
            4 -> drawFlag
            5 -> {
                setInsulinData(args[0] as InsulinEventData2)
                null
            }
            6 -> {
                setDrawFlag(args[0] as Boolean)
                null
            }
            // Returns the segment height as a Float, boxed in the Any? result.
            13 -> drawSegment(
                args[0] as Canvas,
                args[1] as Double,
                args[2] as Float,
                args[3] as Float,
                args[4] as Float,
                args[5] as Int
            )
            16 -> {
                onDraw(args[0] as Canvas)
                null
            }
            else -> null
        }
    }

    /**
     * Like setInsulinData, it does not request a redraw. It also switches the background colour id
     * used in onDraw.
     */
    fun setDrawFlag(drawFlag: Boolean) {
        this.drawFlag = drawFlag
    }

    fun getDrawFlag(): Boolean {
        return drawFlag
    }

    fun getInsulinData(): InsulinEventData2 {
        return insulinData
    }

    companion object {
        /**
         * Multiplied by the display density to give the border width and corner radius in pixels.
         */
        const val SEGMENTS: Int = 8
        const val GAP_RATIO: Float = 0.015f // 1.5% of view height

        // Invokes a static member by its numeric id
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            // Reduces the id with the same divisor as dispatch.
            return when (id % (0xbe4e639f.toInt() xor RandomSource.key())) {
                14, 15 -> null
                else -> null
            }
        }

        @VisibleForTesting
        @JvmStatic fun clearForTesting() {
            // Passes a fixed id and discards the result.
            staticDispatch(1028678)
        }
        @VisibleForTesting
        @JvmStatic fun resetForTesting() {
            staticDispatch(440871)
        }
    }
}
