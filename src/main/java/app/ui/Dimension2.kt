/*
 * Wraps one Float in a data class with value-based equals, hashCode and copy.
 */
package app.ui

@MarkerAnnotation
data class Dimension2(val value: Float)
