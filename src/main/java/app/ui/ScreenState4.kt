/*
 * Open, mutable holder for three text line styles, a size and a weight.
 */
package app.ui

open class ScreenState4(
    var primaryText: LineStyle = LineStyle(),
    var secondaryText: LineStyle = LineStyle(),
    var tertiaryText: LineStyle = LineStyle(),
    var size: Int = 0,
    var weight: Float = 0f
)
