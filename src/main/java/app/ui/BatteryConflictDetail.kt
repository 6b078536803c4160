package app.ui

/** The details of the [ConflictType.Battery] (battery) phone conflict. */
class BatteryConflictDetail : ConflictDetail()
