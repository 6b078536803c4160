/*
 * Composable lambda showing insulin event content with fixed sample dimensions.
 */
package app.ui

import androidx.compose.runtime.Composable

val SampleContent: @Composable () -> Unit = {
    InsulinEventUi.Content(
        ContentDimensions(12.5f, 1.5f),
        true
    )
}
