/*
 * Builds the single BaseSentinel instance from a string computed once, when the object is first
 * initialized.
 */
package app.ui

internal object SentinelValue : BaseSentinel(
    createValue(),
)

private fun createValue(): String {
    val offset = (RandomSource.nextInt() xor 0xCBC).toShort()
    val step = (RandomSource.nextInt() xor 0x697A).toShort()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0

    while (cursor.hasNext()) {
        val char = cursor.next()
        val decoder = CharDecoder.of(char)
        val raw = decoder.codeOf(char)
        val mask = CipherKeys.keys[i % CipherKeys.keys.size]
        // The key starts at twice offset and grows by step per position, and it is XORed with a
        // mask cycling through CipherKeys.keys.
        val key = offset + offset + i * step
        chars[i] = decoder.charOf(raw + (mask.toInt() xor key))
        i++
    }
    return String(chars, 0, i)
}
