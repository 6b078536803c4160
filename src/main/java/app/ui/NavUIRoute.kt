package app.ui

/** How the host activity's app bar stands for a screen: shown, hidden keeping its place, or hidden. */
enum class NavUIRoute {
    VISIBLE,
    INVISIBLE,
    GONE,
}
