/*
 * Each call builds a string by undoing a per-character shift, passes it to onInput and then sets
 * the dialog state to visible, in that order.
 */
package app.ui

import androidx.compose.runtime.MutableState

class InputDialogAction(
    private val onInput: (String) -> Unit,
    private val dialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val shift = (DecodeKey.value() xor 0x6513).toShort()
        val offset = (DecodeKey.value() xor 0x5c3e).toShort()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val reader = CodePointIterator(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Each code point loses shift, its position index and offset, then is re-encoded by
            // the codec chosen for that code point.
            chars[index] = codec.encode(decoded - (shift + index) - offset)
            index++
        }
        onInput(String(chars, 0, index))
        setBooleanState(dialogVisible, true)
    }
}
