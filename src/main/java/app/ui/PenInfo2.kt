package app.ui

data class PenInfo2(val name: String?, val code: Int? = 0) : TextHolder(
    StringObfuscator.decodeHex("", (KeySeed.value() xor 0x317b).toShort()) + code + decodeSeparator() + name
)

// Decodes the text placed between the code and the name of the message.
private fun decodeSeparator(): String {
    val key = (MaskSeed.value() xor 0x1107).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        codes[index] = codec.encode(codec.decode(codePoint) + key + index)
        index++
    }
    return String(codes, 0, index)
}
