package app.ui

/** The details of the [ConflictType.DoNotDisturb] (Do Not Disturb) phone conflict. */
class DoNotDisturbConflictDetail : ConflictDetail()
