package app.ui

/**
 * How a screen is shown, as named in the bulk-data log.
 */
enum class ScreenType {
    Cancel,
    Modal,
    Screen
}
