package app.ui

/**
 * The kinds of phone conflict the app warns about.
 */
enum class ConflictType {
    BadAlertState,
    Battery,
    BatteryOptimizing,
    Data,
    DoNotDisturb,
    Language,
    None,
    Notification,
    TimeLoss
}
