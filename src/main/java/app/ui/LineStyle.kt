/*
 * Open holder of size, scale, card style and a fixed stroke width, defaulting to zero and Solid.
 */
package app.ui

open class LineStyle(var widthPx: Int = 0, var heightPx: Int = 0, var scale: Float = 0f, var style: CardStyleType = CardStyleType.Solid, val strokeWidth: Float = 0f)
