/*
 * Describes navigation to the insulin summary screen, carrying two boolean arguments and a count
 * that default to true and a shared default value.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class InsulinSummaryFragmentDirections(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val flag: Boolean = true
): NavDirections {
    override val actionId: Int = R.id.actionInsulinSummary
    /**
     * A new Bundle is built on every read.
     */
    override val arguments: Bundle
        get() =
            Bundle().apply {
                putBoolean("",  enabled )
                putInt("",  count )
                putBoolean("",  flag )
            }
}
