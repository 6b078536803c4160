/*
 * Immutable pair of visibility flags for alerts and sunrise, both false by default.
 */
package app.ui

data class ToggleState2(
    val alertsVisible: Boolean = false,
    val sunriseVisible: Boolean = false
)
