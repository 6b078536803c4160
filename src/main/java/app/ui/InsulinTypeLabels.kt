/*
 * Gives each BtoInsulinType a label by rebuilding text from a stored literal with a short key.
 * Each branch makes its key by XOR-ing a key-source value with its own constant, then truncating
 * to Short.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

object InsulinTypeLabels {
    fun label(type: BtoInsulinType): String {
        return when (type) {
            BtoInsulinType.DEGLUDEC_U100 -> {
                // Decoded in place, one code point at a time
                val key = (PrimaryKeySource.primaryKey() xor 28941).toShort()
                // The array is sized by UTF-16 length, which is at least the code-point count. So
                // only the first index entries become the string.
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each value drops by the key XOR its position. For example, with key 5 at
                    // index 2 it drops by 7.
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key.toInt() xor index))
                    index++
                }
                String(codePoints, 0, index)
            }
            BtoInsulinType.GLARGINE_U100 ->
                StringUnscrambler.unscramble("", (PrimaryKeySource.primaryKey() xor 3002).toShort())
            BtoInsulinType.GLARGINE_U300 ->
                StringDeobfuscator.deobfuscate("", (SecondaryKeySource.secondaryKey() xor 25729).toShort())
            BtoInsulinType.INVALID ->
                StringDecrypter.decrypt("", (TertiaryKeySource.tertiaryKey() xor 20257).toShort())
        }
    }
}
