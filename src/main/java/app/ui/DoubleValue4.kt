/*
 * Wraps a single Double as a MarkerTag2 with value-based equality.
 */
package app.ui

public data class DoubleValue4(
    public val value: Double
) : MarkerTag2
