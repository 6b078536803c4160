package app.ui

/** App state: the BTO service could not be reached and the stored episode status was cleared. */
object ClearedBtoAppState : InsulinSettingsState()
