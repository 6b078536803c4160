/*
 * Turns displayable events into short duration text and picks a marker from index offsets; the
 * rest of the object forwards to helpers for Compose content, bytes and producers.
 * formatEventDuration reads seconds directly from exercise events and derives them from start and
 * end times for workout and sleep events. It then rounds up to whole minutes and splits the result
 * into hours and minutes, joined with suffix text built at runtime. The object holds no state, so
 * its methods can be called in any order.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import java.util.concurrent.TimeUnit

object EventDurationFormatter {

    @Composable
    fun renderContent() {
        AnalyticsScreen(ComposableSingletons3.lambda1)
    }

    /**
     * Returns DefaultThresholdText for the -2 sentinel, otherwise a marker for the first positive
     * offset from defaultIndex, checking currentIndex before selectedIndex; e.g. current 3,
     * selected 5, default 1 gives forIndex(2).
     */
    fun markerFor(eventIndex: EventView, currentIndex: Int, selectedIndex: Int, defaultIndex: Int): AbstractMarkerBase? =
        when {
            currentIndex == -2 -> DefaultThresholdText
            currentIndex - defaultIndex > 0 -> MediaSessionCallback.forIndex(currentIndex - defaultIndex)
            selectedIndex - defaultIndex > 0 -> MediaSessionCallback.forIndex(selectedIndex - defaultIndex)
            else -> null
        }


    fun formatEventDuration(event: DisplayableEvent): String? {

        // Only these three event kinds yield a duration; any other kind leaves this null, so the
        // method returns null.
        val totalSeconds: Long? = when (event) {
            is DisplayableEvent.ExerciseDisplayableEvent ->
                event.durationInSeconds

            is DisplayableEvent.WorkoutActivityDisplayableEvent ->
                (event.endTime.epochTime - event.startTime.epochTime) / 1_000

            is DisplayableEvent.SleepDisplayableEvent ->
                (event.endTime.epochTime - event.startTime.epochTime) / 1_000

            else -> null
        }

        if (totalSeconds != null) {
            // A started minute counts as a whole minute
            val totalMinutes = totalSeconds / 60 + if (totalSeconds % 60 > 0) 1 else 0
            // Example: 3601 seconds rounds up to 61 minutes, giving hours 1 and minutes 1; 3600
            // seconds is exactly 60 minutes, giving hours 1 and minutes 0.
            val hours = (totalMinutes / TimeUnit.HOURS.toMinutes(1)).toInt()
            val minutes = (totalMinutes % TimeUnit.HOURS.toMinutes(1)).toInt()
            val minutesSuffix = MutableSuspendFunction0.decode("", (SeedSource.current() xor 0xfffffea5.toInt()).toShort(), (SeedSource.current() xor 0xffff8387.toInt()).toShort())

            // Zero minutes with some hours takes the hours-only branch, while a zero-length event
            // reaches the last branch and shows 0 followed by the minutes suffix.
            return when {
                hours > 0 && minutes > 0 -> "$hours${TextDecoder.decode("", (MaskSource.current() xor 0x7063).toShort(), (MaskSource.current() xor 0x5b20).toShort())}$minutes$minutesSuffix"
                hours > 0 -> "$hours${DateRangeHeaderKt.decodeString("", (SaltSource.current() xor 0x1518).toShort(), (SaltSource.current() xor 0xf9f).toShort())}"
                else -> "$minutes$minutesSuffix"
            }
        }
        return null
    }

    // ROTR 7 ^ ROTR 18 ^ SHR 3 bit mix
    fun smallSigma0(x: Int): Int =
        Integer.rotateRight(x, 7) xor Integer.rotateRight(x, 18) xor (x ushr 3)

    fun formatBytes(block: ByteBlock): String =
        ByteArrayFormat.format(block.bytes)

    // Copies `length` bytes starting at `offset` of the block into `destination`
    fun copyBytes(block: ByteBlock, offset: Int, destination: ByteArray, destinationOffset: Int, length: Int) {
        // The source range ends at offset + length; copyInto throws IndexOutOfBoundsException if
        // that range or the destination range falls outside its array.
        block.bytes.copyInto(destination, destinationOffset, offset, offset + length)
    }

    fun adaptProducer(producer: Producer): AdaptedProducer =
        Adapters.adapt(ProducerAdapter(producer))

}
