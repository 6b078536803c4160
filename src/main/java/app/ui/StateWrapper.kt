/*
 * Wraps a sensor re-pair state as an AppMarker, with value-based equality.
 */
package app.ui

data class StateWrapper(val value: SensorRePairState) : AppMarker
