/*
 * Builds four string constants once, when the object is initialized, by reading a source string
 * code point by code point and applying a per-constant formula. Each formula's keys come from a
 * provider value XORed with a fixed constant and narrowed to Short. The position index also enters
 * each formula, so equal code points at different positions change by different amounts.
 */
package app.ui

object StringTable4 {
    @JvmField
    val stringOne: String

    @JvmField
    val stringTwo: String

    @JvmField
    val stringThree: String

    @JvmField
    val stringFour: String

    // Each constant is decoded code point by code point with its own key.
    init {
        // For stringOne each value becomes shift1 + index + value - offset1, so at index 3 the net
        // addition is shift1 - offset1 + 3.
        val shift1 = (SeedProvider.value() xor 0x5981).toShort()
        val offset1 = (SeedProvider.value() xor 0x7239).toShort()
        // Sized by the source's char length; only the first count entries are copied into the
        // String.
        val codes1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var count1 = 0
        while (reader1.hasNext()) {
            val codePoint = reader1.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            codes1[count1] = codec.encode(shift1 + count1 + decoded - offset1)
            count1++
        }
        stringOne = String(codes1, 0, count1)

        val shift2 = (SeedProvider.value() xor 0xbdc).toShort()
        val codes2 = IntArray("".length)
        val reader2 = CodePointReader("")
        var count2 = 0
        while (reader2.hasNext()) {
            val codePoint = reader2.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codes2[count2] = codec.encode(codec.decode(codePoint) - (shift2 + shift2 + count2))
            count2++
        }
        stringTwo = String(codes2, 0, count2)

        val shift3 = (SaltProvider.value() xor 0x204e).toShort()
        val codes3 = IntArray("".length)
        val reader3 = CodePointReader("")
        var count3 = 0
        while (reader3.hasNext()) {
            val codePoint = reader3.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            codes3[count3] = codec.encode(decoded - (3 * shift3 + count3))
            count3++
        }
        stringThree = String(codes3, 0, count3)

        val key4 = (MaskProvider.value() xor 0x1237).toShort()
        val step4 = (MaskProvider.value() xor 0x7320).toShort()
        val codes4 = IntArray("".length)
        val reader4 = CodePointReader("")
        var count4 = 0
        while (reader4.hasNext()) {
            val codePoint = reader4.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // The index is multiplied by step4 before the XOR with key4, so index 0 subtracts
            // exactly key4.
            codes4[count4] = codec.encode(decoded - ((count4 * step4) xor key4.toInt()))
            count4++
        }
        stringFour = String(codes4, 0, count4)
    }
}
