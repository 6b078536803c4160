package app.ui

/** The details of the [ConflictType.BadAlertState] (bad alert state) phone conflict. */
class BadAlertStateConflictDetail : ConflictDetail()
