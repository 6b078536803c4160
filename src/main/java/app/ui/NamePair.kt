package app.ui

/**
 * Holds a label and a value.
 *
 * @property label Display label for the row.
 * @property value Display value for the row.
 */
data class NamePair(
    var label: String = "",
    var value: String = ""
)
