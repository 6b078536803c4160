/*
 * Describes a navigation action, identified by a resource id, that carries two flags and a count
 * as its arguments.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class OptionsActionDirections(
    val isEnabled: Boolean = true,
    val count: Int = ArgDefaults.COUNT,
    val isVisible: Boolean = true
) : NavDirections {

    override val actionId = R.id.options_action

    /**
     * Builds a new Bundle on every read.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("", isEnabled)
            result.putInt("", count)
            result.putBoolean("", isVisible)
            return result
        }
}
