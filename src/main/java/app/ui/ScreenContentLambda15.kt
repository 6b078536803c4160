/*
 * Draws a StatusColorIndicator in StatusColorDestination's fixed status color, ignoring the
 * reading and passing only the modifier through.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ScreenContentLambda15 {
    val content: @Composable (GlucoseReading4, Modifier) -> Unit = { reading: GlucoseReading4, modifier: Modifier ->
        StatusColorIndicator(app.ui.StatusColorDestination.statusColor, modifier)
    }
}
