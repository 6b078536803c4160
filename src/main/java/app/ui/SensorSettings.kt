/*
 * Immutable settings value whose defaults are a 300 threshold, disabled, non-repeating, and a
 * holder wrapping PageRecord(0).
 */
package app.ui

data class SensorSettings(
    val settings: SettingsHolder = SettingsHolder(PageRecord(0)),
    val threshold: Float = 300f,
    val enabled: Boolean = false,
    val repeat: Boolean = false,
)
