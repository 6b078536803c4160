/*
 * Holds seven optional text parts and renders them in toString by interleaving each part with
 * separator text rebuilt at call time. Each separator comes from one of several decoders or from
 * the local unmask helper, each keyed from a runtime key value. A null part is appended as the
 * text null, which is what StringBuilder.append does with a null String.
 */
package app.ui

data class LabelSet(val part1: String?, val part2: String?, val part3: String?, val part4: String?, val part5: String?, val part6: String?, val part7: String?) {

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(TextDecoder.decode("", (RuntimeKey.value() xor 0x2b5e).toShort())).append(part1)

        // Base and step together make the subtracted amount depend on position: for position 3 and
        // step 5 it is base xor 15.
        val secondBase = (MaskKey.value() xor 0x4fe0).toShort().toInt()
        val secondStep = (MaskKey.value() xor 0x938).toShort().toInt()
        builder.append(unmask("") { value, position -> value - (secondBase xor (position * secondStep)) }).append(part2)

        // Here the key is xored with the position and then added, so the shift changes with each
        // code point.
        val thirdKey = (ShiftKey.value() xor 0x122a).toShort().toInt()
        builder.append(unmask("") { value, position -> (thirdKey xor position) + value }).append(part3)
            .append(LabelDecoder.decode("", (MaskKey.value() xor 0x43c4).toShort()))
            .append(part4)

        val fifthKey = (MaskKey.value() xor 0x54a0).toShort().toInt()
        builder.append(unmask("") { value, position -> fifthKey + position + value }).append(part5)
            .append(StringUnmasker.decode("", (BaseKey.value() xor 0x1cbf).toShort()))
            .append(part6)
            .append(StringDecoder9.decode("", (ShiftKey.value() xor 0x69cd).toShort(), (ShiftKey.value() xor 0xc46).toShort()))
            .append(part7)

        // The key is added twice, plus the position, so consecutive code points are shifted by
        // amounts one apart.
        val lastKey = (OffsetKey.value() xor 0xfffff034.toInt()).toShort().toInt()
        builder.append(unmask("") { value, position -> lastKey + lastKey + position + value })
        return builder.toString()
    }
}

// Decodes an obfuscated literal code point by code point, shifting each value by a position-dependent amount.
private inline fun unmask(text: String, shift: (value: Int, position: Int) -> Int): String {
    // The UTF-16 length bounds the code point count, so this array never overflows; String uses
    // only the first position entries.
    val codes = IntArray(text.length)
    val reader = CodePointReader(text)
    var position = 0
    while (reader.hasMore()) {
        val code = reader.nextCode()
        val codec = CharCodec.forCode(code)
        codes[position] = codec.fromValue(shift(codec.toValue(code), position))
        position++
    }
    return String(codes, 0, position)
}
