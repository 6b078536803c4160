package app.ui

/**
 * A screen's UI state that holds one flag (on the unit of measure screen: whether mmol/L is selected).
 */
data class BoolState(val value: Boolean = false)
