/*
 * Supplies a fixed navigation action ID and packs its two flags and retry count into a Bundle as
 * the navigation arguments.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/** Navigation directions whose arguments carry two flags and a count. */
data class ArgsDirections2(
    val enabled: Boolean = true,
    val retryCount: Int = DefaultValues.RETRY_COUNT,
    val verbose: Boolean = true,
) : NavDirections {
    override val actionId: Int = ResourceIds35.ACTION_ID
    /**
     * The getter builds a new Bundle on every read, so separate reads never share one instance.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("", enabled)
            putInt("", retryCount)
            putBoolean("", verbose)
        }
}
