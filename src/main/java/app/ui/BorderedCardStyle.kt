/*
 * Builds a LineStyle from a card's styled attributes, using app resource defaults for any border
 * color, background tint or stroke width the array lacks.
 */
package app.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import androidx.core.content.ContextCompat

/**
 * Without forceDefault, the background is transparent and the width is 0 whatever the array holds;
 * the !! throws if fromIndex returns null.
 */
class BorderedCardStyle(
    context: Context,
    array: TypedArray,
    forceDefault: Boolean = false
) : LineStyle(array.getColor(R.styleable.MaterialCardView_borderColor,
        ContextCompat.getColor(context, R.color.mtrl_card_checked_icon_tint)),
    if (forceDefault)
        array.getColor(R.styleable.MaterialCardView_backgroundTintColor,
            ContextCompat.getColor(context, R.color.cardview_light_background))
    else Color.TRANSPARENT, if (forceDefault)
        array.getDimension(R.styleable.MaterialCardView_strokeWidth,
            context.resources.getDimension(R.dimen.default_stroke_width))
    else 0f, CardStyleType.fromIndex(array.getInt(R.styleable.MaterialCardView_style,
        CardStyleType.Solid.value))!!
)
