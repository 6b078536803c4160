/*
 * Marker value holding a single enabled flag, compared by value as a data class.
 */
package app.ui

data class BooleanFlag2(
    val enabled: Boolean
) : MarkerType
