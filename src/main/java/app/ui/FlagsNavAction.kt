/*
 * Navigation directions for the action_flags action, carrying two flags and an integer as its
 * arguments.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class FlagsNavAction(
    val flagA: Boolean = true,
    val value: Int = NavDefaults.DEFAULT_VALUE,
    val flagB: Boolean = true
) : NavDirections {
    override val actionId: Int = R.id.action_flags

    /**
     * Builds a fresh Bundle on every read, so edits to a returned Bundle are not kept.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("", this.flagA)
            result.putInt("", this.value)
            result.putBoolean("", this.flagB)
            return result
        }

    /**
     * Joins the fields with no separator, so false, 3 and true print as false3true.
     */
    override fun toString() = "$flagA$value$flagB"
}
