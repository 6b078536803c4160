/*
 * Describes one navigation action with an enabled flag, a level and a visibility flag as
 * arguments, and a fixed action id taken from ResourceIds35.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class AlertNavDirections2(
    val enabled: Boolean = true,
    val level: Int = ResourceIds97.defaultLevel,
    val visible: Boolean = true,
) : NavDirections {
    override val actionId: Int = ResourceIds35.resourceId

    /**
     * This is a getter, so every read builds a new Bundle.
     */
    override val arguments: Bundle
        get() =
            Bundle().apply {
                putBoolean("", this@AlertNavDirections2.enabled)
                putInt("", this@AlertNavDirections2.level)
                putBoolean("", this@AlertNavDirections2.visible)
            }
}
