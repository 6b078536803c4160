package app.ui

/** How the device is held, as the orientation sensor reports it to a [LayoutCallback]. */
enum class LayoutValue {
    Flat,
    Portrait,
    Landscape
}
