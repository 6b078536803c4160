/*
 * Immutable pair of float coordinates, one for left and one for top.
 */
package app.ui

data class FloatOffset(val left: Float, val top: Float)
