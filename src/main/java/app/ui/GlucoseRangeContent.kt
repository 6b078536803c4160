/*
 * Draws a PanelContent inside a top-start aligned box with 16 dp padding, fed with fixed glucose
 * range data instead of supplied values.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object GlucoseRangeContent {

    @Composable
    fun renderContent() {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(16.dp)
        ) {
            // Every value here is a literal: the flag is true, the list is empty, and the
            // breakdown holds five segments ordered from very high down to very low.
            PanelContent(
                GlucoseRangeData(
                    true,
                    emptyList(),
                    GlucoseRangeStats(22, 2.0),
                    TimeInRangeBreakdown(
                        TimeInRangeSegment(1.0, GlucoseRangeLevel.VERY_HIGH),
                        TimeInRangeSegment(19.0, GlucoseRangeLevel.HIGH),
                        TimeInRangeSegment(62.0, GlucoseRangeLevel.IN_RANGE),
                        TimeInRangeSegment(14.0, GlucoseRangeLevel.LOW),
                        TimeInRangeSegment(1.0, GlucoseRangeLevel.VERY_LOW),
                    )
                )
            )
        }
    }
}
