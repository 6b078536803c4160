/*
 * Holds two independent boolean flags, both false unless given.
 */
package app.ui

data class FlagPair(val flagOne: Boolean = false, val flagTwo: Boolean = false)
