/*
 * Wraps a composable lambda so it can be called as a (Composer, Int) function. When the caller's
 * change flags and the composer both allow skipping, it jumps to the end of the group. Otherwise
 * it runs content, wrapped in trace start and end events while tracing is on.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable content wrapper: skips when nothing changed, otherwise renders [content].
 */
class ContentLambda27(val content: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping needs both the low two bits of changed to equal 2 and composer.skipping to be
        // true; if either is false, content runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val seed = TraceSeed.value()
                // This bitwise form reduces to the seed xor the constant, truncated to a Short.
                val base = ((12889.inv() and seed) or (seed.inv() and 0x3259)).toShort()
                val info = IntArray("".length)
                val reader = CodePointCursor("")
                var length = 0
                while (reader.hasNext()) {
                    val point = reader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(point)
                    // Each traced name code point is the decoded input point plus the seed-derived
                    // base and the running index, so the name depends on TraceSeed.value().
                    info[length] = codec.encode(base + length + codec.decode(point))
                    length++
                }
                traceEventStart(164259575, changed, -1, String(info, 0, length))
            }
            // The content always receives 0 as its change flags, whatever the caller passed.
            content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
