/*
 * Holds three Boolean flags, all false by default, and toString interleaves each flag with a
 * decoded label. The first two labels are built inline with code-point loops. The third comes from
 * decodeLabel and the closing text from NoticeComposables.decodeSuffix. Each of these is fed
 * 16-bit keys from a different seed source.
 */
package app.ui

@MarkerAnnotation
data class ThreeFlagState(
    @JvmField val internetFlag: Boolean = false,
    @JvmField val consentFlag: Boolean = false,
    @JvmField val authFlag: Boolean = false
) {

    override fun toString(): String {
        val a = internetFlag
        val b = consentFlag
        val c = authFlag

        // first label: each code point is shifted forward by the key plus its position
        val firstInput = ""
        // (it or 0x2796) and (it.inv() or 10134.inv()) is simply it XOR 0x2796, because 10134
        // equals 0x2796; the result is then cut to 16 bits.
        val firstKey = SeedHolder.seedKey().let { (it or 0x2796) and (it.inv() or 10134.inv()) }.toShort()
        val firstCodes = IntArray(firstInput.length)
        val firstCursor = StringCursor(firstInput)
        var i = 0
        while (firstCursor.hasNext()) {
            val codePoint = firstCursor.nextCodePoint()
            val codec = FieldCodec.of(codePoint)
            val offset = codec.offset(codePoint)
            // firstKey + i promotes the Short to Int. For example, key 4, index 1 and offset 10
            // hand 15 to transform.
            firstCodes[i] = codec.transform(firstKey + i + offset)
            i++
        }
        val first = String(firstCodes, 0, i)

        // second label: each code point is shifted back by the key mixed with its position
        val secondInput = ""
        // This uses the same XOR identity as firstKey, with 27410 equal to 0x6b12.
        val secondKey = PcgRandom.getSeedInt().let { (it or 0x6b12) and (it.inv() or 27410.inv()) }.toShort()
        val secondCodes = IntArray(secondInput.length)
        val secondCursor = StringCursor(secondInput)
        var j = 0
        while (secondCursor.hasNext()) {
            val codePoint = secondCursor.nextCodePoint()
            val codec = FieldCodec.of(codePoint)
            // Here the key XOR the index is subtracted instead. For example, key 5 at index 1
            // shifts back by 4.
            secondCodes[j] = codec.transform(codec.offset(codePoint) - (secondKey.toInt() xor j))
            j++
        }
        val second = String(secondCodes, 0, j)

        // The concatenation order fixes the output as label, internetFlag, label, consentFlag,
        // label, authFlag, suffix, and the Booleans append as true or false.
        return "".plus(first).plus(a).plus(second).plus(b).plus(
            decodeLabel(
                "",
                SeedProviderB.getSeedValue().let { 18028.inv() and it or (it.inv() and 0x466c) }.toShort(),
                (SeedProviderB.getSeedValue().xor(0x6e26)).toShort()
            )
        ).plus(c).plus(
            NoticeComposables.decodeSuffix(
                "",
                SeededRandom2.nextSecureInt().let { 2789.inv() and it or (it.inv() and 0xae5) }.toShort()
            )
        )
    }
}
