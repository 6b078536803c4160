/*
 * Navigation directions for action_navigate_with_args, carrying a flag and a level that default to
 * true and DefaultValues.defaultLevel. The arguments property packs both values into a Bundle.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class NavigateWithArgs(
    val flag: Boolean = true,
    val level: Int = DefaultValues.defaultLevel
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_navigate_with_args

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("", flag)
            putInt(StringDecoder15.decode("", (RandomSource.nextInt3() xor 0x48af).toShort(), (RandomSource.nextInt3() xor 0x4842).toShort()), level)
        }

    override fun toString(): String {
        return ("" +
            "" + flag
            + ComposeHelpers.decryptString("", (PcgRandom.getSeedInt() xor 0x65c0).toShort()) + level +
            "")
    }

}
