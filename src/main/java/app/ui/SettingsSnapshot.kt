package app.ui

internal data class SettingsSnapshot(
    var reading: SensorReading2 = SensorReading2(),
    var endTime: NamePair = NamePair(),
    var value: NamedValue = NamedValue(),
    var enabled: Boolean = false,
)
