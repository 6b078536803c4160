/*
 * Provides one MarkerType instance with fixed equality and hash, whose text form is rebuilt from a
 * stored string on every toString call.
 */
package app.ui

@QuickSearch
object StatelessMarker : MarkerType {
    override fun equals(other: Any?): Boolean =
        this === other || other is StatelessMarker

    override fun hashCode(): Int = 661690315

    override fun toString(): String {
        // The name is stored encoded and decoded on each call
        val key = (SeedSource.seed() xor 0xbf4).toShort()
        val encodedName = " 4@@DG\u001dC<F+A?@P MMFJTP"
        val codePoints = IntArray(encodedName.length)
        val cursor = CodePointCursor(encodedName)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val shifter = CodePointShifter.of(codePoint)
            // Each code point is shifted back by the key plus its position. With key k, the third
            // code point (index 2) is shifted back by k + 2.
            codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
