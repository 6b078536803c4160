/*
 * A no-argument function object that decodes a stored text, passes it to the callback, and then
 * sets the visibility state to true, so the callback runs before the state changes.
 */
package app.ui

import androidx.compose.runtime.MutableState

class FlagSettingLambda(
    private val callback: (String) -> Unit,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // toShort().toInt() keeps the low 16 bits of each key and sign-extends them back to Int.
        val first = (CipherSeed.value() xor 0x1154).toShort().toInt()
        val second = (CipherSeed.value() xor 0x67de).toShort().toInt()
        // Decode the stored text one code point at a time.
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Each code point is lowered by the first key plus its position, then by the second
            // key.
            codePoints[count] = codec.toCodePoint(codec.toValue(codePoint) - (first + count) - second)
            count++
        }
        callback(String(codePoints, 0, count))
        visibleState.setFlag(true)
    }
}
