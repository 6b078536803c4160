/*
 * Presents two flags and a page index as a navigation action, packing them into a Bundle and
 * rendering them as text. Each Bundle key and text fragment is built at runtime from a literal:
 * the code reads each code point, maps it through CharMapper, and mixes it with keys taken from a
 * seed value XORed with a constant, sometimes also with cycled KeyTable entries.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Being a data class, equality and hashing cover all three properties; the defaults give both
 * flags true and the default page index.
 */
data class FlaggedNavDirections2(
    val flag1: Boolean = true,
    val pageIndex: Int = DefaultValues.defaultPageIndex,
    val flag2: Boolean = true
) : NavDirections {

    override val actionId: Int
        get() {
        return ResourceIds35.resourceId325
    }

    // Argument keys are decoded from obfuscated text at runtime.
    override val arguments: Bundle
        get() {
        val result = Bundle()

        // Both keys come from the same seed source; each output code point is their sum plus the
        // position and the mapped input value.
        val key1 = (SeedProvider.value() xor 24631).toShort()
        val key2 = (SeedProvider.value() xor 16579).toShort()
        // The array is sized to the literal's char length, which is never less than its code point
        // count, so count1 stays in bounds, and String(codes1, 0, count1) reads only the filled
        // slots.
        val codes1 = IntArray("".length)
        val scanner1 = CodePointScanner("")
        var count1 = 0
        while (scanner1.hasNext()) {
            val codePoint = scanner1.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.decode(codePoint)
            codes1[count1] = mapper.encode(key1 + count1 + value + key2)
            count1++
        }
        result.putBoolean(String(codes1, 0, count1), this.flag1)

        val key3 = (SeedSource.value() xor -23840).toShort()
        val codes2 = IntArray("".length)
        val scanner2 = CodePointScanner("")
        var count2 = 0
        while (scanner2.hasNext()) {
            val codePoint = scanner2.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.decode(codePoint)
            // The index wraps modulo the table size, so a literal longer than the table reuses
            // entries from the start.
            val tableKey = KeyTable.keys[count2 % KeyTable.keys.size]
            // Here the key is doubled and offset by the position, then XORed with the table entry
            // before the mapped value is added.
            val mixed = tableKey.toInt() xor (key3 + key3 + count2)
            codes2[count2] = mapper.encode(mixed + value)
            count2++
        }
        result.putInt(String(codes2, 0, count2), this.pageIndex)

        // The third key is built by a helper instead of an inline loop, but it is still derived
        // from a seed XORed with a constant.
        result.putBoolean(
            StringDecoder13.decodeString("", (SeedSupplier.value() xor 14532).toShort()),
            this.flag2
        )
        return result
    }

    /**
     * Alternates built fragments with flag1, pageIndex and flag2, in that order.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        val key1 = (SeedGenerator.value() xor 30856).toShort()
        val key2 = (SeedGenerator.value() xor 9115).toShort()
        val codes1 = IntArray("".length)
        val scanner1 = CodePointScanner("")
        var count1 = 0
        while (scanner1.hasNext()) {
            val codePoint = scanner1.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.decode(codePoint)
            val tableKey = KeyTable.keys[count1 % KeyTable.keys.size]
            // The offset grows by key2 at each position, for example key1 + key1 at position 0 and
            // key1 + key1 + key2 at position 1.
            val offset = key1 + key1 + count1 * key2
            codes1[count1] = mapper.encode((offset xor tableKey.toInt()) + value)
            count1++
        }
        builder.append(String(codes1, 0, count1))
        builder.append(this.flag1)
        builder.append(
            KeyPairDecoder.decode(
                "",
                (SeedSource.value() xor -30986).toShort(),
                (SeedSource.value() xor -23844).toShort()
            )
        )
        builder.append(this.pageIndex)
        builder.append(ComposeHelpers.decryptString("", (SeedGenerator.value() xor 9919).toShort()))
        builder.append(this.flag2)

        val key3 = (SeedSupplier.value() xor 16853).toShort()
        val key4 = (SeedSupplier.value() xor 22146).toShort()
        val codes2 = IntArray("".length)
        val scanner2 = CodePointScanner("")
        var count2 = 0
        while (scanner2.hasNext()) {
            val codePoint = scanner2.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.decode(codePoint)
            val tableKey = KeyTable.keys[count2 % KeyTable.keys.size]
            val offset = count2 * key4 + key3
            // Unlike the other loops, this one subtracts the mixed key from the mapped value
            // instead of adding it.
            codes2[count2] = mapper.encode(value - (tableKey.toInt() xor offset))
            count2++
        }
        builder.append(String(codes2, 0, count2))
        return builder.toString()
    }
}
