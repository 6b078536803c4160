/*
 * Navigation action passing one Boolean flag, false by default.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class BooleanArgNavDirections(
    val isEnabled: Boolean = false,
) : NavDirections {
    override val actionId: Int = ResourceIds35.ActionId35
    /**
     * Rebuilt on every read, so each caller gets its own Bundle.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean("", this.isEnabled)
            return bundle
        }
}
