/*
 * Loads one spike event by its label into the view model's UI state. The state moves from
 * NavigationComplete to SpikeEventLoaded, or to TextValue5 with an error message if any step
 * throws. The view model supplies the events service, use cases, formatters and logger.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.spike.presentation.SpikeDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

class SpikeDetailLoader(private val model: SpikeDetailViewModel, private val label: String) {
    suspend fun load() {
        val tagKey = KeySource.key()
        val tag = TextDecoder.decode("", ((tagKey or 0xffffb7f2.toInt()) and (tagKey.inv() or (-18446).inv())).toShort())
        try {
            // Set before the read, so observers see this state while the event is loading.
            model._uiState.value = NavigationComplete
            val event = model.eventsService.readDisplayableEvent(DisplayableEventType.SPIKE, label)
            // Any other event type makes this cast throw ClassCastException, which the catch below
            // turns into the error state.
            val spikeEvent = event as DisplayableEvent.SpikeDisplayableEvent
            val prefix = MessageDecoder.decode("", (KeySource.key() xor 0xffff8349.toInt()).toShort())
            val msg = "$prefix$spikeEvent"
            model.logger.d(tag, msg)
            val localDate = toLocalDateTime(spikeEvent.glucoseReadingTimestamp.epochTime).toLocalDate()
            val uom = model.getUOMUseCase()
            val ts = spikeEvent.glucoseReadingTimestamp.epochTime
            // Only the second element of the returned pair, the colour, is used.
            val glucoseAndColor = model.getGlucoseReadingStateUseCase(ts)
            val glucoseColor = glucoseAndColor.second
            val gesProbEnabled = model.shouldShowEducationModalOnLaunch(spikeEvent)
            val eventDate = model.timeFormatter.formatDate(localDate)
            val eventTime = spikeEvent.glucoseReadingTimestamp.formatTimestamp(model.appCoEventConfig.context)
            model._uiState.value = SpikeEventLoaded(
                SpikeEventState(
                    spikeEvent, eventDate, eventTime, uom, glucoseColor,
                    spikeEvent.spikeReason, spikeEvent.note, gesProbEnabled
                )
            )
        } catch (e: Exception) {
            val seed = SeedSource.key()
            // A decoded prefix followed by the exception message; a null message appends the text
            // "null".
            val msg = ErrorMessageDecoder.decode("", ((4460.inv() and seed) or (seed.inv() and 0x116c)).toShort()) + e.message
            model.logger.e(tag, msg)
            // The message that was just logged also becomes the UI error state.
            model._uiState.value = TextValue5(msg)
        }
    }
}
