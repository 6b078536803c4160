/*
 * Immutable value holding two floats, with data-class equality, copying and destructuring.
 */
package app.ui

data class FloatPair(val first: Float, val second: Float)
