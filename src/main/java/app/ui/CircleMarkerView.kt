/*
 * Draws a round chart marker into a bitmap and hands it to the chart view returned by getChart()
 * as a layer. drawRow picks one of two styles from its data argument. Values above 1000 are used
 * as a drawable resource id, whose image is rendered through ChartView2 and centred in a filled
 * circle. Any other value is written as white text inside the circle. Both branches wrap the
 * bitmap in an overlay, attach it to a layer placed from position and barWidth, set that layer on
 * the chart and then invalidate the chart's layers.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import java.lang.reflect.InvocationTargetException

class CircleMarkerView(context: Context, attrs: AttributeSet?) : DrawableView(context, attrs), MedicationRowHost {

    /**
     * Chart that receives the marker layers; getChart and currentMarker both return it, so
     * replacing it through setMarker redirects later drawRow calls.
     */
    @JvmField
    var marker: ChartView2 = ChartView2()

    @JvmField
    var styledAttributes: StyledAttributeView = StyledAttributeView(context, attrs)

    override fun performClick(): Boolean {
        return super.performClick()
    }

    fun setStyledAttributes(sa: StyledAttributeView) {
        this.styledAttributes = sa
    }

    fun setMarker(marker: ChartView2) {
        this.marker = marker
    }

    override fun getChart(): ChartView2 {
        return marker
    }

    /**
     * Nothing is cached between calls: each call allocates a fresh bitmap, overlay and layer from
     * the given data, position, barWidth and style values.
     */
    override fun drawRow(data: Int, position: Float, barWidth: Float, styledAttrs: app.ui.LayoutParams) {
        val chartView = getChart()
        val context = context

        // Above 1000 the value is taken as a resource id, because the next lines load it through
        // ResourcesCompat.getDrawable; 1000 and below are drawn as a number.
        if (data > 1000) {
            // The resources accessor is looked up reflectively from encoded class and method names.
            val classKey = (KeySeed.value() xor 0x6d3b).toShort()
            val classNameCodes = IntArray("".length)
            val classNameCursor = EncodedStringCursor("")
            var classNameLength = 0
            while (classNameCursor.hasNext()) {
                val ch = classNameCursor.next()
                val transform = CharTransform.of(ch)
                classNameCodes[classNameLength] =
                    transform.encode(transform.decode(ch) - (classKey.toInt() xor classNameLength))
                classNameLength++
            }
            val ownerClass = Class.forName(String(classNameCodes, 0, classNameLength))
            val nameKey = (NameSeed.value() xor 0xffffd4a2.toInt()).toShort()
            val nameSeed = NameSeed.value()
            val accessor = ownerClass.getMethod(StringDecoder.decode("", nameKey, (nameSeed xor -18671).toShort()))
            // The reflective call is unwrapped so that an exception thrown inside the accessor
            // reaches the caller as itself rather than as InvocationTargetException.
            val resources = try {
                accessor.isAccessible = true
                accessor.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The non-null assertion turns a missing drawable into a NullPointerException instead
            // of an empty marker.
            val drawable: Drawable = ResourcesCompat.getDrawable(resources as Resources, data, null)!!
            val circle = ChartView2.renderBitmap(chartView, drawable, styledAttrs.offsetX, styledAttrs.offsetY)!!
            // The bitmap side is 2.5 × scale while the circle spans only 2 × scale from the
            // top-left corner, so with scale 40 the bitmap is 100 by 100 and the circle fills 0 to
            // 80 on each axis.
            val diameter = styledAttrs.scale * 2.5
            val radius = styledAttrs.scale
            val circleBitmap = Bitmap.createBitmap(diameter.toInt(), diameter.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(circleBitmap)
            val paint = Paint()
            paint.setAntiAlias(true)
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = styledAttrs.color
            canvas.drawCircle(radius, radius, radius, paint)
            val strokePaint = Paint()
            strokePaint.color = Color.WHITE
            strokePaint.strokeWidth = 4.0f
            strokePaint.style = Paint.Style.STROKE
            strokePaint.isAntiAlias = true
            canvas.drawCircle(radius, radius, radius, strokePaint)
            // The icon is centred in the circle's 2 × radius square: a 30-pixel icon with radius
            // 40 lands at (80 − 30) / 2 = 25.
            canvas.drawBitmap(circle, (radius * 2 - circle.width) / 2, (radius * 2 - circle.height) / 2, paint)
            val aligned = AlignedBitmapOverlay()
            aligned.bitmap = circleBitmap
            aligned.left = 0.0f
            aligned.top = 0.0f
            aligned.setTint(Color.WHITE)
            val layer = RoundedCornerShape2()
            // The image marker gets a range 0.1 wide starting 4 past position, while the text
            // marker below uses position to position + 10.
            layer.setRange(Bounds4(position + 4, position + 4.1f))
            layer.setPosition(Bounds4(barWidth - 100, barWidth + 100))
            layer.addOverlay(aligned)
            chartView.setLayer(false, layer)
        } else {
            val diameter = styledAttrs.scale * 2.5
            val radius = styledAttrs.scale
            val circleBitmap = Bitmap.createBitmap(diameter.toInt(), diameter.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(circleBitmap)
            val paint = Paint()
            paint.setAntiAlias(true)
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = styledAttrs.color
            canvas.drawCircle(radius, radius, radius, paint)
            val strokePaint = Paint()
            strokePaint.color = Color.WHITE
            strokePaint.strokeWidth = 2.0f
            strokePaint.style = Paint.Style.STROKE
            strokePaint.isAntiAlias = true
            strokePaint.isDither = true
            canvas.drawCircle(radius, radius, radius, strokePaint)
            val textPaint = Paint()
            textPaint.isAntiAlias = true
            textPaint.color = Color.TRANSPARENT
            textPaint.style = Paint.Style.FILL
            canvas.drawPaint(textPaint)
            textPaint.color = Color.WHITE
            textPaint.textSize = 35.0f
            // Measured width and text bounds centre the number on the circle: with radius 40 and a
            // 38-pixel width, x = 40 − 19 = 21, and the baseline sits half the text height below
            // the centre.
            val width = textPaint.measureText(data.toString(), 0, data.toString().length)
            val textRect = Rect()
            textPaint.getTextBounds(data.toString(), 0, data.toString().length, textRect)
            canvas.drawText(data.toString(), radius - width / 2, radius + textRect.height() / 2, textPaint)
            val aligned = AlignedBitmapOverlay()
            aligned.bitmap = circleBitmap
            aligned.left = 0.0f
            aligned.top = 0.0f
            aligned.setTint(Color.WHITE)
            val layer = RoundedCornerShape2()
            layer.setRange(Bounds4(position, position + 10))
            layer.setPosition(Bounds4(barWidth - 100, barWidth + 100))
            layer.addOverlay(aligned)
            chartView.setLayer(false, layer)
        }
        // Runs after either branch so the chart redraws its layers with the marker just set.
        chartView.invalidateLayers(false)
    }

    val currentMarker: ChartView2
        get() = marker
}
