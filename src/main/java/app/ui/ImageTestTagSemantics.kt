/*
 * Sets the Image role and a test tag made of tag plus a suffix built one code point at a time from
 * a source string.
 */
package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag

internal class ImageTestTagSemantics(val tag: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Decodes the suffix appended to the test tag.
        val key = (SeedTable.value() xor 0x743b).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // The key XOR the current position is added to each decoded value, so the same input
            // code point yields different codes at different positions.
            codes[index] = codec.encode((key.toInt() xor index) + decoded)
            index++
        }
        semanticsPropertyReceiver.testTag = tag + String(codes, 0, index)
        semanticsPropertyReceiver.role = Role.Image
    }
}
