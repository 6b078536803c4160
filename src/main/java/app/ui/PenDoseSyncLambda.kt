/*
 * Runs the stop step as a suspend call and keeps no state of its own: it reads and writes only
 * through the shared machine. First the timestamp is parsed, then pen dose events are read, and
 * only then is the episode stopped. Both outcomes write a key/value record under the same derived
 * key. Success also posts the conflict flag and asks for a dose recommendation, while failure logs
 * through logFailure.
 */
package app.ui

import android.util.Log
import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.phoenix.util.BtoStateMachine
import java.time.Instant
import java.time.format.DateTimeParseException

/**
 * While an episode is titrating, checks for insulin pen doses recorded after the
 * episode's timestamp. If one exists, the episode is stopped and the outcome is
 * stored as a key/value record; a failed or unavailable stop is logged.
 */
class PenDoseSyncLambda(private val machine: BtoStateMachine) {

    /**
     * Being an operator invoke, an instance is called like a function, as lambda(episode); it must
     * run in a coroutine.
     */
    suspend operator fun invoke(episode: InsulinEpisode) {
        if (episode.status.status != Status.TITRATING) {
            StringDecoder3.decode("", (PrimarySeed.seed() xor 0x1a4).toShort())
            return
        }

        // The timestamp must be a full ISO-8601 instant ending in Z; anything else leaves the
        // episode running.
        val episodeEpochMs = try {
            Instant.parse(episode.status.timeStamp).toEpochMilli()
        } catch (e: DateTimeParseException) {
            val message = OffsetDecoder.decode("", (MessageSeed.seed() xor 0xbc9).toShort()) +
                episode.status.timeStamp
            return
        }

        val futureDoses = machine.eventsDataService.readDisplayableEvents(
            listOf(DisplayableEventType.INSULIN_PEN_DOSE), episodeEpochMs,
        )
        // The check is strict, so a dose created in the very millisecond of the episode timestamp
        // does not count.
        val hasPenDoseAfter = futureDoses.any { it.recordCreationTime.epochTime > episodeEpochMs }
        if (!hasPenDoseAfter) return

        // Decoded text; the result is not used.
        val stopKey = (PrimarySeed.seed() xor 0x191c).toShort().toInt()
        val stopChars = IntArray("".length)
        val stopCursor = StringCursor("")
        var stopLength = 0
        while (stopCursor.hasNext()) {
            val codePoint = stopCursor.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted down by the key XOR its index; with key 5 at index 2 it
            // drops by 7.
            stopChars[stopLength] = codec.encode(codec.decode(codePoint) - (stopKey xor stopLength))
            stopLength++
        }
        String(stopChars, 0, stopLength)

        // With no basal service the result is null, and the failure branch handles it.
        val result = machine.dexBasalService?.stopEpisode()

        // Key under which the outcome is stored.
        val keyOffset = (PrimarySeed.seed() xor 0x643e).toShort().toInt()
        val keyShift = (PrimarySeed.seed() xor 0x2d19).toShort().toInt()
        val keyChars = IntArray("".length)
        val keyCursor = StringCursor("")
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val codePoint = keyCursor.next()
            val codec = CharCodec.of(codePoint)
            // The shift grows with the index: with offset 3, shift 1 and index 2, the code point
            // drops by 6.
            keyChars[keyLength] = codec.encode(codec.decode(codePoint) - (keyOffset + keyLength) - keyShift)
            keyLength++
        }
        val notificationType = String(keyChars, 0, keyLength)

        when (result) {
            is Result.Success<*> -> {
                val valueKey = (DispatchSeed.seed() xor 0x7a56).toShort().toInt()
                val valueChars = IntArray("".length)
                val valueCursor = StringCursor("")
                var valueLength = 0
                while (valueCursor.hasNext()) {
                    val codePoint = valueCursor.next()
                    val codec = CharCodec.of(codePoint)
                    // The value adds twice the key plus the index, so with key 4 at index 1 a code
                    // point rises by 9.
                    valueChars[valueLength] = codec.encode(valueKey + valueKey + valueLength + codec.decode(codePoint))
                    valueLength++
                }
                machine.keyValueDao.insert(
                    KeyValue(
                        key = notificationType,
                        value = String(valueChars, 0, valueLength),
                    )
                )
                // postValue hands the flag to observers on the main thread, so it can be called
                // from this coroutine.
                machine.hasConnectedPenConflict.postValue(true)
                machine.getAppDoseRecommendation()
            }
            is Result.Failure<*>, null -> {
                machine.keyValueDao.insert(
                    KeyValue(
                        key = notificationType,
                        value = DualKeyDecoder.decode(
                            "",
                            (PrimarySeed.seed() xor 0x44dc).toShort(),
                            (PrimarySeed.seed() xor 0x23b9).toShort(),
                        ),
                    )
                )
                // The cast holds because this branch only sees a Failure or null.
                logFailure(result as Result.Failure<SecureNetworkingResult.Error>?)
            }
        }
    }

    private fun logFailure(result: Result.Failure<SecureNetworkingResult.Error>?) {
        // When no result came back the error is null, and StringBuilder appends the text null.
        val error = result?.reason
        val messageKey = (MessageSeed.seed() xor 0x3f92).toShort().toInt()
        val messageChars = IntArray("".length)
        val messageCursor = StringCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val codePoint = messageCursor.next()
            val codec = CharCodec.of(codePoint)
            // Table entries cycle by index modulo the table size. Each one is XORed with twice the
            // key plus the index.
            val mask = KeyTable.keys[messageLength % KeyTable.keys.size].toInt() xor
                (messageKey + messageKey + messageLength)
            messageChars[messageLength] = codec.encode(mask + codec.decode(codePoint))
            messageLength++
        }
        Log.e(
            TagDecoder.decode("", (TagSeed.seed() xor 0x5010).toShort()),
            StringBuilder().append(String(messageChars, 0, messageLength)).append(error).toString(),
        )
    }

}
