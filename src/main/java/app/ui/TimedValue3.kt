/*
 * Pairs a Double value with a Long timestamp in a read-only data class.
 */
package app.ui

data class TimedValue3(val value: Double, val timestamp: Long)
