package app.ui

import androidx.compose.runtime.Composable

/** Shows an [EventCard] for the event supplied by [EphemeralEventsProvider]. */
val displayableEventContent3: @Composable () -> Unit = {
    EventCard(
        displayableEvent = EphemeralEventsProvider.doseLog().displayableEvent,
        trendGraphStringCollection = TrendGraphStrings.getEnglish(),
        graphDisplayOptions = GraphDisplayOptionsFactory.getDefaults(),
        title = StringDecoder.decode("", (KeySource.get() xor 0x795f).toShort()),
        isSelected = false,
        alertResources = null,
        isPreview = true
    )
}
