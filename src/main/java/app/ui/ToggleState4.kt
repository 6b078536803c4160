/*
 * Immutable set of five boolean UI flags, all false by default.
 */
package app.ui

data class ToggleState4(
    val visible: Boolean = false,
    val expanded: Boolean = false,
    val selected: Boolean = false,
    val enabled: Boolean = false,
    val showError: Boolean = false
)
