package app.ui

/**
 * The BTO app state that BtoStateMachine publishes (InsulinSettings, FlagSetBtoAppState, ClearedBtoAppState).
 * It is StabilityMarker5 under the name its senders use: InsulinEvent.note (a StabilityMarker5) is tested for
 * InsulinSettings, and the app state's collectors take StabilityMarker5.
 */
typealias InsulinSettingsState = StabilityMarker5
