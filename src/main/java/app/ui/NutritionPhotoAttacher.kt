/*
 * Looks up the event service and reads the nutrition event for a local time. If the event has the
 * matching type, it writes the photo JSON into it and saves it, then writes a debug log. A missing
 * service or a missing event ends the call early, before anything is logged.
 */
package app.ui

import android.util.Log
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

/**
 * Attaches photo info to a NUTRITION displayable event: looks up the injected
 * event service, stores the photo info as JSON in the event and saves it.
 */
@EntryPoint
internal object NutritionPhotoAttacher {

    suspend operator fun invoke(eventLocalTime: String, info: PhotoInfo) {
        // Both keys are cut to 16 bits by toShort, so an xor result of 0x12345 becomes 0x2345.
        val logTag = StringDecoderB.decode(
            "",
            (HashConstants.getHash() xor 0x7DFB).toShort(),
            (HashConstants.getHash() xor 0x8F2).toShort()
        )
        val eventService: IEventsDataService? = try {
            // Any Exception from the lookup is swallowed and turns into null, which makes the call
            // return below instead of throwing.
            InjectedValues.get(IEventsDataService::class)
        } catch (e: Exception) {
            // Decodes the failure message text; the result is not used further.
            val keyOffset = (SeededRandom2.nextSecureInt() xor 0x15E4).toShort()
            val keyStep = (SeededRandom2.nextSecureInt() xor 0x1040).toShort()
            // The array is sized by UTF-16 length, which is never less than the number of code
            // points, so it cannot overflow; only the first count entries become the string.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // The table index wraps with count, so with a four-key table the fifth code point
                // (count 4) uses keys[0] again; that key is xored with count * keyStep +
                // keyOffset.
                val mask = KeyTable.keys[count % KeyTable.keys.size].toInt() xor (count * keyStep + keyOffset)
                codePoints[count] = codec.fromCode(codec.toCode(codePoint) - mask)
                count++
            }
            val failureMessage = String(codePoints, 0, count) + e.message
            null
        }
        if (eventService == null) {
            return
        }
        val event = eventService.readDisplayableEvent(
            DisplayableEventType.NUTRITION, eventLocalTime,
        ) ?: return
        // An event of another type is left unchanged and unsaved, but the log line below still
        // runs.
        if (event is DisplayableEvent.NutritionDisplayableEvent) {
            event.photoDataString = info.toJson()
            eventService.saveDisplayableEvent(event)
        }
        // Decodes the log message.
        val keyOffset = (RandomSource.nextInt3() xor 0x36E9).toShort()
        val keyStep = (RandomSource.nextInt3() xor 351).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted down by keyOffset + count and up by keyStep, so at count
            // 2 the net shift is keyStep - keyOffset - 2.
            codePoints[count] = codec.fromCode(codec.toCode(codePoint) - (keyOffset + count) + keyStep)
            count++
        }
        val resultMessage = String(codePoints, 0, count)
        Log.d(logTag, resultMessage)
    }
}
