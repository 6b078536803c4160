package app.ui

/**
 * The event settings' target dialog as a screen of the bulk-data log: [screenName] is the name its buttons are logged
 * under (a hidden string, as the other screens' names).
 */
class TargetDialogScreen(
    val screenName: String = "",
)
