/*
 * Mutable settings holder where each part defaults to a newly constructed value and hasData
 * defaults to false.
 */
package app.ui

data class SettingsSnapshot(
    var resistorData: SensorReading2 = SensorReading2(),
    var splitLabels: NamePair = NamePair(),
    var totalLabels: NamedValue = NamedValue(),
    var hasData: Boolean = false,
)
