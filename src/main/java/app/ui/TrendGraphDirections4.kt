/*
 * Navigation action that opens the trend graph fragment and passes a duration index and a boolean
 * flag as bundle arguments.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class TrendGraphDirections4(
    val durationIndex: Int = TrendGraphDirectionsKt.TREND_DEFAULT_DURATION_INDEX,
    val flag: Boolean = true
) : NavDirections {
    override val actionId: Int = com.fendaria.d1plus.main.trends.R.id.action_open_fragment_trend_graph

    /**
     * Each read of arguments builds a new Bundle.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("", this@TrendGraphDirections4.durationIndex)
            putBoolean("", this@TrendGraphDirections4.flag)
        }
}
