/*
 * Describes a navigation action whose three option values, defaulting to enabled,
 * DefaultValues.count and visible, are packed into a Bundle on request.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public data class DisplayOptionsAction(
    val isEnabled: Boolean = true,
    val count: Int = DefaultValues.count,
    val isVisible: Boolean = true
) : NavDirections {
    /**
     * Fixed identifier read from ResourceIds35, the same for every instance.
     */
    override val actionId: Int
        get() = ResourceIds35.displayOptionsAction

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, so no two callers share one.
            val result = Bundle()
            result.putBoolean("", isEnabled)
            result.putInt("", count)
            result.putBoolean("", isVisible)
            return result
        }
}
