/*
 * Compose content lambda that shows a ShareStatusRow for the held ContentState. While tracing
 * runs, it wraps that call in a trace section whose name is built from seeds.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ComposeContentLambda36(private val owner: ContentState) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked change bits equal 2 and the composer allows skipping, the whole group is
        // skipped and nothing is traced or drawn.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only while tracing runs, so the decoding loop costs nothing
            // otherwise.
            if (isTraceInProgress()) {
                val shift = (SeedVault.get() xor 0x4b8).toShort()
                val base = (SeedVault.get() xor 0x76b9).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                // Each code point is shifted back by its position and the two seeds.
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    codes[length] = codec.charFor(codec.ordinalOf(codePoint) - (shift + length) - base)
                    length++
                }
                traceEventStart(1839444088, changed, -1, String(codes, 0, length))
            }
            // The first argument is passed as null.
            ShareStatusRow(null, owner, composer, 0, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
