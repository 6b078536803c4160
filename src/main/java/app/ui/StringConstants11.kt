/*
 * Builds two label strings once, when the object initializes, by mapping each code point of a
 * source string through a FieldCodec with a seed-derived offset.
 */
package app.ui

object StringConstants11 {
    // Decoded once when the object is initialized
    val labelPrefix: String
    val labelText: String

    init {
        val s1 = (SeedHolder.seedKey() xor 0x3A2B).toShort()
        val s1b = (SeedHolder.seedKey() xor 0x3CBD).toShort()
        val codePoints1 = IntArray(0)
        val stringCursor1 = StringCursor("")
        var stringCursorIndex1 = 0
        while (stringCursor1.hasNext()) {
            val cp = stringCursor1.nextCodePoint()
            val fieldCodec1 = FieldCodec.forCodePoint(cp)
            val bits = fieldCodec1.bitsOf(cp)
            val sum = s1 + stringCursorIndex1 + bits
            // Each unit is s1 + index + bits − s1b; for example, at index 2 it is s1 + 2 + bits −
            // s1b.
            codePoints1[stringCursorIndex1] = fieldCodec1.unitOf(sum - s1b)
            stringCursorIndex1++
        }
        // The string uses only the filled entries, up to the final cursor index.
        labelPrefix = String(codePoints1, 0, stringCursorIndex1)

        val s2 = (MersenneTwister.nextInt() xor 0x3938).toShort()
        val codePoints2 = IntArray(0)
        val stringCursor2 = StringCursor("")
        var stringCursorIndex2 = 0
        while (stringCursor2.hasNext()) {
            val cp2 = stringCursor2.nextCodePoint()
            val fieldCodec2 = FieldCodec.forCodePoint(cp2)
            val bits2 = fieldCodec2.bitsOf(cp2)
            val doubled = s2 + s2
            // Here the offset is subtracted: the unit is bits − (2·s2 + index), so at index 3 it
            // is bits − 2·s2 − 3.
            codePoints2[stringCursorIndex2] = fieldCodec2.unitOf(bits2 - (doubled + stringCursorIndex2))
            stringCursorIndex2++
        }
        labelText = String(codePoints2, 0, stringCursorIndex2)
    }
}
