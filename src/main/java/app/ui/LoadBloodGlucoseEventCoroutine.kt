/*
 * Loads one blood glucose event by id into the view model's UI state. The event is read from the
 * events service, its date, time and glucose reading are formatted, and a display wrapper replaces
 * the state. Any exception is logged with a prefixed message and turns the state into a
 * StringValue holding that message.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.bloodGlucose.presentation.BloodGlucoseDetailsViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.flow.update

internal suspend fun BloodGlucoseDetailsViewModel.loadBloodGlucoseEvent(
    eventId: String
) {
    // Decodes the log tag
    val tagKey = (TagSeed.value() xor 0x4ec7).toShort()
    val tagOffset = (TagSeed.value() xor 0x7cec).toShort()
    val tagChars = IntArray("".length)
    val tagCursor = CharCursor("")
    var tagLength = 0
    while (tagCursor.hasNext()) {
        val c = tagCursor.next()
        val codec = CharCodec.of(c)
        // Each output character is its input code minus the key, its own position and the offset;
        // tagLength serves as both the position and the write index.
        tagChars[tagLength] = codec.fromCode(codec.toCode(c) - (tagKey + tagLength) - tagOffset)
        tagLength++
    }
    val tag = String(tagChars, 0, tagLength)

    try {
        // The cast throws if the service returns another event type; that lands in the catch below
        // and becomes an error state.
        val bloodGlucoseEvent =
            eventsService.readDisplayableEvent(
                DisplayableEventType.BLOOD_GLUCOSE,
                eventId
            ) as DisplayableEvent.BloodGlucoseDisplayableEvent

        logger.d(tag, TextDecoder.decode("", (MessageSeed.value() xor 0x7dbf).toShort()) + bloodGlucoseEvent)

        val date =
            RemoteServiceBinder.readBoolean(bloodGlucoseEvent).epochTime.toLocalDateTime()
                .toLocalDate()

        // The reading state is a pair, and its second element supplies the formatted glucose text.
        getGlucoseReadingStateUseCase.invoke(RemoteServiceBinder.readBoolean(bloodGlucoseEvent).epochTime).let { readingState ->
            _uiState.update {
                // imageUri stays null when the event has no photo data string.
                DetailsUiStateWrapper(
                    GlucoseEventDisplay(
                        bloodGlucoseEvent = bloodGlucoseEvent,
                        formattedDate = timeFormatter.formatDate(date),
                        formattedGlucose = readingState.second,
                        formattedTime = timeFormatter.formatTime(RemoteServiceBinder.readBoolean(bloodGlucoseEvent)),
                        showEditDelete = getUOMUseCase(),
                        imageUri = bloodGlucoseEvent.photoDataString?.let {
                            getEventPhotoUriUseCase(it)
                        })
                )
            }
        }
    } catch (e: Exception) {
        val message = e.message

        // Decodes the prefix of the error message
        val prefixKey = (ErrorSeed.value() xor 0x2476).toShort()
        val prefixChars = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val c = prefixCursor.next()
            val codec = CharCodec.of(c)
            val code = codec.toCode(c)
            val tableKey = KeyTable.keys[prefixLength % KeyTable.keys.size]
            // Unlike the tag, each character also mixes in a repeating KeyTable entry, chosen by
            // position modulo the table size.
            prefixChars[prefixLength] = codec.fromCode(code - (tableKey.toInt() xor (prefixKey + prefixLength)))
            prefixLength++
        }

        val exceptionMessage = String(prefixChars, 0, prefixLength) + message
        logger.e(tag, exceptionMessage)
        _uiState.update { StringValue(exceptionMessage) }
    }
}
