/*
 * Holds four mutable float edge offsets, each defaulting to zero.
 */
package app.ui

open class Insets4(
    var left: Float = 0f,
    var top: Float = 0f,
    var right: Float = 0f,
    var bottom: Float = 0f
)
