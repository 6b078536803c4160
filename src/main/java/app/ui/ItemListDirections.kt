/*
 * Describes a navigation action to an item list screen as an androidx NavDirections carrying a
 * Boolean flag and an Int itemIndex, in that constructor order. Overrides and accessors route
 * fixed codes through dispatchInstance, which reduces each code modulo a value recomputed from
 * SeedRandom per call and returns that branch's result for the caller to cast. The argument Bundle
 * holds both values under keys decoded at call time by two code-point loops with different shift
 * rules. dispatchStatic makes a copy that keeps the fields chosen by a bitmask.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@DirectionsMarker
data class ItemListDirections(
    val flag: Boolean = true,
    val itemIndex: Int = ResourceIds97.defaultId
) : NavDirections {

    @JvmField
    val actionIdField: Int = ResourceIds35.actionItemList

    override val actionId: Int
        get() = dispatchInstance(1190152) as Int

    override val arguments: Bundle
        get() = dispatchInstance(688167) as Bundle

    override fun equals(other: Any?): Boolean = dispatchInstance(565246, other) as Boolean

    /**
     * Code 5601 also passes through the modulo, so it reaches branch 5601 only when the divisor
     * leaves it unchanged.
     */
    override fun hashCode(): Int = dispatchInstance(5601) as Int

    override fun toString(): String = dispatchInstance(1185200) as String

    companion object {
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            // Members are selected by the code modulo a key computed at runtime
            val p = i % (0xbe4e639f.toInt() xor SeedRandom.nextInt())
            when (p) {
                // Args must be receiver, new flag, new itemIndex and mask; the field order differs
                // from ItemDetailDirections, so here bit 1 refers to flag.
                8 -> {
                    val self = args[0] as ItemListDirections
                    val newFlag = args[1] as Boolean
                    val newItemIndex = args[2] as Int
                    // Bit 1 keeps the current flag, bit 2 keeps the current itemIndex
                    val mask = args[3] as Int
                    return self.copy(
                        flag = if ((mask and 1) != 0) self.flag else newFlag,
                        itemIndex = if ((mask and 2) != 0) self.itemIndex else newItemIndex
                    )
                }
                else -> return null
            }
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchInstance(code, *args)

    private fun dispatchInstance(code: Int, vararg args: Any?): Any? {
        // Kotlin % keeps the dividend's sign and throws ArithmeticException on a zero divisor.
        val p = code % (0xbe4e639f.toInt() xor SeedRandom.nextInt())
        return when (p) {
        // Branches 1 and 4 both give flag, and 2 and 3 both give itemIndex.
        1 -> flag
            2 -> itemIndex
            3 -> itemIndex
            4 -> flag
            // The text form is a decoded prefix, flag, a decoded separator, itemIndex and a
            // decoded suffix, appended in that order.
            9584 -> buildString {
                append(PhotoPickerScreen.decodeString(
                    "",
                    (SeedProvider.nextSeed() xor 0xe81e).toShort()
                ))
                append(flag)
                // Decodes the separator one code point at a time
                val seed = (SeedSource.nextSeed() xor 0x487).toShort()
                val chars = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = CodePointMapper.of(codePoint)
                    // Here the shift is added: three times the seed plus the position raises each
                    // index before it is mapped back.
                    chars[index] = mapper.fromIndex(seed + seed + seed + index + mapper.toIndex(codePoint))
                    index++
                }
                append(String(chars, 0, index))
                append(itemIndex)
                append(StringDecoder3.decodeString(
                    "",
                    (SeedHolder.seedKey() xor 0xb8a).toShort()
                ))
            }
            // Example: flag true and itemIndex 5 give 1231 * 31 + 5 = 38166; swapping the terms
            // would change the hash.
            5601 -> {
                var result = flag.hashCode()
                result = result * 31 + itemIndex.hashCode()
                result
            }
            1930 -> {
                // Returning here exits dispatchInstance with the Boolean directly; a null args[0]
                // fails the is check and yields false.
                if (this === args[0]) return true
                if (args[0] !is ItemListDirections) return false
                val other = args[0] as ItemListDirections
                return flag == other.flag && itemIndex == other.itemIndex
            }
            2391 -> Bundle().apply {
                // Decodes the flag key one code point at a time
                val flagSeed = (SeedProvider.nextSeed() xor 0x4ac0).inv().toShort()
                val flagChars = IntArray("".length)
                val flagIterator = CodePointIterator("")
                var flagPosition = 0
                while (flagIterator.hasNext()) {
                    val codePoint = flagIterator.next()
                    val mapper = CodePointMapper.of(codePoint)
                    flagChars[flagPosition] = mapper.fromIndex(
                        mapper.toIndex(codePoint) - (flagSeed + flagSeed + flagSeed + flagPosition)
                    )
                    flagPosition++
                }
                // Only the filled prefix of flagChars becomes the key, since a surrogate pair
                // takes two chars but one slot.
                putBoolean(String(flagChars, 0, flagPosition), flag)
                // Decodes the index key one code point at a time
                val indexSeed = (SeedProvider.nextSeed() xor 0xbc53).toShort()
                val indexStep = (SeedProvider.nextSeed() xor 0xbff3).toShort()
                val indexChars = IntArray("".length)
                val indexIterator = CodePointIterator("")
                var indexPosition = 0
                while (indexIterator.hasNext()) {
                    val codePoint = indexIterator.next()
                    val mapper = CodePointMapper.of(codePoint)
                    indexChars[indexPosition] = mapper.fromIndex(
                        mapper.toIndex(codePoint) - (indexSeed.toInt() xor (indexPosition * indexStep))
                    )
                    indexPosition++
                }
                putInt(String(indexChars, 0, indexPosition), itemIndex)
            }
            2290 -> actionIdField
            else -> null
        }
    }

    fun itemIndexValue(): Int {
        val v = dispatchInstance(12248) as Int

        return v
    }

    fun flagValue(): Boolean {
        val v = dispatchInstance(1089898) as Boolean

        return v
    }

    fun isFlagSet(): Boolean {
        val v = dispatchInstance(146953) as Boolean

        return v
    }

    /**
     * As with the other accessors, the value returned depends on which branch the reduced code
     * reaches, and the cast throws on a mismatch.
     */
    fun currentItemIndex(): Int {
        val v = dispatchInstance(795993) as Int

        return v
    }
}
