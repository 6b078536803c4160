/*
 * Composable that shows two fixed sample readings, both 50.0, one in range and one very low, as a
 * full-size rounded list.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RangeChartContent() {
    val readings = listOf(
        GlucoseReading4(50.0, GlucoseRange2.IN_RANGE),
        GlucoseReading4(50.0, GlucoseRange2.VERY_LOW),
    )
    RoundedItemList(readings, modifier = Modifier.fillMaxSize(), itemContent = RangeChartLambdas.itemContent)
}
