package app.ui

/**
 * The events floating action button as a screen of the bulk-data log: [screenName] is the name its button presses
 * are logged under (a hidden string, as the other screens' names).
 */
class EventsFABScreen(
    val screenName: String = "",
)
