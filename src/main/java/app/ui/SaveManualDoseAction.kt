/*
 * Saves a manually entered insulin dose. It turns the form's date and time into a timestamp,
 * fetches a new or existing manual-dose event, and cleans the entered amount into a Double. It
 * then copies amount, type and time into the event's record, logs and saves the event, and writes
 * a false boolean preference. Finally it calls the completion callback on the main dispatcher.
 * These steps run in a fixed order inside one suspend call, so an exception at any step stops all
 * later ones.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.AddEditInsulinManualDoseConfirmationViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.withContext

class SaveManualDoseAction(
    private val eventData: InsulinEventData,
    private val viewModel: AddEditInsulinManualDoseConfirmationViewModel,
    private val onComplete: () -> Unit
) {

    /**
     * Apart from the callback, run() does not switch dispatcher itself.
     */
    suspend fun run() {
        val timestamp = combineDateAndTimeToMillis(eventData.date, eventData.time)
        // A null eventId means a new dose, so a fresh event is created. Otherwise the stored event
        // with that id is read, so saving updates it. Either result is cast to the manual-dose
        // subtype.
        val event = if (eventData.eventId == null) {
            viewModel.eventsDataService.createDisplayableEvent(DisplayableEventType.INSULIN_MANUAL_DOSE) as DisplayableEvent.InsulinManualDoseDisplayableEvent
        } else {
            viewModel.eventsDataService.readDisplayableEvent(DisplayableEventType.INSULIN_MANUAL_DOSE, eventData.eventId) as DisplayableEvent.InsulinManualDoseDisplayableEvent
        }

        // Accepts a comma decimal separator: for example "2,5" becomes "2.5" before the further
        // replacements.
        val rawValue = eventData.insulinValue.replace(',', '.')

        // The texts below are stored encoded and decoded at runtime
        val target = ReplaceTargetDecoder.decode(
            "",
            (DispatchSeed.value() xor 0x7c77).toShort(),
            (DispatchSeed.value() xor 0x14a2).toShort()
        )
        val replacementKey = (DoseTextSeed.value() xor 0x2ab3).toShort()
        val replacementCodes = IntArray("".length)
        val replacementCursor = StringCursor("")
        var replacementLength = 0
        while (replacementCursor.hasNext()) {
            val codePoint = replacementCursor.next()
            val codec = CharCodec.of(codePoint)
            replacementCodes[replacementLength] = codec.encode((replacementLength xor replacementKey.toInt()) + codec.decode(codePoint))
            replacementLength++
        }
        // This replace is literal, while the later step turns its decoded text into a regex and
        // removes every match.
        val numeric = rawValue.replace(target, String(replacementCodes, 0, replacementLength))

        val sampleKey = (DoseTextSeed.value() xor 0x5ea2).toShort()
        val sampleCodes = IntArray("".length)
        val sampleCursor = StringCursor("")
        var sampleLength = 0
        while (sampleCursor.hasNext()) {
            val codePoint = sampleCursor.next()
            val codec = CharCodec.of(codePoint)
            sampleCodes[sampleLength] = codec.encode(sampleKey * 3 + sampleLength + codec.decode(codePoint))
            sampleLength++
        }
        val sample = String(sampleCodes, 0, sampleLength)

        // The dose is the event's stored user event record
        val record = event.eventData
        record.insulinUnits = numeric.replace(sample.toRegex(), "").toDouble()
        record.actionType = eventData.insulinType
        record.creationDate = timestamp
        record.creationDateCertainty = true

        val messageKey = (DoseTextSeed.value() xor 0x23eb).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = StringCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val codePoint = messageCursor.next()
            val codec = CharCodec.of(codePoint)
            messageCodes[messageLength] = codec.encode(messageKey + messageLength + codec.decode(codePoint))
            messageLength++
        }
        val message = "${String(messageCodes, 0, messageLength)}$event"
        viewModel.logger.d(LogTagDecoder.decode("", (LogTagSeed.value() xor 0x5085).toShort()), message)

        // Saving happens only after every record field is set, so the stored event carries the new
        // values.
        viewModel.eventsDataService.saveDisplayableEvent(event)

        // The outer apply is Kotlin's scope function on the editor. The trailing apply() is the
        // editor's asynchronous commit of the false flag.
        viewModel.sharedPreferences.edit().apply {
            val firstKey = (PrefsKeySeed.value() xor 0x606a).toShort()
            val secondKey = (PrefsKeySeed.value() xor 0x1708).toShort()
            val markerCodes = IntArray("".length)
            val markerCursor = StringCursor("")
            var markerLength = 0
            while (markerCursor.hasNext()) {
                val codePoint = markerCursor.next()
                val codec = CharCodec.of(codePoint)
                markerCodes[markerLength] = codec.encode(codec.decode(codePoint) - (firstKey + markerLength) - secondKey)
                markerLength++
            }
            putBoolean(String(markerCodes, 0, markerLength), false)
        }.apply()
        // Switching to the view model's main dispatcher lets the callback touch UI state. It runs
        // only after the save and the preference write have been issued.
        withContext(viewModel.mainDispatcher) {
            onComplete()
        }
    }
}
