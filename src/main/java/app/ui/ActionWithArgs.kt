/*
 * Navigation directions that carry a boolean and an int to a fixed destination. Each read of
 * arguments packs them into a new Bundle.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionWithArgs(
    val flag: Boolean = true,
    val value: Int = ResourceIds97.DEFAULT
) : NavDirections {

    override val actionId: Int
        get() = ResourceIds35.DEFAULT

    override val arguments: Bundle
        get() {
            // The keys are recomputed on each access, so the destination must read the same key
            // strings.
            val bundle = Bundle()
            bundle.putBoolean(
                StringDecoder16.decode("",
                    (HashConstants.getHash() xor 0x70cf).toShort()),
                flag
            )
            bundle.putInt(
                StringDecoder10.decode("",
                    (SeedProvider5.nextInt() xor 0x524e).toShort()),
                value
            )
            return bundle
        }
}
