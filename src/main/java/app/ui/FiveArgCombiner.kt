package app.ui

// Builds a ConfigEntry from the flag and the three values; the second value must not be null.
private suspend fun FiveArgCombiner(
    reachable: Boolean,
    primarySensor: TrendGraphBase,
    secondarySensor: UiStateBase?,
    sensor4: OptionalIntPair
): ConfigEntry = ConfigEntry(reachable, primarySensor, secondarySensor!!, sensor4)
