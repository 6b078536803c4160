/*
 * Describes a navigation action that carries one Int and implements NavDirections. Its action id,
 * argument Bundle, equality, hash and text form all go through one private dispatch method. Each
 * public member passes a fixed key, and dispatch picks a case from that key reduced modulo a value
 * XORed with RandomSource.nextInt3(). When no case matches, dispatch returns null and the caller's
 * cast fails. The companion's copyWithMask builds a new instance through a separate static
 * dispatcher.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Holds only the constructor value, which defaults to ResourceIds97.defaultValue, so two instances
 * compare equal whenever their values match.
 */
@MarkerAnnotation
data class ActionWithIntValue(
    val value: Int = ResourceIds97.defaultValue
) : NavDirections {

    companion object {
        @JvmStatic
        fun copyWithMask(directions: ActionWithIntValue, value: Int, mask: Int, marker: Any?): ActionWithIntValue =
            dispatchStatic(0x62A9C, directions, value, mask, marker) as ActionWithIntValue

        /**
         * Only case 6 yields an instance; any other reduced key returns null, which makes the cast
         * in copyWithMask throw.
         */
        fun dispatchStatic(key: Int, vararg args: Any?): Any? = when (key % (0xBE4E639F.toInt() xor RandomSource.nextInt3())) {
            6 -> {
                val directions = args[0] as ActionWithIntValue
                val arg0 = args[1] as Int
                val mask = args[2] as Int
                val extra = args[3]
                // The expression is nonzero exactly when mask's lowest bit is set: mask 1 gives
                // 1+1-1 = 1 and keeps the existing value, while mask 0 gives 0+1-1 = 0 and takes
                // the new value.
                val targetValue = if ((mask + 1 - (mask or 1)) != 0) directions.value else arg0
                ActionWithIntValue(value = targetValue)
            }
            else -> null
        }
    }

    /**
     * Read once when the instance is constructed, so later changes to ResourceIds35 do not reach
     * this instance.
     */
    private val storedActionId: Int = ResourceIds35.actionId

    override val actionId: Int
        get() = dispatch(0x1288B4) as Int

    override val arguments: Bundle
        get() = dispatch(0x39639) as Bundle

    override fun hashCode(): Int = dispatch(0xDE9BD) as Int

    override fun toString(): String = dispatch(0xF77FC) as String

    override fun equals(other: Any?): Boolean = dispatch(0xD1C0E, other) as Boolean

    fun getDispatchedInt(): Int = dispatch(0x7499B) as Int

    fun getDispatchedIntAlt(): Int = dispatch(0x122018) as Int

    fun dispatchAny(key: Int, vararg args: Any?): Any? = dispatch(key, *args)

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0xBE4E639F.toInt() xor RandomSource.nextInt3())) {
            1 -> value
            2 -> value
            // Equality is decided by identity first, then type, then the single value field.
            1930 -> {
                val other = args[0]
                when {
                    this === other -> true
                    other !is ActionWithIntValue -> false
                    value != other.value -> false
                    else -> true
                }
            }
            2290 -> storedActionId
            2391 -> {
                val output = Bundle()
                // The Bundle holds only the value, under a key produced by StringDecoder.
                output.putInt(StringDecoder.decode("", (ArgumentsKeySeed.next() xor 0x304f).toShort()), value)
                output
            }
            5601 -> value.hashCode()
            9584 -> {
                val current = value
                val builder = StringBuilder()
                val seed = PrefixKeySeed.next()
                // The expression equals seed XOR 0x375c (14172), truncated to Short.
                val shift = ((seed or 0x375c) and (seed.inv() or 14172.inv())).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                // Decodes the prefix, shifting each code point by the key plus its index
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val charValue = codec.charValue(codePoint)
                    val key = shift.toInt()
                    // The offset starts at 2×key, the carry loop adds key, and the next loop adds
                    // the index; for key 2 and index 1, this gives 4, then 6, then 7.
                    var offset = (key and key) + (key or key)
                    var carry = key
                    while (carry != 0) {
                        val sum = offset xor carry
                        carry = (offset and carry) shl 1
                        offset = sum
                    }
                    var index = count
                    while (index != 0) {
                        val sum = offset xor index
                        index = (offset and index) shl 1
                        offset = sum
                    }
                    codePoints[count] = codec.fromCharValue(charValue - offset)
                    count++
                }
                // The result is the decoded prefix, then the value, then a suffix decoded with
                // seed2 XOR 0x7197.
                val withValue = builder.append(String(codePoints, 0, count)).append(current)
                val firstKey = (SuffixKeySeed.next() xor 0xe25).toShort()
                val seed2 = SuffixKeySeed.next()
                withValue.append(
                    StringCipher.decode("", firstKey, ((29079.inv() and seed2) or (seed2.inv() and 0x7197)).toShort())
                ).toString()
            }
            else -> null
        }
    }
}
