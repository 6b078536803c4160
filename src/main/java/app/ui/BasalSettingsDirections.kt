/*
 * A navigation action that carries one boolean flag, true by default, packed into a new Bundle on
 * each read.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class BasalSettingsDirections(val openedFromActive: Boolean = true) : NavDirections {
    override val actionId: Int
        get() = ResourceIds35.actionId
    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("", openedFromActive) }
    override fun toString(): String = "${openedFromActive}"
}
