/*
 * Flow collector for the trend graph screen that acts on each emitted content request by its
 * source. Two marker sources hide the pen sync tooltip and pass a pen click to the view model. Any
 * other source is written to the debug log with a decoded message and tag.
 */
package app.ui

import android.util.Log
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
internal class TrendGraphCollector<T>(private val fragment: TrendGraphFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be a ContentRequest; any other type throws ClassCastException
        // here.
        value as ContentRequest
        when (value.source) {
            // The work runs only while the fragment has a context; if it is detached, the value is
            // dropped.
            EmptyState2.Marker, NoneState.Marker -> fragment.context?.let { context ->
                fragment.hideFirstTimeNovoPenSyncNoData10DaysTooltip()
                fragment.trendGraphComposeViewModel.onClickConnectedPen(context)
            }
            else -> {
                val messageSeed = SeedSource.value()
                val messageMask = SeedSource.value()
                // The log message is a decoded prefix followed by the request's source.
                val message = TextDecoder.decode(
                    "",
                    (25314.inv() and messageSeed or (messageSeed.inv() and 0x62e2)).toShort(),
                    (29985.inv() and messageMask or (messageMask.inv() and 0x7521)).toShort()
                ) + value.source

                // Log tag, stored encoded and decoded character by character
                val tagMask = MaskSource.value()
                // The expression equals tagMask xor 0x501f.
                val tagOffset = ((tagMask or 0x501f) and (tagMask.inv() or 20511.inv())).toShort()
                val tagShift = (MaskSource.value() xor 0x1e5d).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasMore()) {
                    val c = cursor.nextChar()
                    val codec = CharCodec.forChar(c)
                    codePoints[count] = codec.fromValue(
                        (tagOffset.toInt() and count) + (tagOffset.toInt() or count) + codec.toValue(c) - tagShift
                    )
                    count++
                }
                // Only the unmatched sources reach this debug log line.
                Log.d(String(codePoints, 0, count), message)
            }
        }
    }
}
