/*
 * Holds three navigation argument values with defaults and acts as NavDirections for one action.
 * The action id, the arguments Bundle, equality, hash and text form all go through one dispatcher.
 * That dispatcher is keyed by the remainder of a code against a divisor from
 * RandomSource.nextInt3(), so each of those members throws on the cast if its code reaches no
 * branch.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@Keep
data class ScreenArgs58(
    val flagOne: Boolean = true,
    val count: Int = DefaultValues.defaultValue,
    val visibleFlag: Boolean = true,
) : NavDirections {
    /**
     * Fixed at construction from ResourceIds35.ACTION_ID and returned by remainder 2290.
     */
    private val actionIdValue: Int = ResourceIds35.ACTION_ID

    override val actionId: Int
        get() = dispatchInstance(1079938) as Int
    override val arguments: Bundle
        get() = dispatchInstance(492231) as Bundle

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchInstance(code, *args)

    private fun dispatchInstance(code: Int, vararg args: Any?): Any? = when (code % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
        // Remainders 1 to 3 and 4 to 6 both return the three properties in declaration order.
        1 -> flagOne
        2 -> count
        3 -> visibleFlag
        4 -> flagOne
        5 -> count
        6 -> visibleFlag
        // Checks identity first, then type, then compares flagOne, count and visibleFlag in turn,
        // returning false at the first difference.
        1930 -> if (this === args[0]) {
            true
        } else if (args[0] !is ScreenArgs58) {
            false
        } else if (flagOne !=
            (args[0]as ScreenArgs58).flagOne
        ) {
            false
        } else if (count != (args[0]as ScreenArgs58).count) {
            false
        } else visibleFlag == (args[0]as ScreenArgs58).visibleFlag
        2290 -> actionIdValue
        // Writes flagOne and visibleFlag as booleans and count as an int. The keys are decoded
        // again on each read of arguments, so every read builds a new Bundle.
        2391 -> Bundle().apply {
            putBoolean(
                ActivityDetailHandler.decodeKey(
                    "",
                    (RandomSource.nextInt3() xor 0x701c).toShort(),
                    (RandomSource.nextInt3() xor 0x776a).toShort()
                ),
                this@ScreenArgs58.flagOne
            )
            putInt(
                NoticeComposables.decodeName("", (SeedHolder.seedKey() xor 0x47c6).toShort()),
                this@ScreenArgs58.count
            )
            // The key for visibleFlag is decoded character by character
            val first = (MaskSource.maskKey() xor 0x330).toShort()
            val second = (MaskSource.maskKey() xor 0x30b).toShort()
            // The array is sized from the source string, so the cursor must yield no more
            // characters than that length. Each output code point adds both keys and the index to
            // the character's codec value.
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = GlyphCodec.forChar(ch)
                val value = codec.toValue(ch)
                codePoints[index] = codec.toChar(first + index + value + second)
                index++
            }
            putBoolean(
                String(codePoints, 0, index),
                this@ScreenArgs58.visibleFlag
            )
        }
        // Worked example: flagOne true, count 0 and visibleFlag true give (1231 * 31 + 0) * 31 +
        // 1231 = 1184222, since Boolean hashes true as 1231. Larger counts wrap on Int overflow.
        5601 -> (flagOne.hashCode() * 31 + count.hashCode()) * 31 + visibleFlag.hashCode()
        9584 -> {
            val builder = StringBuilder().append(StringDecoder2.decodeText("", (OffsetSource.offsetKey() xor 0xffff8b20.toInt()).toShort())).append(flagOne)
                .append(decodeString("", (ShiftSource.shiftKey() xor 0x19fc).toShort())).append(count)
            // The label for visibleFlag is decoded with a rotating key table
            val base = (RandomSource.nextInt3() xor 0x46be).toShort()
            val step = (RandomSource.nextInt3() xor 0x59f3).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = GlyphCodec.forChar(ch)
                val value = codec.toValue(ch)
                // The key cycles through CipherTable.table by index modulo its size, so labels
                // longer than the table reuse its entries from the start.
                val key = CipherTable.table[index % CipherTable.table.size]
                codePoints[index] = codec.toChar(((base + base + index * step) xor key.toInt()) + value)
                index++
            }
            builder.append(String(codePoints, 0, index)).append(visibleFlag)
                .append(CountryOfResidenceScreen.decodeRange("", (RandomSource.nextInt3() xor 0x717a).toShort(), (RandomSource.nextInt3() xor 0x5bea).toShort())).toString()
        }
        else -> null
    }

    override fun equals(other: Any?): Boolean = dispatchInstance(136636, other) as Boolean

    override fun hashCode(): Int = dispatchInstance(899559) as Int

    override fun toString(): String = dispatchInstance(548408) as String

}
