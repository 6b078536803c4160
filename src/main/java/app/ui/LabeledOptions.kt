/*
 * Holds a selection flag and a label, each with a default value.
 */
package app.ui

data class LabeledOptions(
    val isSelected: Boolean = false,
    val label: String = "",
)
