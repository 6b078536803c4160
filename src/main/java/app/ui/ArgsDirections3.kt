/*
 * Describes a navigation action carrying two strings and an int, handed to navigation as a Bundle.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

internal data class ArgsDirections3(
    public val stringArg: String,
    public val textArg: String,
    public val intArg: Int = DefaultValues.defaultIntArg
) : NavDirections {
    override val actionId: Int = ActionIds.actionId

    /**
     * Builds a new Bundle on every read, so changes to it do not persist.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("", stringArg)
                putString("", textArg)
                putInt("", intArg)
            }
        }
}
