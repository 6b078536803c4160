/*
 * Mutable float insets for four edges, each defaulting to zero.
 */
package app.ui

open class Insets2(
    var left: Float = 0.0F,
    var top: Float = 0.0F,
    var bottom: Float = 0.0F,
    var right: Float = 0.0F,
)
