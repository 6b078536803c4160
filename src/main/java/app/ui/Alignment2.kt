package app.ui

/**
 * Where a chart element (a series' label, a range, a font style's text) is placed: along the top,
 * bottom, left or right edge, or centred.
 */
enum class Alignment2 {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    CENTER,
}
