/*
 * Data class wrapping one LookbackWindow as a SettingScreenTagOne, so equality follows the wrapped
 * value.
 */
package app.ui

data class ValueHolder10(
    val value: LookbackWindow
) : SettingScreenTagOne
