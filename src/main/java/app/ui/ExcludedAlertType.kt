/*
 * Data class over one Float, so equals, hashCode and copy use value.
 */
package app.ui

data class ExcludedAlertType(val value: Float) : StabilityMarker11()
