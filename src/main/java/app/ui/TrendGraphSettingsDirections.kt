/*
 * Navigation action that carries three settings arguments, each with a default value, to the
 * destination tied to its action id.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class TrendGraphSettingsDirections(val enabled: Boolean = true, val rangeIndex: Int = defaultRangeIndex, val applyToAll: Boolean = true) : NavDirections {

    override val actionId: Int = actionTrendGraphSettings

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("", enabled)
            result.putInt("", rangeIndex)
            result.putBoolean("", applyToAll)
            return result
        }
}
