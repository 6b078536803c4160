package app.ui

/**
 * The phone settings that keep alerts from reaching the user, as the phone conflict checker last read them: each
 * flag is set while its conflict stands. Screens of other versions read some flags under other names
 * (`notification`, `badAlertState`, `doNotDisturb`).
 */
data class FlagsState(
    val alertsDisabled: Boolean = false,
    val batteryOptimizing: Boolean = false,
    val badAlertingState: Boolean = false,
    val languageConflict: Boolean = false,
    val doNotDisturbOn: Boolean = false,
    val appTimeChangeState: Boolean = false,
    val batteryConflict: Boolean = false,
    val backgroundRestriction: Boolean = false,
    val isDoNotDisturbAccessGranted: Boolean = false,
) {
    val notification: Boolean
        get() = alertsDisabled

    val badAlertState: Boolean
        get() = badAlertingState

    val doNotDisturb: Boolean
        get() = doNotDisturbOn
}
