/*
 * Deletes one displayable event by choosing, from its type, the matching store on
 * EventsDataService. A caller builds the object with a type, the service and an id string, then
 * calls it as a suspend function. Each call first builds a log tag. The result is true or false,
 * and the rule for it depends on the branch taken. Types with no delete path log an error under
 * that tag and return false, and a NumberFormatException raised in any branch is caught, logged
 * and turned into false.
 */
package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice

import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.sdkutils.reflect.CodePointCodec
import com.fendaria.sdkutils.reflect.CodePointCursor
import com.fendaria.sdkutils.reflect.DualKeyStringDecoder
import com.fendaria.sdkutils.reflect.FailureKeySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MessageKeySource
import com.fendaria.sdkutils.reflect.PairKeyStringDecoder
import com.fendaria.sdkutils.reflect.SingleKeyStringDecoder
import com.fendaria.sdkutils.reflect.TagKeySource

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

internal class EventsDataServiceDeleteDisplayableEvent(
    private val type: DisplayableEventType,
    private val service: EventsDataService,
    private val id: String
) {
    /**
     * The result is the value of the when expression: some branches return the repository's own
     * Boolean, and others return a fixed true or false.
     */
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // Decodes the log tag from its obfuscated form
        val tagBase = (TagKeySource.key() xor 0xffffe873.toInt()).toShort()
        val tagOffset = (TagKeySource.key() xor 0xffffe3e0.toInt()).toShort()
        // The buffer holds at most 17 code points, and only the first tagLength of them form the
        // string.
        val tagChars = IntArray(17)
        val tagCursor = CodePointCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Each value is shifted down by tagBase plus its position and then up by tagOffset;
            // for example, with base 10, offset 4 and value 20 at position 2, the result is 20 -
            // 12 + 4 = 12.
            val value = codec.toValue(codePoint) - (tagBase + tagLength)
            tagChars[tagLength] = codec.fromValue(value + tagOffset)
            tagLength++
        }
        val tag = String(tagChars, 0, tagLength)

        return try {
            when (type) {
                DisplayableEventType.BLOOD_GLUCOSE,
                DisplayableEventType.INSULIN_MANUAL_DOSE,
                DisplayableEventType.MEAL,
                DisplayableEventType.NOTE -> {
                    // A type with no associated event type returns false without touching the
                    // repository.
                    val eventType = type.associatedEventType ?: return false
                    // The id must parse as a UUID before anything is deleted, so a malformed id
                    // deletes nothing.
                    val uuid = UUID.fromString(id)
                    service.userEventRepository.deleteEventWithUuid(uuid, eventType)
                    true
                }
                // Pen doses take the raw id string, and the result is whatever the repository
                // reports.
                DisplayableEventType.INSULIN_PEN_DOSE -> service.penDoseRepository.deletePenDose(id)
                // Pen events have no delete path here, and nothing is logged for them.
                DisplayableEventType.INSULIN_PEN_EVENT -> false
                DisplayableEventType.MEDICATION -> service.medicationEventRepository.delete(id)
                DisplayableEventType.NUTRITION -> service.nutritionEventRepository.delete(id)
                DisplayableEventType.AGGREGATED_ACTIVITY -> {
                    service.developerLogger.e(
                        tag,
                        SingleKeyStringDecoder.decode("", (MessageKeySource.key() xor 0xffffa221.toInt()).toShort())
                    )
                    false
                }
                DisplayableEventType.WORKOUT_ACTIVITY -> {
                    // Only entries from the single listed source platform are targeted, and the
                    // branch returns true once the call completes.
                    service.workoutActivityRepository.delete(id, listOf(SourcePlatform.Fendaria))
                    true
                }
                DisplayableEventType.SLEEP -> {
                    service.developerLogger.e(
                        tag,
                        PairKeyStringDecoder.decode(
                            "",
                            (MessageKeySource.key() xor 0xffffa7b8.toInt()).toShort(),
                            (MessageKeySource.key() xor 0x2db0).toShort()
                        )
                    )
                    false
                }
                DisplayableEventType.SPIKE -> {
                    service.developerLogger.e(
                        tag,
                        DualKeyStringDecoder.decode(
                            "",
                            (TagKeySource.key() xor 0x1fd6).toShort(),
                            (TagKeySource.key() xor 0xfffffdd9.toInt()).toShort()
                        )
                    )
                    false
                }
                DisplayableEventType.FASTING_GLUCOSE -> service.fastingGlucoseRepository.delete(id)
            }
        } catch (ex: NumberFormatException) {
            // This handler covers every branch of the when, including the UUID parse above.
            val logger = service.developerLogger
            // Decodes the failure message from its obfuscated form
            val failureKey = (FailureKeySource.key() xor 0x7478).toShort()
            val failureChars = IntArray(79)
            val failureCursor = CodePointCursor("")
            var failureLength = 0
            while (failureCursor.hasNext()) {
                val codePoint = failureCursor.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                val keys = KeyTable.keys
                // The key table is indexed by position modulo its size, so it wraps around; for
                // example, with four entries, position 5 uses entry 1, XORed with twice failureKey
                // plus 5.
                val mask = keys[failureLength % keys.size].toInt() xor (failureKey + failureKey + failureLength)
                // Unlike the tag loop, the mask is added to the value here rather than subtracted.
                failureChars[failureLength] = codec.fromValue(mask + value)
                failureLength++
            }
            // The failure is logged under the same tag the branches use, and then the call reports
            // false.
            logger.e(tag, String(failureChars, 0, failureLength))
            false
        }
    }
}
