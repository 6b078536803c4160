/*
 * Lays out settings items in a spaced vertical column and renders each one through the caller's
 * content lambda with a weight modifier, using the larger of the item's percentage share and a
 * floor derived from the space left.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.math.max

@Composable
fun WeightedColumnContent(
    scope: BoxWithConstraintsScope,
	spacing: Dp,
	totalWeight: Float,
    items: List<SettingsAccessor>,
    content: @Composable (SettingsAccessor, Modifier) -> Unit
) {
    // Total gap between items, which is zero for an empty or single-item list; for example, 3
    // items at 8dp gives 16dp.
    val dpSpace = spacing * max(items.size - 1, 0)
    val heightScaler = remember(spacing, totalWeight) {
        // Weight per dp of the height left after gaps; for example, 1f over 400dp gives 0.0025.
        totalWeight / (scope.maxHeight - dpSpace).value
    }
    Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
        items.forEach { item: SettingsAccessor ->
            // Each item gets at least its own percentage share of the column
            val heightWeight = (item.weightPercent() / 100).toFloat()
            val weight = max(heightScaler, heightWeight)
            // Passing fill = false lets an item take less than its weighted slot.
            content(item, Modifier.weight(weight, fill = false))
        }
    }
}
