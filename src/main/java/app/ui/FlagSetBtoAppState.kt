package app.ui

/** App state published when the flag AppStateCollector receives is set; no restore from the server follows. */
object FlagSetBtoAppState : InsulinSettingsState()
