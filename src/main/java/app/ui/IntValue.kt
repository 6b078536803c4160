/*
 * Wraps one Int; equality and hashing come from that value alone.
 */
package app.ui

internal data class IntValue(val value: Int) : StabilityMarker18()
