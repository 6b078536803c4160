/*
 * Wraps four display flags and an index as navigation directions: actionId picks the navigation
 * action, and arguments packs the fields into a Bundle for the destination.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionArgs2(
    val showHeader: Boolean = true,
    val showTitle: Boolean = true,
    val index: Int = DefaultValues.defaultIndex,
    val showBody: Boolean = false
) : NavDirections {
    override val actionId: Int = ResourceIds35.resourceId002
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments; nothing is cached between reads.
            val result = Bundle()
            result.putBoolean("", this.showHeader)
            result.putBoolean("", this.showTitle)
            result.putInt("", this.index)
            result.putBoolean("", this.showBody)
            return result
        }
}
