/*
 * Immutable glucose value paired with its range, with data-class equality over both fields.
 */
package app.ui

data class GlucoseReading4(override val value: Double, val range: GlucoseRange2) : GlucoseValueReading
