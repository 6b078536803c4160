/*
 * Supplies one shared text holder whose value is decoded from a key when the companion's instance
 * is first created.
 */
package app.ui

class ConstantHolder : TextHolder(value = decodeKey())
{
    companion object
    {
        val instance = ConstantHolder()

        // Decodes the encoded key code point by code point
        private fun decodeKey(): String
        {
            val firstKey = (KeySeed.value() xor 0x5b0).toShort()
            val secondKey = (KeySeed.value() xor 0x4cca).toShort()
            val encoded = ""
            // Sized by char count, which is never below the code point count.
            val codePoints = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var length = 0
            while (cursor.hasNext())
            {
                val codePoint = cursor.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point is codec-decoded, lowered by both keys plus its index, then
                // re-encoded.
                codePoints[length] = codec.encode(codec.decode(codePoint) - (firstKey + length) - secondKey)
                length++
            }
            return String(codePoints, 0, length)
        }
    }
}
