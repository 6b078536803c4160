/*
 * Wraps one value, typed as a GenericMarker with Nothing first.
 */
package app.ui

public data class Box<out E>(val value: E) : GenericMarker<Nothing, E>
