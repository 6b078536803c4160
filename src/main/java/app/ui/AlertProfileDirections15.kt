/*
 * Packs the two flags and the level of these navigation directions into a Bundle, sent with the
 * action id taken from ResourceIds35.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation directions carrying two flags and a level as arguments.
 */
data class AlertProfileDirections15 (
    val enabled : Boolean = true,
    val level : Int = ResourceIds97.defaultLevel,
    val notify : Boolean = true,
) : NavDirections {
    override val actionId = ResourceIds35.actionId

    /**
     * A new Bundle is built on each read, so callers never share one instance.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("", this.enabled)
            result.putInt("", this.level)
            result.putBoolean("", this.notify)
            return result
        }
}
