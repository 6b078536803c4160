/*
 * Runs the acknowledge callback with a string rebuilt one code point at a time, then sets the
 * dismiss flag to true. The flag therefore changes only after the callback has returned without
 * throwing.
 */
package app.ui

import androidx.compose.runtime.MutableState

@StabilityMarker
public class DismissAcknowledgeAction(
    public val `$onAcknowledge`: Function1<String, Unit>,
    public val `$dismissRequested`: MutableState<Boolean>,
) : Function0<Unit> {
    public override fun invoke() {
        val function: Function1<String, Unit> = `$onAcknowledge`
        val seed: Int = RuntimeKey.get()
        val key: Short = ((seed or 0x6d5d) and (seed.inv() or 27997.inv())).toShort()
        // Decodes the argument one code point at a time.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val c: Int = reader.next()
            val codec: GlyphCodec = GlyphCodec.forCode(c)
            // Each code point is shifted down by a value that mixes the key with its position, so
            // two equal input characters can give different outputs.
            codePoints[index] = codec.fromValue(
                codec.toValue(c) - ((key.toInt() or index) and (key.toInt().inv() or index.inv()))
            )
            index++
        }
        function(String(codePoints, 0, index))
        `$dismissRequested`.value = true
    }
}
