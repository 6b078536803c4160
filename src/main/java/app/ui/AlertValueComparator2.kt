/*
 * Orders LabelSet values by a number in their text: the first match of a pattern built at run time
 * is stripped, and the rest is parsed as an Int.
 */
package app.ui

internal class AlertValueComparator2<T> : Comparator<LabelSet> {

    override fun compare(o1: LabelSet, o2: LabelSet): Int {
        val s = o2.text

        val seed = DecodeSeed.value()
        val key = ((seed or 0x4209) and (seed.inv() or 16905.inv())).toShort()
        val s1 = ""
        val n = s1.length
        val cm = StringCursor(s1)

        val chars = IntArray(n)
        var i = 0
        while (cm.hasMore()) {

            val leftVal = cm.nextChar()
            val code = FieldCodec.select(leftVal)
            val byteAndPlace = code.offsetOf(leftVal)
            val med2 = code.charOf(byteAndPlace - (key + key + i))
            chars[i] = med2
            i++
        }
        val j = String(chars, 0, i)

        val regex = Regex(j)

        // o2's value is passed first, so larger numbers sort earlier; null text or an unparsable
        // remainder counts as 0.
        val int1 = (s?.let { regex.replaceFirst(it, "") }?.toIntOrNull() ?: 0)
        val int2 = o1.text?.let {
            val replace = regex.replaceFirst(it, "")
            replace.toIntOrNull() ?: 0
        } ?: 0

        return compareValues(int1, int2)
    }
}
