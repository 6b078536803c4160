/*
 * Describes a navigation action carrying a summary flag, a pens id and a sync flag, each with a
 * default. The NavDirections members and the equality, hash and text members all call one private
 * selector and cast what it returns. Which value comes back depends only on the branch the
 * selector picks for the code it is given. A public dispatch method exposes the same selector to
 * callers.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class PensDetailsDirections(
    val showSummary: Boolean = true,
    val pensId: Int = DefaultValues.DEFAULT_PENS_ID,
    val enableSync: Boolean = true
) : NavDirections {

    /**
     * The branch comes from the remainder of i against a divisor mixed at call time from a
     * constant and RandomSource. Codes that match no branch yield null, which makes a caller's
     * cast to a non-null type throw.
     */
    private fun opcode(i: Int, vararg os: Any?): Any? = when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
        // Builds a fresh Bundle on every read of arguments, with each key string produced at
        // runtime.
        2391 -> Bundle().apply {
            putBoolean(ExceptionMessages.decode("", (KeySeed.current() xor 0x76fb).toShort()), showSummary)

            // Argument keys are decoded character by character at runtime
            val pensShift = (SeedRandom.nextInt() xor -26215).toShort()
            val pensOffset = (SeedRandom.nextInt() xor 0xffffea94.toInt()).toShort()
            val pensChars = IntArray("".length)
            val pensCursor = StringCursor("")
            var pensLength = 0
            while (pensCursor.hasNext()) {
                val c = pensCursor.next()
                val codec = CharCodec.of(c)
                // Each output character is the input code minus its position, the shift and the
                // offset, so the keys change whenever SeedRandom returns different values.
                pensChars[pensLength] = codec.encode(codec.decode(c) - (pensShift + pensLength) - pensOffset)
                pensLength++
            }
            putInt(String(pensChars, 0, pensLength), pensId)

            val syncShift = (SeedRandom.nextInt() xor -6443).toShort()
            val syncChars = IntArray("".length)
            val syncCursor = StringCursor("")
            var syncLength = 0
            while (syncCursor.hasNext()) {
                val c = syncCursor.next()
                val codec = CharCodec.of(c)
                // Unlike the pens key, this transform adds twice the shift plus the position
                // rather than subtracting.
                syncChars[syncLength] = codec.encode(syncShift + syncShift + syncLength + codec.decode(c))
                syncLength++
            }
            putBoolean(String(syncChars, 0, syncLength), enableSync)
        }
        // Codes 4 to 6 and codes 1 to 3 both return the three fields in declaration order.
        4 -> showSummary
        5 -> pensId
        6 -> enableSync
        // The action id is a fixed resource id and does not depend on the arguments.
        2290 -> R.id.showGraph
        1 -> showSummary
        2 -> pensId
        3 -> enableSync
        // The text form is four generated labels, each followed by one field value, in field
        // order.
        9584 -> {
            val builder = StringBuilder()

            val headShift = (CharDecoder2.getSeed() xor 0x7916).toShort()
            val headOffset = (CharDecoder2.getSeed() xor 0x23dc).toShort()
            val headChars = IntArray("".length)
            val headCursor = StringCursor("")
            var headLength = 0
            while (headCursor.hasNext()) {
                val c = headCursor.next()
                val codec = CharCodec.of(c)
                headChars[headLength] = codec.encode(headShift + headLength + codec.decode(c) + headOffset)
                headLength++
            }
            builder.append(String(headChars, 0, headLength)).append(showSummary)

            builder.append(StringDecoder2.decode("", (PcgRandom.getSeedInt() xor 0x98b).toShort())).append(pensId)

            val syncMask = (MersenneTwister.nextInt() xor 0xac9).toShort()
            val syncChars = IntArray("".length)
            val syncCursor = StringCursor("")
            var syncLength = 0
            while (syncCursor.hasNext()) {
                val c = syncCursor.next()
                val codec = CharCodec.of(c)
                // The key cycles through ParcelUtils.KEYS by modulo, so labels longer than the
                // table reuse its entries.
                val key = ParcelUtils.KEYS[syncLength % ParcelUtils.KEYS.size]
                syncChars[syncLength] = codec.encode(codec.decode(c) - (key.toInt() xor (syncMask + syncLength)))
                syncLength++
            }
            builder.append(String(syncChars, 0, syncLength)).append(enableSync)

            val tailBase = (SeedRandom.nextInt() xor -10645).toShort()
            val tailStep = (SeedRandom.nextInt() xor -10495).toShort()
            val tailChars = IntArray("".length)
            val tailCursor = StringCursor("")
            var tailLength = 0
            while (tailCursor.hasNext()) {
                val c = tailCursor.next()
                val codec = CharCodec.of(c)
                val key = ParcelUtils.KEYS[tailLength % ParcelUtils.KEYS.size]
                val mixed = (tailBase + tailBase + tailLength * tailStep) xor key.toInt()
                tailChars[tailLength] = codec.encode(mixed + codec.decode(c))
                tailLength++
            }
            builder.append(String(tailChars, 0, tailLength)).toString()
        }
        1930 -> {
            // The compared object is read from the first vararg, so a call with no extra argument
            // fails with an index error.
            val other = os[0]
            this === other || (other is PensDetailsDirections &&
                    showSummary == other.showSummary &&
                    pensId == other.pensId &&
                    enableSync == other.enableSync)
        }
        // Each step multiplies the running hash by 31 and adds the next field's hash. For true,
        // pensId 2 and false this gives 31*(31*1231+2)+1237 = 1184290.
        5601 -> 31 * (31 * showSummary.hashCode() + Integer.hashCode(pensId)) +
                enableSync.hashCode()
        else -> null
    }

    override fun equals(other: Any?): Boolean = opcode(406048, other) as Boolean

    override val actionId: Int
        get() = opcode(320686) as Int

    override val arguments: Bundle
        get() = opcode(1141269) as Bundle

    override fun hashCode(): Int = opcode(1205709) as Int

    override fun toString(): String = opcode(585146) as String

    /**
     * Forwards any code and arguments unchanged, giving outside callers every branch of the
     * selector.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = opcode(i, *os)
}
