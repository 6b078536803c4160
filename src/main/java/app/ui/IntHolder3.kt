/*
 * Holds one integer and renders it as text by putting the value between a prefix from
 * StringDecoder and a suffix decoded in place.
 */
package app.ui

data class IntHolder3(val value: Int) : ValueModel {
    override fun toString(): String {
        val prefix = StringDecoder.decode("", (CipherOffset.value() xor 0x67c4).toShort())
        // Suffix decoded at runtime
        val key = (CipherSalt.value() xor 0x4a43).toShort()
        val encodedSuffix = ""
        val suffixCodes = IntArray(encodedSuffix.length)
        val suffixReader = CodePointReader(encodedSuffix)
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val code = suffixReader.nextCode()
            val codec = CharCodec.forCode(code)
            // Each code point is shifted by the key plus its position, so equal characters decode
            // differently at different positions.
            suffixCodes[suffixLength] = codec.toCode(key + suffixLength + codec.toValue(code))
            suffixLength++
        }
        return prefix + value + String(suffixCodes, 0, suffixLength)
    }
}
