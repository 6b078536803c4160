/*
 * Supplies one Boolean argument to an AndroidX Navigation action. actionId names the action, and
 * each read of arguments builds a new Bundle that holds the flag under a key computed at run time.
 * hashCode and toString are written by hand.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class FlagDirections(
    val flag: Boolean = true,
) : NavDirections {
    override val actionId: Int = ResourceIds35.flagAction

    /**
     * Each read makes a new Bundle, so a caller that changes the returned Bundle does not affect
     * later reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // the argument key is decoded at run time
            result.putBoolean(
                StringDecoderC.decodeString("", (SeededRandom2.nextSecureInt() xor 0x9b1).toShort(), (SeededRandom2.nextSecureInt() xor 0x7872).toShort()),
                this.flag)
            return result
        }

    /**
     * The hash depends only on flag, which matches data-class equality on this single property.
     */
    override fun hashCode(): Int {
        var result = flag.hashCode()
        return result
    }

    override fun toString(): String {
        val flag = flag
        val key1 = (MersenneTwister.nextInt() xor 0x23ba).toShort()
        val seed1 = MersenneTwister.nextInt()
        // The second key expression equals seed1 xor 0x65bd. The output is the prefix, then flag,
        // then a suffix decoded from keys based on SeedProviderB.
        val prefix = TextDecoder.decode("", key1, ((26045.inv() and seed1) or (seed1.inv() and 0x65bd)).toShort())
        val seed2 = SeedProviderB.seed()
        return prefix + flag + StringDecoder.decodeString("", ((seed2 or 0x194d) and (seed2.inv() or 6477.inv())).toShort(),
            (SeedProviderB.seed() xor 0x2585).toShort())
    }
}
