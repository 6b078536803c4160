/*
 * Holds a note's fields, and its toString interleaves the six field values with labels decoded on
 * each call. Each label key is rebuilt from seed providers combined with fixed constants. The key
 * is then passed to the local code-point decoder, to TextDecoder or to TextUnscrambler. The local
 * decoder walks code points through CharMapper, so each transform sees a mapped code and its
 * code-point position.
 */
package app.ui

import java.util.Date

data class SessionNote(var id: String? = null, var value: String? = null,
                       var author: String? = null,
                       var category: String? = null,
                       var source: String? = null,
                       val date: Date? = null) {
    // The field labels are stored encoded and decoded at runtime with seed-derived keys.
    override fun toString(): String {
        val builder = StringBuilder()
        val seedForNR = PcgRandom.getSeedInt()
        // The or/and mask equals the seed XOR 0x3ecb, truncated to 16 bits.
        val key = ((seedForNR or 0x3ecb) and (seedForNR.inv() or 0x3ecb.inv())).toShort()
        // A null field appends the text null after its label.
        builder.append(decodeCodePoints("") { code, index -> code - (key + index) }).append(id)
        val keyNR2 = (PcgRandom.getSeedInt() xor 0x549c).toShort()
        val keyNR3 = (PcgRandom.getSeedInt() xor 0x3d72).toShort()
        // The key mixes a KeyTable entry, cycled by position, with a linear index term.
        builder.append(decodeCodePoints("") { code, index ->
            code - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * keyNR3 + keyNR2))
        }).append(value)
        val seedA = SeedProviderB.getSeed()
        val seedB = SeedProviderB.getSeed()
        // Both masks XOR a seed with its constant, and the first provider read feeds keyNRA.
        val keyNRA: Int = (0x38a5.inv() and seedA) or (seedA.inv() and 0x38a5)
        val keyNRB = ((0x7de1.inv() and seedB) or (seedB.inv() and 0x7de1)).toShort()
        builder.append(TextDecoder.decodeString("", keyNRA.toShort(), keyNRB)).append(author)
        val keyNRA2 = (SeedProviderB.getSeed() xor 0x1394).toShort()
        val keyNRB2 = (SeedProviderB.getSeed() xor 0x3e24).toShort()
        builder.append(decodeCodePoints("") { code, index -> keyNRA2 + index + code - keyNRB2 }).append(category)
        val keyNR4 = (SeededRandom2.nextSecureInt() xor 0x7a3a).toShort()
        builder.append(decodeCodePoints("") { code, index -> code - (keyNR4 + keyNR4 + index) }).append(source)
        val seedNR5 = SeededRandom2.nextSecureInt()
        val keyNR5 = ((seedNR5 or 0xb98) and (seedNR5.inv() or 0xb98.inv())).toShort()
        builder.append(decodeCodePoints("") { code, index -> code - (keyNR5 + keyNR5 + keyNR5 + index) }).append(date)
        val seedA4 = SeedRandom.nextInt()
        val seedB4 = SeedRandom.nextInt()
        val keyNRA4: Int = (seedA4 or 0xffff9f7c.toInt()) and (seedA4.inv() or 0xffff9f7c.toInt().inv())
        // Unlike keyNRA4's XOR, this mask is the complement of seedB4 XOR 0x548c.
        val keyNRB4: Int = (0x548c and seedB4) or (seedB4.inv() and 0x548c.inv())
        // The unscrambled text ends the string, and no field value follows it.
        builder.append(TextUnscrambler.unscramble("", keyNRA4.toShort(), keyNRB4.toShort()))
        return builder.toString()
    }

    companion object
}

// Maps every code point of the encoded text through the given transform of its code and position.
private fun decodeCodePoints(encoded: String, transform: (Int, Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never fewer than the code points, so it cannot
    // overflow; only count entries are used.
    val codePoints = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var count = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val mapper = CharMapper.of(codePoint)
        codePoints[count] = mapper.fromCode(transform(mapper.toCode(codePoint), count))
        count++
    }
    return String(codePoints, 0, count)
}
