/*
 * Navigation directions that carry a single Boolean, defaulting to true, under a fixed action id.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class BooleanArgDirections(
    val value: Boolean = true
) : NavDirections {
    override val actionId = ActionIds.booleanArgAction

    /**
     * A fresh Bundle is built on every read, so each caller gets its own copy of the argument.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("", value)

            return result
        }
}
