/*
 * Describes a navigation action carrying three arguments: flag, count and notify, which default to
 * true, ResourceIds97.defaultCount and true. The arguments getter packs them into a new Bundle
 * under keys built from code points and keyed decoders. toString joins decoded labels with the
 * values. equals and hashCode compare only the three fields and leave actionId out. The
 * companion's dispatchStatic builds a modified copy controlled by a bit mask.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
data class ShareTrackerDirections(
    val flag: Boolean = true,
    val count: Int = ResourceIds97.defaultCount,
    val notify: Boolean = true) : NavDirections {
    /**
     * Stored once per instance at construction and not compared by equals.
     */
    override val actionId: Int = ResourceIds35.navigationAction

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every access, so changing a returned Bundle does not
            // affect this object or later reads.
            val result = Bundle()
            // key for flag
            val flagShift = (StringKey.value() xor 0x4088).toShort()
            val flagOffset = (StringKey.value() xor 0x13c).toShort()
            val flagCodes = IntArray("".length)
            val flagChars = CodePointIterator("")
            var flagLength = 0
            while (flagChars.hasNext()) {
                val codePoint = flagChars.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is lowered by flagShift plus its index, then by flagOffset, so
                // the shift grows by one per position.
                flagCodes[flagLength] = codec.fromCode(codec.toCode(codePoint) - (flagShift + flagLength) - flagOffset)
                flagLength++
            }
            result.putBoolean(String(flagCodes, 0, flagLength), flag)
            // key for count
            val countShift = (ConstantKey.value() xor 0x2532).toShort()
            val countCodes = IntArray("".length)
            val countChars = CodePointIterator("")
            var countLength = 0
            while (countChars.hasNext()) {
                val codePoint = countChars.next()
                val codec = CharCodec.of(codePoint)
                // Unlike the flag key, this shift is added: twice countShift plus the index.
                countCodes[countLength] = codec.fromCode(countShift + countShift + countLength + codec.toCode(codePoint))
                countLength++
            }
            result.putInt(String(countCodes, 0, countLength), count)
            val notifyKey = StringKey.value()
            result.putBoolean(
                BundleKeyDecoder.decode("", (notifyKey xor 0x2474).toShort(), (StringKey.value() xor 0x4b90).toShort()),
                notify
            )
            return result
        }

    override fun toString(): String {
        // text placed before flag
        val prefixShift = (ConstantKey.value() xor 0x2c6b).toShort()
        val prefixCodes = IntArray("".length)
        val prefixChars = CodePointIterator("")
        var prefixLength = 0
        while (prefixChars.hasNext()) {
            val codePoint = prefixChars.next()
            val codec = CharCodec.of(codePoint)
            // KeyTable entries are cycled by index; with four entries, for instance, position 5
            // would use entry 1.
            val tableKey = KeyTable.values[prefixLength % KeyTable.values.size]
            // The position-dependent shift is XORed with the table entry before it is added to the
            // code point.
            val mixed = (prefixShift + prefixShift + prefixLength) xor tableKey.toInt()
            prefixCodes[prefixLength] = codec.fromCode(mixed + codec.toCode(codePoint))
            prefixLength++
        }
        // text placed before count
        val countShift = (DispatchKey.value() xor 0x6deb).toShort()
        val countCodes = IntArray("".length)
        val countChars = CodePointIterator("")
        var countLength = 0
        while (countChars.hasNext()) {
            val codePoint = countChars.next()
            val codec = CharCodec.of(codePoint)
            val tableKey = KeyTable.values[countLength % KeyTable.values.size]
            val position = countShift + countLength
            // Here the table entry is XORed with countShift plus the index, and the result is
            // subtracted rather than added.
            countCodes[countLength] = codec.fromCode(codec.toCode(codePoint) - (tableKey.toInt() xor position))
            countLength++
        }
        val builder = StringBuilder().append(
            String(prefixCodes, 0, prefixLength)
        ).append(
            flag
        ).append(
            String(countCodes, 0, countLength)
        ).append(
            count
        ).append(
            FieldLabelDecoder.decode("", (StringKey.value() xor 0x15f4).toShort(), (StringKey.value() xor 0x1656).toShort())
        ).append(
            notify
        )
        val suffixKey = TextKey.value()
        val suffixOffset = TextKey.value()
        return builder.append(
            SuffixDecoder.decode("", (suffixKey xor -25787).toShort(), (suffixOffset xor -31655).toShort())
        ).toString()
    }

    override fun hashCode(): Int {
        // Uses the usual 31 multiplier over the same fields that equals compares. For true, 0,
        // true it gives (1231 × 31 + 0) × 31 + 1231 = 1,184,222.
        return (flag.hashCode() * 31 + count.hashCode()) * 31 + notify.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareTrackerDirections) return false
        return flag == other.flag && count == other.count && notify == other.notify
    }

    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            // The remainder of id divided by a divisor derived from DispatchKey picks the member.
            // Selectors 1 to 3 and 4 to 6 both return the three fields in order. Any other
            // remainder yields null, including the negative remainder that a negative id produces.
            1 -> component1()
            2 -> component2()
            3 -> component3()
            4 -> flag
            5 -> count
            6 -> notify
            1930 -> equals(args[0])
            2290 -> actionId
            2391 -> arguments
            5601 -> hashCode()
            9584 -> toString()
            else -> null
        }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? =
            when (id % (0xbe4e639f.toInt() xor DispatchKey.value())) {
                10 -> {
                    val source = args[0] as ShareTrackerDirections
                    val newFlag = args[1] as Boolean
                    val newCount = args[2] as Int
                    val newNotify = args[3] as Boolean
                    // Bits 1, 2 and 4 of mask stand for flag, count and notify. For example, mask
                    // 5 keeps the source's flag and notify and takes newCount.
                    val mask = args[4] as Int
                    // a set mask bit keeps the source's value
                    ShareTrackerDirections(
                        if ((mask and 1) != 0) source.flag else newFlag,
                        if ((mask and 2) != 0) source.count else newCount,
                        if ((mask and 4) != 0) source.notify else newNotify
                    )
                }
                else -> null
            }
    }
}
