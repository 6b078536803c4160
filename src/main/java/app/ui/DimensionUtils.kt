package app.ui

import android.content.Context
import kotlin.math.roundToInt

/** Density conversions for layout code. */
object DimensionUtils {
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
