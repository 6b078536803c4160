/*
 * Holds two values of any Number subtype, compared and hashed by value.
 */
package app.ui

data class NumberPair(val first: Number, val second: Number)
