/*
 * Holds alert persistence together with an enabled flag and a numeric threshold.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence

data class AlertSettingsState(
    val persistence: AlertSettingsPersistence,
    val enabled: Boolean,
    val threshold: Double
)
