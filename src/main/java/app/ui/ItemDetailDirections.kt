/*
 * Describes a navigation action to an item detail screen as an androidx NavDirections carrying an
 * Int itemId and a Boolean flag. Each override and accessor passes a fixed code to
 * dispatchInstance. That method reduces the code modulo a value recomputed from SeedRandom on
 * every call and returns a field, the action id, a hash, an equality result, an argument Bundle or
 * a text form for the caller to cast. The companion's dispatchStatic copies an instance, keeping
 * the fields chosen by a bitmask.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@DirectionsMarker
data class ItemDetailDirections(
    val itemId: Int = ResourceIds97.defaultId,
    val flag: Boolean = true
) : NavDirections {

    @JvmField
    val actionIdField: Int = ResourceIds35.actionItemDetail

    /**
     * The cast to Int throws if the selected branch returns null or another type, so there is no
     * fallback value.
     */
    override val actionId: Int
        get() = dispatchInstance(1079938) as Int

    override val arguments: Bundle
        get() = dispatchInstance(1165761) as Bundle

    /**
     * The other object travels as args[0], where branch 1930 checks identity, then type, then both
     * fields.
     */
    override fun equals(other: Any?): Boolean = dispatchInstance(63160, other) as Boolean

    override fun hashCode(): Int = dispatchInstance(409719) as Int

    override fun toString(): String = dispatchInstance(474932) as String

    companion object {
        /**
         * Expects args as receiver, new itemId, new flag and mask, in that order, or a cast
         * throws; any other reduced code returns null.
         */
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            // Members are selected by the code modulo a key computed at runtime
            val p = i % (0xbe4e639f.toInt() xor SeedRandom.nextInt())
            when (p) {
                8 -> {
                    val self = args[0] as ItemDetailDirections
                    val newItemId = args[1] as Int
                    val newFlag = args[2] as Boolean
                    // Bit 1 keeps the current itemId, bit 2 keeps the current flag
                    val mask = args[3] as Int
                    // Example: on (3, true) with newItemId 7, newFlag false and mask 1 the copy is
                    // (3, false); mask 0 takes both new values.
                    return self.copy(
                        itemId = if ((mask and 1) != 0) self.itemId else newItemId,
                        flag = if ((mask and 2) != 0) self.flag else newFlag
                    )
                }
                else -> return null
            }
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchInstance(code, *args)

    private fun dispatchInstance(code: Int, vararg args: Any?): Any? {
        // The hex literal wraps to a negative Int, Kotlin % keeps the dividend's sign, and a zero
        // divisor throws ArithmeticException.
        val p = code % (0xbe4e639f.toInt() xor SeedRandom.nextInt())
        return when (p) {
        1 -> itemId
            2 -> flag
            3 -> itemId
            4 -> flag
            9584 -> buildString {
                append(LabelDecoder.decodeString(
                    "",
                    (SeedHolder.seedKey() xor 0x354).toShort()
                ))
                append(itemId)
                // Decodes the separator one code point at a time
                val seed = (SeedSource.nextSeed() xor 0x24d).toShort()
                // The array is sized by the source's char count, an upper bound on its code
                // points, so String(chars, 0, index) keeps only the filled slots.
                val chars = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = CodePointMapper.of(codePoint)
                    // Each index is lowered by three times the seed plus the position, so equal
                    // characters at different positions get different shifts.
                    chars[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + seed + seed + index))
                    index++
                }
                append(String(chars, 0, index))
                append(flag)
                append(ViewHolder3.decodeString(
                    "",
                    (SeedRandom.nextInt() xor 0x509d).toShort(),
                    (SeedRandom.nextInt() xor 0x273e).toShort()
                ))
            }
            5601 -> {
                // Example: itemId 5 with flag true gives 5 * 31 + 1231 = 1386, as true hashes to
                // 1231.
                var result = itemId.hashCode()
                result = result * 31 + flag.hashCode()
                result
            }
            1930 -> {
                if (this === args[0]) return true
                if (args[0] !is ItemDetailDirections) return false
                val other = args[0] as ItemDetailDirections
                return itemId == other.itemId && flag == other.flag
            }
            2391 -> Bundle().apply {
                putInt(TextPairHolder3.decodeString(
                    "",
                    (SeedHolder.seedKey() xor 0x5421).toShort(),
                    (SeedHolder.seedKey() xor 0xf89).toShort()
                ), itemId)
                // Decodes the flag key one code point at a time
                val seed = (SeedSource.nextSeed() xor 0x483b).toShort()
                val offset = (SeedSource.nextSeed() xor 0x1f2).toShort()
                val chars = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = CodePointMapper.of(codePoint)
                    // Unlike the text loop, this shift adds seed and position and subtracts a
                    // second seed-derived offset.
                    chars[index] = mapper.fromIndex(seed + index + mapper.toIndex(codePoint) - offset)
                    index++
                }
                putBoolean(String(chars, 0, index), flag)
            }
            2290 -> actionIdField
            else -> null
        }
    }

    /**
     * This and the other accessors differ only in their code and cast type; the branch reached
     * depends on the runtime divisor.
     */
    fun itemIdValue(): Int {
        val v = dispatchInstance(306151) as Int

        return v
    }

    fun currentItemId(): Int {
        val v = dispatchInstance(722517) as Int

        return v
    }

    fun flagValue(): Boolean {
        val v = dispatchInstance(97972) as Boolean

        return v
    }

    fun isFlagSet(): Boolean {
        val v = dispatchInstance(1102142) as Boolean

        return v
    }
}
