/*
 * Computes TAG and LABEL once, when the object is first initialised. TAG is built by shifting code
 * points with seed-derived keys, and LABEL comes from PhotoPickerScreen.decodeString.
 */
package app.ui

object ConstantStrings {
    @JvmField
    val TAG: String

    @JvmField
    val LABEL: String

    init {
        // Decodes the constants when the object is initialised.
        val baseKey = (ConstantKeySeed.seed() xor 17075).toShort().toInt()
        val stepKey = (ConstantKeySeed.seed() xor 11663).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.forChar(c)
            // Subtracts (index * stepKey) xor baseKey, because xor binds looser than *. For
            // example, stepKey 3, baseKey 5 and index 2 give 6 xor 5 = 3.
            codePoints[index] = codec.fromValue(codec.toValue(c) - (index * stepKey xor baseKey))
            index++
        }
        TAG = String(codePoints, 0, index)
        LABEL = PhotoPickerScreen.decodeString("", (TagKeySeed.seed() xor 19014).toShort())
    }
}
