/*
 * Sets a semantics test tag and the Image role on a receiver, appending to the given tag a suffix
 * decoded at call time.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag

class TestTagRoleSetter(private val tag: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(props: SemanticsPropertyReceiver) {
        // Decode the suffix that is appended to the tag
        val key = (LabelKeySource.current() xor 0x347b).toShort()
        val decoded = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // The mask cycles through KeyTable.values by index modulo its size, while the shift
            // starts at twice the key and rises by one per code point.
            val mask = KeyTable.values[index % KeyTable.values.size]
            val shift = key + key + index
            decoded[index] = codec.toCodePoint((mask.toInt() xor shift) + value)
            index++
        }
        // Only the first index entries are used, one per code point read.
        props.testTag = tag + String(decoded, 0, index)
        props.role = androidx.compose.ui.semantics.Role.Image
    }
}
