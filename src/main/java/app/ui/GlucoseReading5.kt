/*
 * Data class holding one Double value, typed as a StateTag.
 */
package app.ui

data class GlucoseReading5(val value: Double) : StateTag
