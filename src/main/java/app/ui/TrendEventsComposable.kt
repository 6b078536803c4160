/*
 * Renders one display-only event card for the steps event. Its UI state and scaled sizes come from
 * shared providers, and its icon string is decoded at runtime.
 */
package app.ui

import androidx.compose.runtime.Composable

object TrendEventsComposable {
    @Composable
    operator fun invoke() {
        val trendEvent = getStepsEvent()
        val eventTypeFilter = AlertContent.buildUiState()
        val chartComponentPadding = DefaultFlagsProvider.getDefaults()
        // the label text is stored encoded and decoded with two runtime keys
        val firstKey = CipherKey.value()
        val secondKey = CipherKey.value()
        // The card is not touchable, has no press handler and is not flagged as a therapy settings
        // change, so it only shows the event.
        EventCard(
            event = trendEvent.event,
            icon = StringCipher.decode(
                "",
                ((firstKey or 0x3110) and (firstKey.inv() or 12560.inv())).toShort(),
                ((15530.inv() and secondKey) or (secondKey.inv() and 0x3caa)).toShort()
            ),
            isTouchable = false,
            uiState = eventTypeFilter,
            scaledSizes = chartComponentPadding,
            onPress = null,
            isTherapySettingsChange = false
        )
    }
}
