/*
 * Groups an optional TextLabel with enabled and selected flags, which default to enabled and not
 * selected.
 */
package app.ui

data class DisplayOptions(
    val modifier: TextLabel? = null,
    val isEnabled: Boolean = true,
    val isSelected: Boolean = false
)
