/*
 * Composable that renders EventCardContent for an event from makeEvent, not marked as the current
 * location, with an empty unit and a null bitmapUri.
 */
package app.ui

import androidx.compose.runtime.Composable

object NutritionEventDefaultContent {
    @Composable
    operator fun invoke() {
        // Nothing remembers this result, so makeEvent runs again on every recomposition.
        val event = makeEvent().event
        EventCardContent(
            event = event,
            unit = "",
            isCurrentLocation = false,
            connectionManagerStrings = buildUiState(),
            graphDisplayOptions = DefaultFlagsProvider.defaults,
            bitmapUri = null,
        )
    }
}
