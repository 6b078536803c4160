/*
 * Switches quick glance on when constructed with true and off otherwise, each time apply is
 * awaited.
 */
package app.ui

import com.fendaria.phoenix.system.QuickGlance

internal class QuickGlanceToggle(private val enabled: Boolean, private val glance: QuickGlance) {
    suspend fun apply() {
        when (enabled) {
            true -> glance.turnOn()
            else -> glance.turnOff()
        }
    }
}
