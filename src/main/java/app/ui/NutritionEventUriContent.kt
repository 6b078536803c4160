/*
 * Composable that renders EventCardContent for bloodGlucoseEvent's event, not marked as the
 * current location.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.Composable

object NutritionEventUriContent {
    @Composable
    operator fun invoke() {
        val event = bloodGlucoseEvent.event
        // Passes Uri.EMPTY rather than null as the bitmapUri, and turns on the loading indicator.
        EventCardContent(
            event = event,
            unit = "",
            isCurrentLocation = false,
            connectionManagerStrings = buildUiState(),
            graphDisplayOptions = DefaultFlagsProvider.defaults,
            bitmapUri = Uri.EMPTY,
            isShowLoadingIndicator = true,
        )

    }
}
