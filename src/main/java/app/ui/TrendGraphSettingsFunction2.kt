/*
 * Compares median, current and previous values, returning FloatValue of the change or Idle.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

internal class TrendGraphSettingsFunction2(
    private val receiver: TrendGraphSettingsViewModel
) : (Number, Number, Number) -> Any {
    override operator fun invoke(median: Number, current: Number, previous: Number): Any = run {
        val med = median.toDouble()
        val cur = current.toDouble()
        val prev = previous.toDouble()
        when {
            // Emits cur - prev only when med + prev exceeds cur by more than 0.05; e.g. med 1,
            // prev 0.5, cur 1.4 gives 1.5 > 1.45, so FloatValue(0.9).
            med + prev > 0.05 + cur -> FloatValue(cur - prev)
            else                    -> Idle
        }
    }
}
