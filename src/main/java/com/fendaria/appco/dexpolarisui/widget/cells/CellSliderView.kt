/*
 * A list cell that hosts a Material slider inflated from CellSliderBinding and mirrors its range,
 * step, value, caption and track colouring in its own properties. Each setter writes to the inner
 * slider or caption view first and then stores the backing field, so the widget and the properties
 * stay in step. Construction inflates the binding, reads the CellSliderView styleable attributes
 * through a theme fetched by reflection on the context, and feeds those values through the same
 * setters. The inverted setter likewise fetches the context's resources reflectively to load its
 * two track colour lists. Touch and change listeners are passed straight to the slider.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.databinding.CellSliderBinding
import com.google.android.material.slider.Slider
import app.ui.CodePointIterator
import app.ui.FieldCodec
import app.ui.HashConstants
import app.ui.HealthSystemsScreenKt
import app.ui.MarkerAnnotation
import app.ui.MersenneTwister
import app.ui.NoticeComposables
import app.ui.OverviewScreenKt
import app.ui.PcgRandom
import app.ui.SeedProviderB
import app.ui.StringDecoder2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@MarkerAnnotation
public class CellSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CellView(context, attrs, defStyleAttr) {
    /**
     * Assigned in init before any setter runs; every setter dereferences it, so setters called
     * during construction must come after the assignment.
     */
    private val binding: CellSliderBinding

    public final var value: Float = 0.5f
        public set(value) {
            this.binding.slider.value = value
            field = value
        }

    public final var valueFrom: Float = 0f
        public set(value) {
            this.binding.slider.valueFrom = value
            field = value
        }

    public final var valueTo: Float = 100f
        public set(value) {
            this.binding.slider.valueTo = value
            field = value
        }

    public final var stepSize: Float = 1f
        public set(value) {
            this.binding.slider.stepSize = value
            field = value
        }

    /**
     * Setting any text, empty or null included, also forces the caption view visible and reuses
     * the text as the slider's tooltip.
     */
    public final var sliderText: String? = ""
        public set(value) {
            this.binding.metaData.text = value
            this.binding.slider.tooltipText = value
            this.binding.metaData.visibility = 0
            field = value
        }

    public final var inverted: Boolean = false
        public set(value) {
            // The resources accessor is looked up reflectively from encoded names.
            val resourcesOwnerKey = (MersenneTwister.key() xor 0x629e).toShort()
            val resourcesOwnerOffset = (MersenneTwister.key() xor 0x32f7).toShort()
            // Sized by the source string's char count, which bounds its code point count, so the
            // fill loop cannot overrun the array.
            val resourcesOwnerChars = IntArray("".length)
            val resourcesOwnerIterator = CodePointIterator("")
            var resourcesOwnerLength = 0
            while (resourcesOwnerIterator.hasNext()) {
                val codePoint = resourcesOwnerIterator.nextCodePoint()
                val codec = FieldCodec.forCodePoint(codePoint)
                resourcesOwnerChars[resourcesOwnerLength] =
                    codec.encode(codec.decode(codePoint) - (resourcesOwnerKey + resourcesOwnerLength) - resourcesOwnerOffset)
                resourcesOwnerLength++
            }
            val resourcesOwner = Class.forName(String(resourcesOwnerChars, 0, resourcesOwnerLength))
            val resourcesGetter = resourcesOwner.getMethod(HealthSystemsScreenKt.decode("", (HashConstants.key() xor 0x6636).toShort()))
            // Passing a null theme to getColorStateList resolves the colour list without theme
            // attributes.
            val invertedColor = (invokeNoArgs(resourcesGetter, context) as Resources).getColorStateList(com.fendaria.appco.dexpolarisui.R.color.slider_track_color_inverted, null)
            val primaryOwner = Class.forName(StringDecoder2.decode("", (HashConstants.key() xor 0x3975).toShort()))
            val primaryGetter = primaryOwner.getMethod(OverviewScreenKt.decode("", (NoticeComposables.key() xor 0x68ed).toShort()))
            val primaryColor = (invokeNoArgs(primaryGetter, context) as Resources).getColorStateList(com.fendaria.appco.dexpolarisui.R.color.slider_track_color, null)
            // Active and inactive track colours swap when the slider is inverted.
            this.binding.slider.setTrackActiveTintList(if (value) invertedColor else primaryColor)
            this.binding.slider.setTrackInactiveTintList(if (value) primaryColor else invertedColor)
            field = value
       }

    init {
        // Inflated with attachToRoot false; the root is added as a child only at the end of init,
        // after attributes have been applied.
        val inflatedBinding = CellSliderBinding.inflate(LayoutInflater.from(context), this, false)
        this.binding = inflatedBinding
        // The theme accessor is looked up reflectively from encoded names.
        val themeOwnerKey = (SeedProviderB.key() xor 0x7508).toShort()
        val themeOwnerOffset = (SeedProviderB.key() xor 0x1fdd).toShort()
        val themeOwnerChars = IntArray("".length)
        val themeOwnerIterator = CodePointIterator("")
        var themeOwnerLength = 0
        while (themeOwnerIterator.hasNext()) {
            val codePoint = themeOwnerIterator.nextCodePoint()
            val codec = FieldCodec.forCodePoint(codePoint)
            themeOwnerChars[themeOwnerLength] =
                codec.encode(themeOwnerKey + themeOwnerLength + codec.decode(codePoint) - themeOwnerOffset)
            themeOwnerLength++
        }
        val themeOwner = Class.forName(String(themeOwnerChars, 0, themeOwnerLength))
        val themeGetter = themeOwner.getMethod(PcgRandom.decode("", (NoticeComposables.key() xor 0x134f).toShort()))
        // Default style attribute and default style resource are both 0, so only values from attrs
        // apply.
        val typedArray = (invokeNoArgs(themeGetter, context) as Resources.Theme).obtainStyledAttributes(attrs, com.fendaria.appco.dexpolarisui.R.styleable.CellSliderView, 0, 0)
        try {
            // An absent attribute yields 0f, replacing the field's 0.5f initial value.
            val initialValue: Float = typedArray.getFloat(com.fendaria.appco.dexpolarisui.R.styleable.CellSliderView_value, 0f)
            this.value = initialValue
            val text = typedArray.getString(com.fendaria.appco.dexpolarisui.R.styleable.CellSliderView_sliderText)
            // A missing sliderText still goes through the setter as empty text, so the caption
            // always ends up visible.
            this.sliderText = text ?: ""
            val isInverted = typedArray.getBoolean(com.fendaria.appco.dexpolarisui.R.styleable.CellSliderView_inverted, false)
            this.inverted = isInverted
            val step = typedArray.getFloat(com.fendaria.appco.dexpolarisui.R.styleable.CellSliderView_stepSize, 1f)
            this.stepSize = step
            // Bounds are applied after value, upper before lower; their defaults of 100f and 0f
            // equal the fields' initial values.
            val upperBound = typedArray.getFloat(com.fendaria.appco.dexpolarisui.R.styleable.CellSliderView_sliderValueTo, 100f)
            this.valueTo = upperBound
            val lowerBound = typedArray.getFloat(com.fendaria.appco.dexpolarisui.R.styleable.CellSliderView_sliderValueFrom, 0f)
            this.valueFrom = lowerBound
        } finally {
            // Recycled in finally so the TypedArray is released even when a read or a setter
            // throws.
            typedArray.recycle()
        }
        this.binding.slider.setLabelBehavior(2)
        addView(this.binding.getRoot())
    }

    // Invokes a no-argument method, rethrowing the failure raised inside it.
    private fun invokeNoArgs(method: Method, receiver: Any): Any? {
        // Only InvocationTargetException is unwrapped; other reflection failures, such as a wrong
        // receiver type, propagate unchanged.
        try {
            method.isAccessible = true
            return method.invoke(receiver)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception so callers see it directly rather than
            // the reflection wrapper.
            throw e.cause!!
        }
    }

    /**
     * Registered on the inner slider, so callbacks receive that Slider as their source, not this
     * cell.
     */
    public final fun addOnSliderTouchListener(onTouchListener: Slider.OnSliderTouchListener) {
        this.binding.slider.addOnSliderTouchListener(onTouchListener)
    }

    /**
     * Change callbacks likewise report the inner Slider and its value, including whether the
     * change came from the user.
     */
    public final fun addOnSliderValueChangedListener(onChangeListener: Slider.OnChangeListener) {
        this.binding.slider.addOnChangeListener(onChangeListener)
    }
}
