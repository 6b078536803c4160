/*
 * Loads one sleep event into a SleepDetailViewModel's UI state when run as a suspend effect. It
 * publishes ActivationCodeScreenState, reads the event by id, and gets the unit setting and the
 * glucose status at the event's start and end. It then publishes a DisplayedEventState. Any
 * exception instead logs an error and publishes FollowerLabel.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.sleep.presentation.SleepDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.CoroutineScope

/**
 * sleepId picks the event to read; model supplies the services, formatters, logger and mutable UI
 * state that this writes.
 */
class SleepModel(val model: SleepDetailViewModel, val sleepId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Decode the log tag code point by code point
        val tagKey = (KeyTable.nextInt() xor 0x3fc7).toShort()
        val tagStep = (KeyTable.nextInt() xor 0x3b29).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        // Each code point is shifted through its CharMapper by the key, the step and its own
        // position, so equal characters at different places map differently.
        while (tagReader.hasNext()) {
            val c = tagReader.next()
            val mapper = CharMapper.forChar(c)
            val code = mapper.toCode(c)
            tagCodes[tagLength] = mapper.fromCode(code + tagKey + tagLength + tagStep)
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)
        try {
            // Set before any read so the screen shows this state while the event loads.
            model._uiState.value = ActivationCodeScreenState
            // A record of any other type fails this cast and ends up in the catch below.
            val event = model.eventsService.readDisplayableEvent(DisplayableEventType.SLEEP, sleepId) as DisplayableEvent.SleepDisplayableEvent
            // Decode the log message prefix code point by code point
            val prefixKey = (KeyTable.nextInt() xor 0x50c5).toShort()
            val prefixStep = (KeyTable.nextInt() xor 0x7517).toShort()
            val prefixCodes = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            while (prefixReader.hasNext()) {
                val c = prefixReader.next()
                val mapper = CharMapper.forChar(c)
                val code = mapper.toCode(c)
                prefixCodes[prefixLength] = mapper.fromCode(
                    (KeyStream.table[prefixLength % KeyStream.table.size].toInt() xor (prefixKey + prefixKey + prefixLength * prefixStep)) + code
                )
                prefixLength++
            }
            model.logger.d(tag, String(prefixCodes, 0, prefixLength) + event)
            val sleepDate = event.getStartTime().getEpochTime().toLocalDateTime().toLocalDate()
            val isMmol = model.getUOMUseCase()
            val glucoseUiStateAtSleepEventStart = model.getGlucoseReadingStateUseCase(event.getStartTime().getEpochTime())
            // The status is the pair's second element; a value that is not a String throws here
            // and is reported through the catch.
            val startGlucoseStatus = glucoseUiStateAtSleepEventStart.second as String
            val glucoseUiStateAtSleepEventEnd = model.getGlucoseReadingStateUseCase(event.getEndTime().getEpochTime())
            val endGlucoseStatus = glucoseUiStateAtSleepEventEnd.second as String
            model._uiState.value = DisplayedEventState(
                DisplayedEventInfo(
                    sleepDateText = model.timeFormatter.formatDate(sleepDate),
                    sleepDisplayable = event,
                    startTimeText = model.timeFormatter.formatTime(event.getStartTime()),
                    endTimeText = model.timeFormatter.formatTime(event.getEndTime()),
                    displayMmol = isMmol,
                    startGlucoseStatus = startGlucoseStatus,
                    endGlucoseStatus = endGlucoseStatus,
                )
            )
        } catch (ex: Exception) {
            // A null ex.message is appended as the text null.
            val errorMessage = StringDecoder2.decode("", (CharCodeMap.nextInt() xor 0x5988).toShort(), (CharCodeMap.nextInt() xor 0x42d1).toShort()) + ex.message
            model.logger.e(tag, errorMessage)
            model._uiState.value = FollowerLabel(errorMessage)
        }
    }
}
