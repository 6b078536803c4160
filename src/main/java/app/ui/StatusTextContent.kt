/*
 * Renders a connection status line as Compose content, sending the status text and color from
 * ConnectionStrings to LinkText.render along with a string built at runtime. Invoking the object
 * forwards the composer and change flags to renderContent. It skips all work when Compose reports
 * nothing changed, and wraps the rendering in trace start and end events when a trace is active.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class StatusTextContent(
    val state: ConnectionStrings,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = renderContent(composer, changed)

    private val renderContent: (Composer, Int) -> Unit = { composer, changed ->
        if (changed.and(11) == 2 && composer.skipping) {
            // This runs only when changed masked with 11 equals 2 and the composer allows
            // skipping, so earlier output is kept and nothing below executes.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Trace label is decoded at runtime
                val traceShift = (LabelSeed.value() xor 0xfffff15f.toInt()).toShort()
                val traceBase = (LabelSeed.value() xor 0xffffcdcf.toInt()).toShort()
                // Each code point is shifted by traceShift, traceBase and its own position before
                // CharCodec converts it back, and only the filled part of the buffer becomes the
                // label.
                val traceChars = IntArray("".length)
                val traceReader = CodePointReader("")
                var traceLength = 0
                while (traceReader.hasNext()) {
                    val codePoint = traceReader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    traceChars[traceLength] = codec.fromValue(traceShift + traceLength + value + traceBase)
                    traceLength++
                }
                traceEventStart(
                    -1398591227,
                    changed,
                    -1,
                    String(traceChars, 0, traceLength),
                )
            }
            val content = state.status.text
            val color = state.color
            // Text passed after the color is decoded at runtime
            val hintKey = (LabelSeed.value() xor 0xffffd204.toInt()).toShort()
            val hintChars = IntArray("".length)
            val hintReader = CodePointReader("")
            var hintLength = 0
            while (hintReader.hasNext()) {
                val codePoint = hintReader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                // The key table is reused cyclically by position modulo its size. Each entry is
                // XORed with twice hintKey plus the position and added to the code point's value.
                val tableEntry = CipherTable.KEY[hintLength % CipherTable.KEY.size].toInt()
                val mask = tableEntry xor (hintKey + hintKey + hintLength)
                hintChars[hintLength] = codec.fromValue(mask + value)
                hintLength++
            }
            LinkText.render(
                null,
                content,
                0L,
                color,
                null,
                String(hintChars, 0, hintLength),
                null,
                composer,
                196608,
                85,
            )
            // Closes the event opened above, since both calls check isTraceInProgress on their
            // own.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
