/*
 * Composable that reads the current sleep event, UI state and default graph options, then renders
 * EventCards with a decoded label, not entering, and without any selection handler.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object EventContentLambda3 {
    @Composable
    operator fun invoke() {
        val event = getSleepEvent().event
        val connectionStrings = buildUiState()
        val graphOptions = getDefaults()
        EventCards(
            event = event,
            label = TextDecoder.decode(
                "",
                (EventTextSeed.value() xor 0x33a).toShort(),
                (EventTextSeed.value() xor 0x668d).toShort()
            ),
            isEntering = false,
            connectionStrings = connectionStrings,
            graphOptions = graphOptions,
            onEventSelected = null
        )
    }

}
