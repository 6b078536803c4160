/*
 * A composable body that shows LinkText with the body size and prefix text from the captured
 * ConnectionStrings. It skips its work when Compose reports unchanged input. When tracing is on,
 * it wraps the work in trace start and end events.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@EntryPoint
class ReportContentLambda(
    private val state: ConnectionStrings,
) : (Composer, Int) -> Unit {
    /**
     * Mask 11 keeps bits 0, 1 and 3. For example, p2 = 2 gives 2 and may skip, while p2 = 3 gives
     * 3 and always composes.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Skips recomposition when nothing relevant changed.
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Decodes the trace event name.
                val traceKey = (HashConstants.getHash() xor 0x29B2).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[count] = codec.fromCode(codec.toCode(codePoint) - (traceKey + count))
                    count++
                }
                // The traceEventEnd below is guarded by the same check, so each start gets a
                // matching end.
                traceEventStart(-156924163, p2, -1, String(codePoints, 0, count))
            }
            // 85 marks the parameters left at their defaults.
            LinkText(
                null,
                this.state.style.bodySize,
                0L,
                this.state.prefixText,
                null,
                StatusBannerUi.decode("", (SeedHolder.seedKey() xor 0x3FF8).toShort(), (SeedHolder.seedKey() xor 0x747C).toShort()),
                null,
                p1,
                196608,
                85,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
