/*
 * Navigation directions that carry an enabled flag, a sensor index and a notify flag, packed into
 * a Bundle under the fixed navigate action id.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class NavActionDirections(
    val enabled: Boolean = false,
    val sensorIndex: Int = NavigationDefaults.sensorIndex,
    val notify: Boolean = true
) : NavDirections {

    override val actionId: Int = NavigationIds.navigateAction

    /**
     * A new Bundle is built on every read from the current property values.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("", enabled)
            putInt("", sensorIndex)
            putBoolean("", notify)
        }
}
