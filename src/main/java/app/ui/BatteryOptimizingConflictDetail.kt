package app.ui

/** The details of the [ConflictType.BatteryOptimizing] (battery optimization) phone conflict. */
class BatteryOptimizingConflictDetail : ConflictDetail()
