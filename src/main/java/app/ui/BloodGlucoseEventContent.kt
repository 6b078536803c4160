/*
 * Builds, as a composable, the confirmation screen for logging a new blood glucose event. It reads
 * the current date and time and derives an event id code point by code point, using keys mixed
 * from a seed. It decodes the glucose value and unit with further seed-based keys. All of this
 * fills a BloodGlucoseEventData with type LOG and isUpdate false, which goes with string and
 * callback objects to AlertContent.BloodGlucoseEventConfirmation.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.BloodGlucoseEventData
import java.time.LocalDate
import java.time.LocalTime

object BloodGlucoseEventContent {
    @Composable
    operator fun invoke() {
        val initialDate = LocalDate.now()
        val initialTime = LocalTime.now()
        // Decode the event id one code point at a time
        val eventIdKey = (CipherSeed.value() xor 0x19e8).toShort()
        val eventIdOffset = (CipherSeed.value() xor 0x100f).toShort()
        // Sized by char count, which is never below the code point count, so every write fits.
        val eventIdCodePoints = IntArray("".length)
        val eventIdIterator = CodePointIterator("")
        var eventIdLength = 0
        while (eventIdIterator.hasNext()) {
            val codePoint = eventIdIterator.next()
            val codec = CharCodec.of(codePoint)
            // Subtracts key plus position, then offset: at position 2 that is key + 2 + offset.
            eventIdCodePoints[eventIdLength] =
                codec.encode(codec.decode(codePoint) - (eventIdKey + eventIdLength) - eventIdOffset)
            eventIdLength++
        }
        AlertContent.BloodGlucoseEventConfirmation(
            initialData = BloodGlucoseEventData(
                eventId = String(eventIdCodePoints, 0, eventIdLength),
                eventType = BloodGlucoseEventType.LOG,
                isUpdate = false,
                bloodGlucoseValue = SingleKeyStringDecoder.decode("", (DispatchSeed.value() xor 0x2245).toShort()),
                initialDate = initialDate,
                initialTime = initialTime,
                unitOfMeasure = DoubleKeyStringDecoder.decode(
                    "",
                    (TextSeed.value() xor 0x79ea).toShort(),
                    (TextSeed.value() xor 0x5229).toShort()
                )
            ),
            trendGraphStrings = TrendGraphStringSource.create(),
            setStateBannerComponent = SetStateBannerLambda,
            continueDelegate = ContinueLambda,
            navigateToEditState = NavigateToEditStateLambda
        )
    }
}
