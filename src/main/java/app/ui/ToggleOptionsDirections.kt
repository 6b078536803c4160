/*
 * Navigation directions that carry two boolean flags and a count, handed to the navigation action
 * as a Bundle.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class ToggleOptionsDirections(
    val silent: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val enabled: Boolean = true
) : NavDirections {

    /**
     * The action id is the same for every instance, so only the arguments differ between calls.
     */
    override val actionId: Int = ResourceIds35.resourceId325

    /**
     * A new Bundle is built on every read from the current property values.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putBoolean("", silent)
                putInt("", count)
                putBoolean("", enabled)
            }
        }
}
