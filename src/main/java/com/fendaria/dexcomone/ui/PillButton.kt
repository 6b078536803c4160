/*
 * Draws a bold, clickable button whose background is a StateListDrawable with
 * RoundedBorderDrawable entries for the pressed, disabled and enabled states. The constructor
 * resolves fill colors, border colors and a corner radius from styled attributes, falling back to
 * black and 1dp. A layout pass that sees a new height rebuilds the state list using half that
 * height, and every layout pass sets it as the background. update replaces the corner radius and
 * rebuilds at once using the last recorded height.
 */
package com.fendaria.dexcomone.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.ui.ResourceIds80
import app.ui.RoundedBorderDrawable

/**
 * A button that always has pill shaped background. size changes dynamically based on the view height
 *
 */
class PillButton : AppCompatButton {
    /**
     * Every color field gets a black default before attributes are read, so the lookups below
     * always have a fallback.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        //defaults:
        fillEnabledColor = ContextCompat.getColor( context, android.R.color.black
        )
        fillPressedColor = ContextCompat.getColor( context, android.R.color.black
        )
        fillDisabledColor = ContextCompat.getColor( context, android.R.color.black
        )
        borderEnabledColor = ContextCompat.getColor( context, android.R.color.black
        )
        borderPressedColor = ContextCompat.getColor( context, android.R.color.black
        )
        borderDisabledColor = ContextCompat.getColor( context, android.R.color.black)
        // One dp converted to pixels for the current display, e.g. 3f at density 3; the Int cast
        // truncates, so 2.6 becomes 2.
        val defaultRadius: Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)
        cornerRadius = defaultRadius.toInt()

        // Load super custom attributes
        val a = context.obtainStyledAttributes(
            attrs, ResourceIds80.attrs, 0, 0
        )
        var csl: ColorStateList? = a.getColorStateList(ResourceIds80.fillColorAttr)
        if (csl != null) {
            // Pressed and disabled lookups fall back to the enabled color just resolved, not to
            // black, so a list that only matches the enabled state yields that one color for all
            // three states.
            fillEnabledColor = csl.getColorForState(intArrayOf( android.R.attr.state_enabled),
                fillEnabledColor
            )
            fillPressedColor = csl.getColorForState(intArrayOf( android.R.attr.state_pressed),
                fillEnabledColor
            )
            fillDisabledColor = csl.getColorForState(intArrayOf( -android.R.attr.state_enabled),
                fillEnabledColor
            )
        }
        // Resolved the same way as the fill list; without this attribute all three border colors
        // stay black.
        csl = a.getColorStateList(ResourceIds80.borderColorAttr)
        if (csl != null) {
            borderEnabledColor = csl.getColorForState(intArrayOf( android.R.attr.state_enabled),
                borderEnabledColor
            )
            borderPressedColor = csl.getColorForState(intArrayOf( android.R.attr.state_pressed),
                borderEnabledColor
            )
            borderDisabledColor = csl.getColorForState(intArrayOf( -android.R.attr.state_enabled),
                borderEnabledColor
            )
        }
        // Replaces the 1dp radius set earlier when the attribute is present, truncated to whole
        // pixels.
        cornerRadius = a.getDimension(ResourceIds80.radiusAttr, defaultRadius)
            .toInt()
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        a.recycle()

        isClickable = true
        // -1 marks that no layout has happened yet, so the first onLayout always builds the
        // background; this overrides the field initializer of 0, which runs before this
        // constructor body.
        lastHeight = -1
        setTypeface(typeface, Typeface.BOLD)
    }

    /**
     * Updates the view with the given corner radius.
     * @param cornerRadius The corner radius in pixels.
     */
    fun update(cornerRadius: Int) {
        // Uses the height recorded by the last onLayout; the new radius stays in the field, so
        // later height-driven rebuilds keep it.
        this.cornerRadius = cornerRadius
        backgroundDrawable = createBackground()
        background = backgroundDrawable
    }

    /**
     * Set by onLayout or update before it is read.
     */
    private lateinit var backgroundDrawable: StateListDrawable

    @ColorInt
    private var fillEnabledColor: Int
    @ColorInt
    private var fillPressedColor: Int
    @ColorInt
    private var fillDisabledColor: Int
    @ColorInt
    private var borderEnabledColor: Int
    @ColorInt
    private var borderPressedColor: Int
    @ColorInt
    private var borderDisabledColor: Int
    private var cornerRadius: Int = 0
    /**
     * Pixel height used for the last rebuild, or -1 before the first layout.
     */
    private var lastHeight: Int = 0

    private fun createBackground(): StateListDrawable {
        // Example: a 96px tall button gives 48f, passed with cornerRadius to each state drawable.
        val halfHeight = lastHeight / 2f
        val result = StateListDrawable()
        // StateListDrawable picks the first entry whose states match, so pressed, added first,
        // wins over enabled while the button is held.
        result.addState(
            intArrayOf( android.R.attr.state_pressed),
            RoundedBorderDrawable(
                fillPressedColor, borderPressedColor,
                cornerRadius, halfHeight
            )
        )
        // Comes before the enabled entry, which needs the enabled state and so never matches a
        // disabled button.
        result.addState(
            intArrayOf( -android.R.attr.state_enabled),
            RoundedBorderDrawable(
                fillDisabledColor, borderDisabledColor,
                cornerRadius, halfHeight
            )
        )
        result.addState(
            intArrayOf( android.R.attr.state_enabled),
            RoundedBorderDrawable(
                fillEnabledColor, borderEnabledColor,
                cornerRadius, halfHeight
            )
        )
        return result
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // update radius, where the height is the last one in px units
        if (lastHeight == -1 || lastHeight != height) {
            // Rebuilds only when the height changed, e.g. going from 96 to 120 gives halfHeight
            // 60; an unchanged height keeps the existing drawable.
            lastHeight = height
            backgroundDrawable = createBackground()
        }

        // sanity check
        if (lastHeight != -1) {
            // After the branch above, lastHeight holds the view height, so the drawable is set as
            // the background on every layout pass.
            background = backgroundDrawable
        }
    }

    companion object {
        private const val NO_VALUE = -1
        private const val FLAG_ON = 1
    }
}
