/*
 * Navigation action that sends one integer id to the glucose summary destination. It puts the id
 * in a Bundle under a key computed at runtime, and its text form wraps the id between two
 * runtime-computed pieces.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionDirections4(val id: Int) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_glucoseSummaryFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key is recomputed on each read of arguments, and each read builds a fresh
            // Bundle.
            result.putInt(StringDecoder13.decodeString("", (SeedProvider.seed() xor 0xf9).toShort()), id)
            return result
        }

    override fun toString(): String {
        val seed = SeedProvider2.seed()
        val prefix = StringDecoder14.decodeString(
            "",
            (SeedProvider2.seed() xor 0xffffaa28.toInt()).toShort(),
            (8069 and seed or (seed.inv() and 0x1f85.inv())).toShort()
        )
        val suffixSeed = SeedProvider3.seed()
        return prefix + id + StringDecoder15.decodeString(
            "",
            (suffixSeed xor 0x5984).toShort(),
            (SeedProvider3.seed() xor 0xb0e).toShort()
        )
    }
}
